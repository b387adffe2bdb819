/*
 * Declares the repository contract that callers use to fetch data by one of five strategies:
 * remote first, remote only, local first, fake first and fake only. Each strategy comes in two
 * overloads, one taking an int type and one taking a data source instance. In SimpleRepository,
 * the int form resolves its source through getDataSource and then delegates to the instance form.
 */
package com.telreria.exchange.base.data;

/**
 * 仓库
 */
public abstract class BaseRepository {

    /**
     * Maps an int type to a data source. In SimpleRepository, a null result here ends the request
     * with onFinish(false, null, null).
     */
    public abstract BaseDataSource getDataSource(int type);

    /**
     * This overload is protected, unlike the other instance overloads, so code outside the package
     * or subclasses must use the int form.
     */
    protected abstract <T> void getRemoteDataFirst(BaseDataSource<T> dataSourceIndex, DataSourceListener.OnRequestListener<T> requestListener, Object... tags);

    public abstract void getRemoteDataFirst(int type, DataSourceListener.OnRequestListener requestListener, Object... tags);

    public abstract <T> void getRemoteDataOnly(BaseDataSource<T> dataSourceIndex, DataSourceListener.OnRequestListener<T> requestListener, Object... tags);

    public abstract void getRemoteDataOnly(int type, DataSourceListener.OnRequestListener requestListener, Object... tags);

    public abstract <T> void getLocalDataFirst(BaseDataSource<T> dataSourceIndex, DataSourceListener.OnRequestListener<T> requestListener, Object... tags);

    public abstract void getLocalDataFirst(int type, DataSourceListener.OnRequestListener requestListener, Object... tags);

    public abstract <T> void getFakeDataFirst(BaseDataSource<T> dataSourceIndex, DataSourceListener.OnRequestListener<T> requestListener, Object... tags);

    public abstract void getFakeDataFirst(int type, DataSourceListener.OnRequestListener requestListener, Object... tags);

    public abstract <T> void getFakeDataOnly(BaseDataSource<T> dataSourceIndex, DataSourceListener.OnRequestListener<T> requestListener, Object... tags);

    public abstract void getFakeDataOnly(int type, DataSourceListener.OnRequestListener requestListener, Object... tags);

}
