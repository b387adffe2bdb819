/*
 * Keeps named request descriptions in a static list, sends them asynchronously as GET or POST
 * through HttpRequester, and turns each response into a typed result for the caller's listener. A
 * subclass fills the list in initRequestItems, which each server switch method calls after it sets
 * HOST and the other static URLs, so a server must be chosen before any name can be found. The
 * name-based get and post resolve the item and hand it to the item-based versions, which add
 * common parameters and headers. Failures and responses both go through dispatchData, whose
 * returned action then goes to the data source listener.
 */
package com.telreria.exchange.common.http;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.util.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * http请求管理通用类
 */
public abstract class BaseHttpManager implements HttpInterface {
    /**
     * Shared by every instance and subclass because it is static; addRequestItem appends to it and
     * findRequestByName searches it in insertion order. Nothing in this class clears it.
     */
    protected static final ArrayList<HttpRequestItem> mRequests = new ArrayList<HttpRequestItem>();
    /**
     * Base server address for the current environment; it stays null until one of the
     * setTo...Server methods runs.
     */
    protected static String HOST;
    /**
     * HOST_GAME and the full URLs after it are switched together with HOST by the setTo...Server
     * methods.
     */
    public static String HOST_GAME;
    public static String HOST_USER_SCORE_FULL_URL;
    public static String HOST_OTC_FULL_URL;
    public static String HOST_NEWS_FULL_URL;
    public static String HOST_91_POOL_FULL_URL = "http://www.91pool.com";
    public static int ACCOUNT_TYPE_PHONE = 0;
    public static int ACCOUNT_TYPE_EMAIL = 1;

    //region API request name
    public static final String REQUEST_NAME_GRAPHIC_CODE = "GraphicCode";
    /**
     * Each request name is the key that findRequestByName matches against HttpRequestItem.name, so
     * a name here only works if initRequestItems registers an item with exactly the same text.
     */
    public static final String REQUEST_NAME_COMMON_CONFIG = "CommonConfig";
    public static final String REQUEST_NAME_REGISTER_REGION = "RegisterRegion";
    public static final String REQUEST_NAME_LOGIN_CHECK_CODE = "LoginCheckCode";
    public static final String REQUEST_NAME_USER_SCORE = "UserScore";

    // 用户操作相关
    public static final String REQUEST_NAME_SUGGEST = "SuggestCommit";
    public static final String REQUEST_NAME_SUGGEST_HIS = "SuggestHIS";

    //资产相关
    public static final String REQUEST_NAME_WALLET = "Wallet";

    // 交易行情相关
    public static final String REQUEST_NAME_HOME_MARKET = "HomeMarketV1";
    public static final String REQUEST_NAME_KLINE = "Kline";

    public static final String REQUEST_NAME_LOGIN = "Login";

    public static final String REQUEST_NAME_LOGIN_BY_TOKEN = "LoginByToken";
    public static final String REQUEST_NAME_SEND_PHONE_CODE_NO_LOGIN = "SendSMSNoLogin";
    public static final String REQUEST_NAME_SEND_PHONE_CODE_AFTER_LOGIN = "SendSmsAfterLogin";
    public static final String REQUEST_NAME_REGISTER = "Register";
    public static final String REQUEST_NAME_COIN_TYPE = "CoinType";
    public static final String REQUEST_NAME_TRADE_ENTRUST_LIST = "TradeEntrustList";
    public static final String REQUEST_NAME_TRADE_ENTRUST_HIS = "TradeEntrustHis";
    public static final String REQUEST_NAME_MARKET_DEPTH = "MarketDepth";
    public static final String REQUEST_NAME_CHARGE_HIS = "ChargeHistory";
    public static final String REQUEST_NAME_HOME_MARKET_CHART = "HomeMarketChart";

