/*
 * Declares the request operations that BaseHttpManager provides: get and post, either by
 * registered request name or by HttpRequestItem, with or without extra headers. Each reports first
 * to a typed listener and then to a data source listener. The two create methods are left to
 * concrete managers; post merges createCommonParams into a caller's parameter map, and both get
 * and post add the headers from createCommonHeaders, which receives that map.
 */
package com.telreria.exchange.common.http;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;

import java.util.Map;
import java.util.SortedMap;

/**
 * In BaseHttpManager, paramsInUrl decides whether the merged parameters are kept as text on the
 * item with no body map, or passed on as the map. The name-based forms throw when no item carries
 * the given name.
 */
public interface HttpInterface {
    // 公共参数
    Map<String, String> createCommonParams();
    // 公共请求头
    Map<String, String> createCommonHeaders(SortedMap<String, String> paramsMap);
    <T extends BaseHttpResult> void post(String requestName, SortedMap<String, String> paramsMap, boolean paramsInUrl, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas);
    <T extends BaseHttpResult> void post(String requestName, Map<String, String> headers, SortedMap<String, String> paramsMap, boolean paramsInUrl, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas);
    <T extends BaseHttpResult> void get(String requestName, Map<String, String> headers, SortedMap<String, String> paramsMap, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas);
    <T extends BaseHttpResult> void get(String requestName, SortedMap<String, String> paramsMap, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas);
    <T extends BaseHttpResult> void post(HttpRequestItem item, Map<String, String> headers, SortedMap<String, String> paramsMap, boolean paramsInUrl, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas);
    <T extends BaseHttpResult> void get(HttpRequestItem item, Map<String, String> headers, SortedMap<String, String> paramsMap, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas);
}
