package com.telreria.exchange.base.data;

/**
 * 数据循环
 */
public class DataSourceListener {

    /**
     * 请求数据源后，所做的事情
     */
    public interface OnRequestDataSourceListener<T> {

        /**
         * 拿到数据后，需要执行的方法
         * @param state    状态值
         * @param dataSource 数据源
         * @param requestListener  请求底端数据成功后的监听
         * @param tags 扩展的参数
         */
        void onRequestDataSource(int state, BaseDataSource<T> dataSource, OnRequestListener<T> requestListener, Object... tags);

        /**
         * State 0 means the data is ready. SimpleRepository.onRequestDataSource has no case for
         * it, so reporting it ends the chain. States 1, 2 and 3 each start one more fetch.
         */
        int GET_DATA_SUCCESS = 0x00;

        /**  请求远程的数据源  **/
        int REQUEST_REMOTE_DATA = 0x03;

        /**  请求本地的数据源  **/
        int REQUEST_LOCAL_DATA = 0x02;

        /**  请求假数据的数据源  **/
        int REQUEST_FAKE_DATA = 0x01;

    }

    /**
     * 请求数据后，需要执行的方法
     */
    public interface OnRequestListener<T> {
        /**
         * 请求的结果，需要执行的方法
         *
         * @param isSuccess true：成功返回，false：失败返回
         * @param data      数据
         * @param msg       信息
         * @return 错误码
         */
        int onFinish(boolean isSuccess, T data, String msg);
    }
}
