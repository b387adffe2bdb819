package com.telreria.exchange.base.data;

/**
 * 基本的数据源
 */
public interface BaseDataSource<T> {

    /**
     * 根据状态去获取数据
     *
     * @param state                   状态，参考 {@link DataSourceListener.OnRequestDataSourceListener }
     * @param dataSource              数据请求后，需要回调的数据源实例
     * @param requestListener         请求底端数据成功的监听
     * @param requestDataSourceListener 获取数据值后的监听器
     * @param tags                    扩展的参数
     */
    void requestDataByState(int state, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags);

    /**
     * 获取本地的数据
     *
     * @param dataSource              数据请求后，需要回调的数据源实例
     * @param requestListener         请求底端数据成功的监听
     * @param requestDataSourceListener 获取数据值后的监听器
     * @param tags                    扩展的参数
     */
    void getLocalData(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags);

    /**
     * 获取远程的数据
     *
     * @param dataSource              数据请求后，需要回调的数据源实例
     * @param requestListener         请求底端数据成功的监听
     * @param requestDataSourceListener 获取数据值后的监听器
     * @param tags                    扩展的参数
     */
    void getRemoteData(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags);

    /**
     * 获取假数据的数据
     *
     * @param dataSource              数据请求后，需要回调的数据源实例
     * @param requestListener         请求底端数据成功的监听
     * @param requestDataSourceListener 获取数据值后的监听器
     * @param tags                    扩展的参数
     */
    void getFakeData(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags);

}
