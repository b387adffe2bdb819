/*
 * Configures the base HTTP manager for the newer server API. It registers each named endpoint
 * path, attaches device and app parameters to every call, and builds signed, timestamped query
 * strings. After a request finishes, it reacts to the result codes it defines. A non-success code
 * toasts the server's message, except when that message is the "logged in elsewhere" text. The
 * relogin code posts a relogin event on ExEventBus. Network failures toast at most once per
 * NET_ERROR_TIME window, tracked in mLastNetError. Static helpers classify BaseHttpResult codes
 * against this API's code set.
 */
package com.telreria.exchange.common.http.concrete;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.common.http.BaseHttpManager;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.common.http.HttpRequestItem;
import com.telreria.exchange.util.AndroidUniqueId;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.SignUtil;
import com.telreria.exchange.widget.CToast;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class HttpManagerNewImpl extends BaseHttpManager {
    /**
     * Minimum gap between network-error toasts, in milliseconds (30 s).
     */
    private static long NET_ERROR_TIME = 30000L;
    /**
     * Result codes are compared as strings against BaseHttpResult.getCode(), so "00000" must match
     * exactly, including its leading zeros.
     */
    public static final String RESULT_CODE_SUCCESS = "00000";
    public static final String RESULT_FAILURE = "90001";
    public static final String RESULT_NEED_AUTH = "90003";
    public static final String RESULT_FAILURE_REQUEST = "311";
    public static final String RESULT_FAILURE_NEED_CODE = "310";
    public static final String RESULT_NOT_LOGIN1 = "401";
    public static final String RESULT_NOT_LOGIN2 = "402";
    public static final String RESULT_PASSWORD_FORMAT = "90012";
    public static final String RESULT_TRADE_PASSWORD_ERROR1 = "90023";
    public static final String RESULT_TRADE_PASSWORD_ERROR = "90024";
    public static final String RESULT_INPUT_TRADE_PASSWORD = "90060";
    public static final String RESULT_RELOGIN = "90051";

    /**
     * Account type values differ from HttpManagerOldImpl, which uses 0 and 1, so code must use the
     * constants of whichever manager is active.
     */
    public static final int ACCOUNT_TYPE_PHONE = 1;
    public static final int ACCOUNT_TYPE_EMAIL = 2;

    public static final int DEVICE_CODE = 1;
    public static final String DEVICE_TYPE_IOS = "ios";
    public static final String DEVICE_TYPE_ANDROID = "android";

    public static final int API_VERSION = 1;


    /**
     * Epoch milliseconds of the last network-error toast. Starting from 0 means the first failure
     * always toasts, since the current time is far more than 30000 past it.
     */
    private long mLastNetError = 0;

    /**
     * Joins entries as key=value pairs separated by "&", with URL-encoded values, in the map's
     * iteration order. A TreeMap therefore gives key-sorted output. For example, {a:"1", b:"x y"}
     * gives "a=1&b=x+y". An empty or null map gives "".
     */
    private String createStringParams(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            try {
                Set<String> sets = params.keySet();
                for (String key : sets) {
                    // A null value makes URLEncoder.encode throw. The exception is logged, and
                    // whatever text was built up to that point is returned.
                    builder.append(String.format("%s=%s", key, URLEncoder.encode(params.get(key), "utf-8"))).append("&");
                }
                // Removes only the trailing "&" left after the last pair.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
            } catch (Exception e) {
                LogUtils.exception(e);
            }
        }
        return builder.toString();
    }

    @Override
    protected void initRequestItems() {
        // Clearing first lets the registry be rebuilt without accumulating old entries.
        mRequests.clear();
        addRequestItem(new HttpRequestItem("Login", HOST, "app/v1/user/login", true));
        // The %s is filled with item.params by HttpRequester.createPostRequest. The other actions
        // have no placeholder and pass through unchanged.
        addRequestItem(new HttpRequestItem("LoginCheckCode", HOST, "app/v1/login_check?%s"));
        // HttpRequester joins serverUrl and action with "/", so an action that starts with "/"
        // produces a double slash in the URL.
        addRequestItem(new HttpRequestItem("LoginByToken", HOST, "/app/v1/getuser/token", false));
        addRequestItem(new HttpRequestItem("NewPassword", HOST, "app/v1/userCenter/updateLoginPassword"));
        addRequestItem(new HttpRequestItem("TradePassword", HOST, "app/v1/trade/setTradePassword"));
        addRequestItem(new HttpRequestItem("Register", HOST, "app/v1/user/register"));
        addRequestItem(new HttpRequestItem("LoginEmailCodeNoLogin", HOST, "app/v1/sendMailNoLogin"));
        addRequestItem(new HttpRequestItem("SendSMSNoLogin", HOST, "app/v1/sendSMSNoLogin"));
        addRequestItem(new HttpRequestItem("LoginEmailCodeAfterLogin", HOST, "app/v1/sendMailLogin"));
        addRequestItem(new HttpRequestItem("SendSmsAfterLogin", HOST, "app/v1/sendSMSLogin"));

        addRequestItem(new HttpRequestItem("FindPWDEmail", HOST, "app/v1/userCenter/findBackPwdByMail"));

        addRequestItem(new HttpRequestItem("ExchangePairList", HOST, "app/v1/exchange/queryExchangeTypeInfo"));

        addRequestItem(new HttpRequestItem("HomeMarketV1", HOST, "app/v1/market/tickers", false));
        addRequestItem(new HttpRequestItem("MarketKLine", HOST, "app/v1/market/kline/index", false));
        addRequestItem(new HttpRequestItem("Kline", HOST, "app/v1/market/kline", false));

        addRequestItem(new HttpRequestItem("Banner", HOST, "app/v1/notices", false));

        addRequestItem(new HttpRequestItem("Wallet", HOST, "app/v1/capital"));

        addRequestItem(new HttpRequestItem("MarketDepth", HOST, "app/v1/market/transInfo", false));
        addRequestItem(new HttpRequestItem("MarketExchange", HOST, "app/v1/market/quotation/exchage"));


        addRequestItem(new HttpRequestItem("CoinAddress", HOST, "app/v1/getRechargeAddress"));
        addRequestItem(new HttpRequestItem("CoinAddressList", HOST, "app/v1/userWithdraw/virtualAddressList"));
        addRequestItem(new HttpRequestItem("ExtractCoin", HOST, "app/v1/userWithdraw/userVirtualWallet"));
        addRequestItem(new HttpRequestItem("ExtractPrinciple", HOST, "app/v1/userWithdraw/coinFee"));
        addRequestItem(new HttpRequestItem("AddWallet", HOST, "app/v1/userWithdraw/addVirtualAddress"));

        addRequestItem(new HttpRequestItem("ResetPassword", HOST, "app/v1/userCenter/findBackPassWord"));
        addRequestItem(new HttpRequestItem("TradeEntrustBuy", HOST, "app/v1/trade/buyCoinSubmit"));
        addRequestItem(new HttpRequestItem("TradeEntrustSell", HOST, "app/v1/trade/sellCoinSubmit"));
        addRequestItem(new HttpRequestItem("TradeEntrustList", HOST, "app/v1/trade/getUserEntrust"));
        addRequestItem(new HttpRequestItem("TradeEntrustHis", HOST, "app/v1/trade/getEntrustHistory"));
        addRequestItem(new HttpRequestItem("TradeCancelEntrust", HOST, "app/v1/trade/cancelEntrust"));

        addRequestItem(new HttpRequestItem("SuggestCommit", HOST, "app/v1/suggestion/getSuggestion"));
        addRequestItem(new HttpRequestItem("SuggestHIS", HOST, "app/v1/suggestion/list"));

        addRequestItem(new HttpRequestItem("WinBoxRecords", HOST, "app/v1/WIN/record"));
        addRequestItem(new HttpRequestItem("ActiveWinBox", HOST, "app/v1/WIN/reward"));


        addRequestItem(new HttpRequestItem("SecurityCenter", HOST, "app/v1/userCenter/security"));
        addRequestItem(new HttpRequestItem("ConfirmIdentity", HOST, "app/v1/userCenter/realValidate"));
        addRequestItem(new HttpRequestItem("UserScore", HOST, "app/v1/userCenter/userScore"));

        addRequestItem(new HttpRequestItem("ExtractHistory", HOST, "app/v1/userWithdraw/operationRecord"));
        addRequestItem(new HttpRequestItem("ChargeHistory", HOST, "app/v1/rechargeRecord"));

        addRequestItem(new HttpRequestItem("CommonConfig", HOST, "/app/v1/commons/all"));
    }

    @Override
    protected <T extends BaseHttpResult> void onRequestFinish(boolean succ, T httpResult, String errMsg, HttpRequestItem reqItem) {
        // Nothing is shown unless the item has showMsg set.
        if (reqItem != null && reqItem.showMsg) {
            if (succ) {
                if (httpResult != null) {
                    String resultCode = httpResult.getCode();
                    String msg = httpResult.getMsg();
                    if (!HttpManagerNewImpl.RESULT_CODE_SUCCESS.equals(resultCode)) {
                        //不为登录在其它地方登录时才提示
                        if (msg != null && !msg.equals(BaseApplication.getContext().getResources().getString(R.string.differetn_login))) {
                            CToast.toast(httpResult.getMsg());
                        }
                    }

                    // This check is separate from the toast above, so a relogin result can both
                    // toast its message and post EVENT_TYPE_RELOGIN for subscribers to act on.
                    if (HttpManagerNewImpl.RESULT_RELOGIN.equals(resultCode)) {
                        //退出登录
                        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_RELOGIN));
                    }
                }
            } else {
                // Throttle example: failures at 0 s and 31 s each toast, while a failure at 10 s
                // is suppressed. Only a toast that is actually shown resets the window.
                long now = new Date().getTime();
                if (now - mLastNetError > NET_ERROR_TIME) {
                    mLastNetError = now;
                    CToast.toast(BaseApplication.getContext().getResources().getString(R.string.check_network_state));
                }
            }
        }
    }

    @Override
    public Map<String, String> createCommonParams() {
        // Device and app fields that are merged into every signed request by createUrlParams. Each
        // value goes through the base class's encodeParam first.
        Map<String, String> params = new HashMap<>();
        params.put("terminalCode", encodeParam(AndroidUniqueId.getUniquePsuedoID()));
        params.put("terminalType", encodeParam(HttpManagerNewImpl.DEVICE_TYPE_ANDROID));
        params.put("terminalVersion", encodeParam(Build.VERSION.SDK_INT));
        params.put("version", encodeParam("1.0"));
        params.put("appVersion", encodeParam(getVersionCode()));
        params.put("language", encodeParam("CN"));
        params.put("charset", encodeParam("UTF8"));
        return params;
    }

    @Override
    public Map<String, String> createCommonHeaders(SortedMap<String, String> oParam) {
        return null;
    }

    /**
     * Adds a timestamp to the given map, signs it, stores the signature under "signStr", then
     * merges in the common params. The result is serialized in sorted key order through
     * createStringParams. A null map is replaced by a new TreeMap.
     */
    public String createUrlParams(String secretKey, String token, SortedMap<String, String> oParams) {
        if (oParams == null) {
            oParams = new TreeMap<>();
        }
        // This writes into the caller's map, so "timestamp", "signStr" and the common keys remain
        // in it after the call.
        oParams.put("timestamp", String.valueOf(new Date().getTime()));
        Map<String, String> commParams = createCommonParams();

        String signKey;
        // The secretKey only decides which signKeyNew variant is used: the token variant when it
        // is non-empty, and the token-less variant otherwise. The key itself is never passed on.
        if (!TextUtils.isEmpty(secretKey)) {
            signKey = SignUtil.signKeyNew(token, oParams, commParams);
        } else {
            signKey = SignUtil.signKeyNew(oParams, commParams);
        }
        // The signature is computed before "signStr" and the common entries are added to oParams,
        // and the common params are passed to the signer separately.
        oParams.put("signStr", signKey);
        if (commParams != null) {
            for (Map.Entry<String, String> entry : commParams.entrySet()) {
                // A common param with the same key as a caller param overwrites the caller's
                // value.
                oParams.put(entry.getKey(), entry.getValue());
            }
        }
        return createStringParams(oParams);
    }


    /**
     * Returns the version code as a decimal string. If the package lookup fails, it returns "".
     */
    public String getVersionCode() {
        Context context = BaseApplication.getContext();
        PackageManager manager = context.getPackageManager();
        String code = "";
        try {
            code += manager.getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }

    public static boolean isRequestSuccess(BaseHttpResult result) {
        // True only for a non-null result whose code is exactly "00000". A null or empty code
        // counts as failure.
        return result != null && !TextUtils.isEmpty(result.getCode()) && result.getCode().equals(HttpManagerNewImpl.RESULT_CODE_SUCCESS);
    }

    public static boolean isNeedPassword(BaseHttpResult result) {
        // True when the code asks for a trade password (90060) or reports a wrong one (90023 or
        // 90024).
        return result != null && !TextUtils.isEmpty(result.getCode()) && (result.getCode().equals(HttpManagerNewImpl.RESULT_INPUT_TRADE_PASSWORD) || result.getCode().equals(HttpManagerNewImpl.RESULT_TRADE_PASSWORD_ERROR) || result.getCode().equals(HttpManagerNewImpl.RESULT_TRADE_PASSWORD_ERROR1));
    }


}