    public static final String REQUEST_NAME_COIN_ADDRESS = "CoinAddress";
    public static final String REQUEST_NAME_COIN_ADDRESS_LIST = "CoinAddressList";
    public static final String REQUEST_NAME_ADD_WALLET = "AddWallet";
    public static final String REQUEST_NAME_EXTRACT_HIS = "ExtractHistory";
    public static final String REQUEST_NAME_EXTRACT_COIN = "ExtractCoin";
    public static final String REQUEST_NAME_EXCHANGE_PAIR_LIST = "ExchangePairList";
    public static final String REQUEST_NAME_EXCHANGE_MARKET = "MarketExchange";
    public static final String REQUEST_NAME_COIN_MARKET = "CoinMarket";
    public static final String REQUEST_NAME_TRADE_BUY = "TradeEntrustBuy";
    public static final String REQUEST_NAME_TRADE_SELL = "TradeEntrustSell";
    /**
     * Same text as REQUEST_NAME_TRADE_PASSWORD, so both constants look up the same registered
     * item.
     */
    public static final String REQUEST_NAME_TRADE_PWD = "TradePassword";
    public static final String REQUEST_NAME_TRADE_WALLET = "TradeMarketWallet";

    public static final String REQUEST_NAME_CANCEL_TRADE = "TradeCancelEntrust";
    /**
     * Same text as REQUEST_NAME_CANCEL_TRADE, so both constants resolve to one registered item.
     */
    public static final String REQUEST_NAME_CANCEL_ALL_TRADE = "TradeCancelEntrust";
    public static final String REQUEST_NAME_MARKET_KLINE = "MarketKLine";
    public static final String REQUEST_NAME_SECURITY_CENTER = "SecurityCenter";
    public static final String REQUEST_NAME_FIND_PWD_EMAIL = "FindPWDEmail";
    public static final String REQUEST_NAME_SEND_EMAIL_CODE_NO_LOGIN = "LoginEmailCodeNoLogin";
    public static final String REQUEST_NAME_SEND_EMAIL_CODE_AFTER_LOGIN = "LoginEmailCodeAfterLogin";
    public static final String REQUEST_NAME_RESET_PASSWORD = "ResetPassword";

    public static final String REQUEST_NAME_NEW_PWD = "NewPassword";
    public static final String REQUEST_NAME_TRADE_PASSWORD = "TradePassword";
    public static final String REQUEST_NAME_BANNER = "Banner";
    public static final String REQUEST_NAME_EXTRACT_PRINCIPLE = "ExtractPrinciple";
    public static final String REQUEST_NAME_CONFIRM_IDENTITY = "ConfirmIdentity";

    // 活动相关
    public static final String REQUEST_NAME_ACTIVE_WIN_BOX = "ActiveWinBox";
    public static final String REQUEST_NAME_WIN_BOX_RECORDS = "WinBoxRecords";
    //endregion

    public static final String SERVER_USER_SCORE_SUB = "/app/v1/h5/personal/center"; // 积分链接

    //region API server url
    // server url 1: debug url
    // 测试服务器
    public static final String SERVER_DEBUG_URL = "http://192.168.1.21:8092";

    public static final String SERVER_DEBUG_GAME_URL = "http://192.168.1.21/game/html/zxsIndex.html";

    /**
     * The user score URL of each environment is its base URL followed by SERVER_USER_SCORE_SUB.
     */
    public static final String SERVER_DEBUG_USER_SCORE_URL = SERVER_DEBUG_URL + SERVER_USER_SCORE_SUB;

    // server url 2: 开发服务器地址
    public static final String SERVER_DEV_URL = "http://192.168.1.21:8089";

    public static final String SERVER_DEV_GAME_URL = "http://192.168.1.21/game/html/zxsIndex.html";
    public static final String SERVER_DEV_USER_SCORE_URL = SERVER_DEV_URL + SERVER_USER_SCORE_SUB;

    // server url 3: 正式服务器地址
    public static final String SERVER_RELEASE_URL = "http://203.0.113.10:8089/app_open";
    // 正式服务器 -- 游戏连接地址
    public static final String SERVER_RELEASE_GAME_URL = "http://www.arcade-site.example/game_new/html/index.html";
    public static final String SERVER_RELEASE_USER_SCORE_URL = SERVER_RELEASE_URL + SERVER_USER_SCORE_SUB;
    //endregion

    protected abstract void initRequestItems();

