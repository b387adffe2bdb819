package com.telreria.exchange.base.data;

/**
 * 通用的仓库
 * <p>
 * 实现项目内的决策管理
 * <p>
 * DataSource 方法的固定参数：第一参数 dataSource，第二参数 requestListener，第三参数 requestDataSourceListener
 */
public abstract class SimpleRepository extends BaseRepository implements DataSourceListener.OnRequestDataSourceListener {

    /**
     * 先同步远程的数据
     *
     * @param type            远程数据源的下标
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    public void getRemoteDataFirst(final int type, DataSourceListener.OnRequestListener requestListener, Object... tags) {
        // A null source from getDataSource is reported as a failure by the instance overload.
        BaseDataSource dataSource = getDataSource(type);
        getRemoteDataFirst(dataSource, requestListener, tags);
    }

    /**
     * 先同步远程的数据
     *
     * @param dataSource      远程数据源对象
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    protected <T> void getRemoteDataFirst(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, Object... tags) {
        // A missing source still completes the request: the listener gets a failure with null data
        // and a null message. requestListener itself must not be null.
        if (dataSource == null) {
            requestListener.onFinish(false, null, null);
        } else {
            // This repository is passed as the follow-up listener, so the state the source reports
            // decides whether another fetch follows.
            dataSource.getRemoteData(dataSource, requestListener, this, tags);
        }
    }

    /**
     * 请求远程数据
     *
     * @param type            远程数据源的下标
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    public void getRemoteDataOnly(int type, DataSourceListener.OnRequestListener requestListener, Object... tags) {
        BaseDataSource dataSource = getDataSource(type);
        getRemoteDataOnly(dataSource, requestListener, tags);
    }

    /**
     * 请求远程数据
     *
     * @param dataSource      远程数据源对象
     * @param requestListener 请求结果，需要执行的操作
     * @param tags            扩展的参数
     */
    @Override
    public <T> void getRemoteDataOnly(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, Object... tags) {
        if (dataSource == null) {
            requestListener.onFinish(false, null, null);
        } else {
            // Same call as getRemoteDataFirst. Any difference between the two comes only from what
            // the source reports back through onRequestDataSource.
            dataSource.getRemoteData(dataSource, requestListener, this, tags);
        }
    }

    /**
     * 先同步本地的离线数据
     *
     * @param type            本地数据源的下标
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    public void getLocalDataFirst(int type, DataSourceListener.OnRequestListener requestListener, Object... tags) {
        BaseDataSource dataSource = getDataSource(type);
        getLocalDataFirst(dataSource, requestListener, tags);
    }

    /**
     * 先同步本地的离线数据
     *
     * @param dataSource      本地数据源对象
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    public <T> void getLocalDataFirst(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, Object... tags) {
        if (dataSource == null) {
            requestListener.onFinish(false, null, null);
        } else {
            // The repository stays the follow-up listener, so a local source can report state 3 to
            // go on to the remote data.
            dataSource.getLocalData(dataSource, requestListener, this, tags);
        }
    }

    /**
     * 先从假的数据源获取数据
     *
     * @param type            数据源的下标
     * @param requestListener 同步数据后，需要执行的方法
     */
    public void getFakeDataFirst(int type, DataSourceListener.OnRequestListener requestListener, Object... tags) {
        BaseDataSource dataSource = getDataSource(type);
        getFakeDataFirst(dataSource, requestListener, tags);
    }

    /**
     * 先从假的数据源获取数据
     *
     * @param dataSource      数据源对象
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    public <T> void getFakeDataFirst(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, Object... tags) {
        if (dataSource == null) {
            requestListener.onFinish(false, null, null);
        } else {
            dataSource.getFakeData(dataSource, requestListener, this, tags);
        }
    }

    /**
     * 获取假的数据
     *
     * @param type            数据源的下标
     * @param requestListener 同步数据后，需要执行的方法
     */
    public void getFakeDataOnly(int type, DataSourceListener.OnRequestListener requestListener, Object... tags) {
        BaseDataSource dataSource = getDataSource(type);
        getFakeDataOnly(dataSource, requestListener, tags);
    }

    /**
     * 获取假的数据
     *
     * @param dataSource      数据源对象
     * @param requestListener 同步数据后，需要执行的方法
     * @param tags            扩展的数据
     */
    public <T> void getFakeDataOnly(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, Object... tags) {
        if (dataSource == null) {
            requestListener.onFinish(false, null, null);
        } else {
            // Same call as getFakeDataFirst. Only the state the source reports afterwards decides
            // whether more fetches follow.
            dataSource.getFakeData(dataSource, requestListener, this, tags);
        }
    }

    /**
     * 根据状态值请求对应的数据源
     *
     * @param state                   状态值
     * @param dataSource              数据源对象
     * @param requestListener         同步数据后，需要执行的方法
     * @param tags                    可扩展的参数
     */
    @Override
    public void onRequestDataSource(int state, BaseDataSource dataSource, DataSourceListener.OnRequestListener requestListener, Object... tags) {
        // Any state other than 1, 2 or 3, including GET_DATA_SUCCESS (0), ends the chain without a
        // callback, so the result must already have reached requestListener.
        switch (state) {

            case DataSourceListener.OnRequestDataSourceListener.REQUEST_FAKE_DATA:
                // Each fetch calls back into this method, so a source that keeps reporting the
                // same request state recurses without limit.
                dataSource.getFakeData(dataSource, requestListener, this, tags);
                break;

            case DataSourceListener.OnRequestDataSourceListener.REQUEST_LOCAL_DATA:
                dataSource.getLocalData(dataSource, requestListener, this, tags);
                break;

            case DataSourceListener.OnRequestDataSourceListener.REQUEST_REMOTE_DATA:
                dataSource.getRemoteData(dataSource, requestListener, this, tags);
                break;

        }

    }
}
