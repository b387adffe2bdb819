/*
 * Implements every data getter by calling requestDataByState with GET_DATA_SUCCESS, which hands
 * control straight back to the given OnRequestDataSourceListener. No data is produced here, and
 * requestListener is not called by this class. With SimpleRepository as the listener, state 0
 * matches none of its switch cases, so the call chain stops there.
 */
package com.telreria.exchange.base.data;

/**
 * 简单的数据源，所有请求都以获取成功的状态回调
 * @param <T> 数据类型
 */
public class SimpleDataSource<T> implements BaseDataSource<T> {


    @Override
    public void requestDataByState(int state, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags) {
        // Forwards state, dataSource, requestListener and tags unchanged. A null
        // requestDataSourceListener throws NullPointerException.
        requestDataSourceListener.onRequestDataSource(state, dataSource, requestListener, tags);
    }

    @Override
    public void getLocalData(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags) {
        // All three getters pass the same state, so the listener cannot tell from the state which
        // getter ran.
        requestDataByState(DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS, dataSource, requestListener, requestDataSourceListener, tags);
    }

    @Override
    public void getRemoteData(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags) {
        requestDataByState(DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS, dataSource, requestListener, requestDataSourceListener, tags);
    }

    @Override
    public void getFakeData(BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> requestListener, DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... tags) {
        requestDataByState(DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS, dataSource, requestListener, requestDataSourceListener, tags);
    }

}