    /**
     * HOST comes from the caller while the game and user score URLs come from the debug and dev
     * constants; as in the other switches, initRequestItems runs last so it sees the new HOST.
     */
    public void setToLGQServer(String serverUrl){
        HOST = serverUrl;
        HOST_GAME = SERVER_DEBUG_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_DEV_USER_SCORE_URL;
        HOST_OTC_FULL_URL = "http://192.168.1.21:8082/otc/index/m.htm";
        HOST_NEWS_FULL_URL = "https://www.exchange-site.example/app/newslist.html";
        initRequestItems();
    }

    /**
     * Every value here comes from the dev constants except the OTC and news addresses, which are
     * written inline.
     */
    public void setToDevServer(){
        HOST = SERVER_DEV_URL;
        HOST_GAME = SERVER_DEV_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_DEV_USER_SCORE_URL;
        HOST_OTC_FULL_URL = "http://192.168.1.21:8082/otc/index/m.htm";
        HOST_NEWS_FULL_URL = "https://www.exchange-site.example/app/newslist.html";
        initRequestItems();
    }

    public void setToDebugServer(){
        HOST = SERVER_DEBUG_URL;
        HOST_GAME = SERVER_DEBUG_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_DEBUG_USER_SCORE_URL;
        HOST_OTC_FULL_URL = "http://192.168.1.21:8082/otc/index/m.htm";
        HOST_NEWS_FULL_URL = "https://www.exchange-site.example/app/newslist.html";
        initRequestItems();
    }

    /**
     * The OTC address set here differs from the one the other three switches use.
     */
    public void setToReleaseServer(){
        HOST = SERVER_RELEASE_URL;
        HOST_GAME = SERVER_RELEASE_GAME_URL;
        HOST_USER_SCORE_FULL_URL = SERVER_RELEASE_USER_SCORE_URL;
        HOST_OTC_FULL_URL = "https://www.exchange-site.example/otc/index/m.htm";
        HOST_NEWS_FULL_URL = "https://www.exchange-site.example/app/newslist.html";
        initRequestItems();
    }

    /**
     * Linear search that returns the first item whose name equals the argument, with a null or
     * empty item name compared as the empty string. A null argument or an unregistered name throws
     * a RuntimeException, so the name-based get and post fail before any network call.
     */
    public static HttpRequestItem findRequestByName(String name) {
        for (HttpRequestItem item : mRequests) {
            if ((!TextUtils.isEmpty(item.name) ? item.name : "").equals(name)) {
                return item;
            }
        }
        throw new RuntimeException("can't find http request item <" + name + ">");
    }

    /**
     * Null items are dropped without notice; duplicates are kept, and the earlier one then wins in
     * findRequestByName.
     */
    protected void addRequestItem(HttpRequestItem request) {
        if (request != null) {
            mRequests.add(request);
        }
    }

    public static String encryptParams(String params) {
        return params;
    }

    /**
     * Unix time in whole seconds as text: milliseconds are divided by 1000 with integer division,
     * so 12345 ms becomes "12".
     */
    public static String getCurrentTime() {
        long currentTime = System.currentTimeMillis();
        return currentTime / 1000 + "";
    }

    // 取监听器泛型接口的第一个类型参数，用于解析返回数据
    private static Type getInterfaceTemplate(Object o) {
        // Only interfaces the listener's own class names directly are checked, and the first
        // parameterized one wins; for an anonymous class implementing OnRequestListener<Foo> this
        // yields Foo. If the class gets the interface only through a superclass, null is returned
        // and handleResponse skips parsing.
        Type[] types = o.getClass().getGenericInterfaces();
        for (Type type : types) {
            if (type instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                if (arguments != null && arguments.length > 0) {
                    return arguments[0];
                }
            }
        }
        return null;
    }

    /**
     * Joins entries as key=value pairs separated by & in the map's iteration order, which for a
     * SortedMap is key order: {b=2, a=1} gives "a=1&b=2". The trailing & is cut off and an empty
     * map gives the empty string; callers here check for a null map first, since one would throw.
     */
    public static String convertParams(Map<String, String> params) {
        String paramsStr = "";
        for (Map.Entry entry : params.entrySet()) {
            paramsStr += entry.getKey() +
                    "=" +
                    entry.getValue() +
                    "&";
        }
        if (paramsStr.length() > 0) {
            paramsStr = paramsStr.substring(0, paramsStr.length() - 1);
        }
        return paramsStr;
    }

    /**
     * The listener's onFinish runs before the subclass hook onRequestFinish, and the int it
     * returns is handed back so the caller can pass it on to the data source listener.
     */
    private <T extends BaseHttpResult> int dispatchData(HttpRequestItem item, DataSourceListener.OnRequestListener<T> listener, boolean success, T data, String resultStr) {
        int action = listener.onFinish(success, data, resultStr);
        onRequestFinish(success, data, resultStr, item);
        return action;
    }

    /**
     * Forwards the action the listener chose, together with the data source, the listener and the
     * extra datas, to the data source listener.
     */
    protected <T> void requestDataSourceCallback(DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, int action, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, Object... datas) {
        dataSourceRequestListener.onRequestDataSource(action, dataSource, listener, datas);
    }

    /**
     * The log tag joins the HttpManager class name, the item's server URL and its action; "No
     * Response" is logged when no body text was read.
     */
    protected void responseLog(String resultStr, HttpRequestItem item) {
        if (resultStr != null) {
            LogUtils.d(HttpManager.class.getSimpleName() + " " + item.serverUrl +"\n" + item.action + "\n", resultStr);
        } else {
            LogUtils.d(HttpManager.class.getSimpleName() + " " + item.serverUrl +"\n" + item.action + "\n", "No Response");
        }
    }

    protected abstract <T extends BaseHttpResult> void onRequestFinish(boolean success, T data, String json, HttpRequestItem requestItem);

    /**
     * Each encodeParam overload only converts to text with String.valueOf; for a null String the
     * result is the text "null".
     */
    public static String encodeParam(int param) {
        return String.valueOf(param);
    }

    public static String encodeParam(long param) {
        return String.valueOf(param);
    }

    public static String encodeParam(double param) {
        return String.valueOf(param);
    }

    public static String encodeParam(float param) {
        return String.valueOf(param);
    }

    public static String encodeParam(short param) {
        return String.valueOf(param);
    }

    public static String encodeParam(String param) {
        return String.valueOf(param);
    }

    /**
     * Names of the code, msg and data fields of a response body.
     */
    public static final String FIELD_CODE = "code";
    public static final String FIELD_MSG = "msg";
    public static final String FIELD_DATA = "data";

    @Override
    public <T extends BaseHttpResult> void post(String requestName, SortedMap<String, String> paramsMap, boolean encryptParamsInUrl, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) {
        // Passes null headers, so only the common headers from createCommonHeaders are sent.
        post(requestName, null, paramsMap, encryptParamsInUrl, dataSource, listener, dataSourceRequestListener, datas);
    }

    @Override
    public <T extends BaseHttpResult> void post(String requestName, Map<String, String> headers, SortedMap<String, String> paramsMap, boolean encryptParamsInUrl, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) {
        // Throws if no item was registered under this name, before anything is sent.
        HttpRequestItem requestItem = findRequestByName(requestName);
        post(requestItem, headers, paramsMap, encryptParamsInUrl, dataSource, listener, dataSourceRequestListener, datas);
    }

    /**
     * Passes null headers, so only the common headers are sent.
     */
    @Override
    public <T extends BaseHttpResult> void get(String requestName, SortedMap<String, String> paramsMap, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) {
        get(requestName, null, paramsMap, dataSource, listener, dataSourceRequestListener, datas);
    }

    @Override
    public <T extends BaseHttpResult> void get(String requestName, Map<String, String> headers, SortedMap<String, String> paramsMap, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) {
        HttpRequestItem requestItem = findRequestByName(requestName);
        get(requestItem, headers, paramsMap, dataSource, listener, dataSourceRequestListener, datas);
    }

    @Override
    public <T extends BaseHttpResult> void get(HttpRequestItem requestItem, Map<String, String> headers, SortedMap<String, String> paramsMap, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) {
        // A null item only reports failure to the listener; the data source listener is not called
        // in this branch.
        if (requestItem != null) {
            if (paramsMap != null) {
                // requestItem is the shared object from mRequests, so params holds the text of the
                // latest call on that item.
                requestItem.params = HttpManager.convertParams(paramsMap);
            } else {
                requestItem.params = null;
            }
            // paramsMap may be null here. The common headers are merged into the caller's map in
            // place, replacing entries with the same key.
            Map<String, String> commonHeaders = createCommonHeaders(paramsMap);
            if (headers != null) {
                headers.putAll(commonHeaders);
            } else {
                headers = commonHeaders;
            }
            // A network failure reports success false with no data and no text; any response,
            // including a non-2xx one, goes to handleResponse.
            HttpRequester.getInstance().requestGetAsync(requestItem, headers, paramsMap, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    int action = dispatchData(requestItem, listener, false, null, null);
                    requestDataSourceCallback(dataSourceRequestListener, action, dataSource, listener, datas);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(requestItem, response, dataSource, listener, dataSourceRequestListener, datas);
                }
            });
        } else {
            // The hook onRequestFinish also receives a null item here.
            dispatchData(null, listener, false, null, null);
        }
    }

    protected <T extends BaseHttpResult> void handleResponse(final HttpRequestItem requestItem, Response response, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) throws IOException {
        // Reading the body as a string consumes it, so it is read once and the same text is reused
        // for logging, parsing and the listener.
        Type dataType = getInterfaceTemplate(listener);
        String resultStr = response.body().string();
        responseLog(resultStr, requestItem);
        // isSuccessful is true only for status codes 200 to 299.
        final boolean success = response.isSuccessful();
        // Data is parsed only for a successful status and a known type other than Object;
        // otherwise it stays null while the raw text is still passed on. A body that fails to
        // parse also yields null data with success still true.
        final T data = (!success || dataType == null || dataType.equals(Object.class)) ? null : formatData(resultStr, dataType);
        int action = dispatchData(requestItem, listener, success, data, resultStr);
        requestDataSourceCallback(dataSourceRequestListener, action, dataSource, listener, datas);
    }

    /**
     * Creates a new Gson on each call and returns null instead of throwing when parsing fails. The
     * result is cast unchecked to the caller's T, so a wrong dataType shows up only where the
     * value is used.
     */
    protected <T> T formatData(String json, Type dataType) {
        T result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(json, dataType);
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return result;
    }

    @Override
    public <T extends BaseHttpResult> void post(HttpRequestItem requestItem, Map<String, String> headers, SortedMap<String, String> paramsMap, boolean encryptParamsInUrl, BaseDataSource<T> dataSource, DataSourceListener.OnRequestListener<T> listener, DataSourceListener.OnRequestDataSourceListener<T> dataSourceRequestListener, Object... datas) {
        if (requestItem != null) {
            if (paramsMap != null) {
                // Common parameters are added only when the caller passed a map, and they
                // overwrite caller entries with the same key; with a null map none are sent.
                Map<String, String> commonParams = createCommonParams();
                if (commonParams != null) {
                    for (Iterator iterator = commonParams.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry next = (Map.Entry) iterator.next();
                        paramsMap.put((String) next.getKey(), (String) next.getValue());
                    }
                }
            }
            // When encryptParamsInUrl is true, the merged map is stored as key-ordered text in
            // item.params and requestParam is null. Otherwise item.params is cleared and the map
            // itself is passed as requestParam.
            if (encryptParamsInUrl && paramsMap != null) {
                requestItem.params = HttpManager.convertParams(paramsMap);
            } else {
                requestItem.params = null;
            }
            SortedMap requestParam = (encryptParamsInUrl) ? null : paramsMap;
            // Built after the merge, so the header builder sees the common parameters as well.
            Map<String, String> commonHeaders = createCommonHeaders(paramsMap);
            if (headers != null) {
                headers.putAll(commonHeaders);
            } else {
                headers = commonHeaders;
            }
            // Failures and responses are handled the same way as in get.
            HttpRequester.getInstance().requestPostAsync(requestItem, requestParam, headers,new Callback() {
                public void onFailure(Call call, IOException e) {
                    final int action = dispatchData(requestItem, listener, false, null, null);
                    requestDataSourceCallback(dataSourceRequestListener, action, dataSource, listener, datas);
                }

                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(requestItem, response, dataSource, listener, dataSourceRequestListener, datas);
                }
            });
        } else {
            // requestItem is null in this branch, so the hook also receives a null item.
            dispatchData(requestItem, listener, false, null, null);
        }
    }
}
