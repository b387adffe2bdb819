/*
 * Configures the base HTTP manager for the older server API, which uses "200"-style result codes.
 * It registers the older endpoint paths, most of which end in "?%s" so that HttpRequester can
 * substitute item.params into the URL. This manager sends no common params and authenticates
 * through headers instead: a device ID hash, the login token and an MD5 signature over the sorted
 * params. After a finished request, it toasts a relogin prompt for some failure codes, and a
 * network-error prompt on every transport failure without throttling. isRequestSuccess classifies
 * a result against this API's success code.
 */
package com.telreria.exchange.common.http.concrete;

import android.text.TextUtils;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.common.http.BaseHttpManager;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.common.http.HttpRequestItem;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.AndroidUniqueId;
import com.telreria.exchange.util.MD5Util;
import com.telreria.exchange.util.SignUtil;
import com.telreria.exchange.widget.CToast;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

public class HttpManagerOldImpl extends BaseHttpManager {
    /**
     * The success code here is "200", not the "00000" used by HttpManagerNewImpl, so success
     * checks must go through the matching manager's isRequestSuccess.
     */
    public static final String RESULT_CODE_SUCCESS = "200";
    public static final String RESULT_FAILURE = "300";
    public static final String RESULT_NEED_AUTH = "1004";
    public static final String RESULT_FAILURE_REQUEST = "311";
    public static final String RESULT_FAILURE_NEED_CODE = "310";
    public static final String RESULT_NOT_LOGIN1 = "401";
    public static final String RESULT_NOT_LOGIN2 = "402";

    /**
     * Phone is 0 and email is 1 here, unlike the new API's 1 and 2.
     */
    public static final int ACCOUNT_TYPE_PHONE = 0;
    public static final int ACCOUNT_TYPE_EMAIL = 1;


    @Override
    protected void initRequestItems() {
        // Unlike the new implementation, mRequests is not cleared before registering the items.
        addRequestItem(new HttpRequestItem("HomeMarketV1", HOST, "/app/v1/getIndexMarket.shtml", false));
        addRequestItem(new HttpRequestItem("HomeMarketChart", HOST, "/app/v1/getIndexMarket.shtml"));
        addRequestItem(new HttpRequestItem("CoinType", HOST, "/app/v1/getIndexMarket.shtml"));
        addRequestItem(new HttpRequestItem("CoinMarket", HOST, "/app/v1/getIndexMarket.shtml"));
        addRequestItem(new HttpRequestItem("MarketKLine", HOST, "/app/v1/requestKLine.shtml?%s", 20L, 20L, 20L));
        addRequestItem(new HttpRequestItem("Register", HOST, "/app/v1/requestRegister.shtml?%s"));
        addRequestItem(new HttpRequestItem("SendSMSNoLogin", HOST, "/app/v1/SendValidateCodeNoLogin.shtml?%s"));
        // This is the only action without a "?%s" placeholder, so its URL is used unchanged.
        addRequestItem(new HttpRequestItem("GraphicCode", HOST, "/servlet/ValidateImageServlet"));
        addRequestItem(new HttpRequestItem("RegisterRegion", HOST, "/app/v1/getCountry.shtml?%s"));
        addRequestItem(new HttpRequestItem("Login", HOST, "/app/v1/login?%s"));
        addRequestItem(new HttpRequestItem("LoginEmailCodeAfterLogin", HOST, "/app/v1/sendValidateEmailCommon.shtml?%s"));
        addRequestItem(new HttpRequestItem("LoginEmailCodeNoLogin", HOST, "/app/v1/sendValidateEmailCommon.shtml?%s"));
        addRequestItem(new HttpRequestItem("LoginCheckCode", HOST, "/app/v1/login_check.shtml?%s"));

        addRequestItem(new HttpRequestItem("SendSmsAfterLogin", HOST, "/app/v1/sendValidateCode.shtml?%s"));
        addRequestItem(new HttpRequestItem("Wallet", HOST, "/app/v1/getUserCapital.shtml?%s"));
        addRequestItem(new HttpRequestItem("MarketExchange", HOST, "/app/v1/getExchangeMarket.shtml?%s"));
        addRequestItem(new HttpRequestItem("MarketDepth", HOST, "/app/v1/getMarket.shtml?%s"));
        addRequestItem(new HttpRequestItem("TradeMarketWallet", HOST, "/app/v1/getUserTradeCapital.shtml?%s"));
        addRequestItem(new HttpRequestItem("TradePassword", HOST, "/app/v1/isNeedTradePayPassword.shtml?%s"));
        addRequestItem(new HttpRequestItem("TradeEntrustList", HOST, "/app/v1/getUserEntrust.shtml?%s"));
        addRequestItem(new HttpRequestItem("TradeEntrustBuy", HOST, "/app/v1/buyCoinSubmit.shtml?%s"));
        addRequestItem(new HttpRequestItem("TradeEntrustSell", HOST, "/app/v1/sellCoinSubmit.shtml?%s"));
        addRequestItem(new HttpRequestItem("TradeCancelEntrust", HOST, "/app/v1/cancelEntrust.shtml?%s"));
        // The "TradeCancelEntrust" name is registered a second time with a different path. Which
        // entry stays active depends on how addRequestItem handles duplicate names.
        addRequestItem(new HttpRequestItem("TradeCancelEntrust", HOST, "/app/v1/cancelAllEntrust.shtml?%s"));
        addRequestItem(new HttpRequestItem("CoinAddress", HOST, "/app/v1/GetVCAddress.shtml?%s"));
        addRequestItem(new HttpRequestItem("CoinAddressList", HOST, "/app/v1/GetUserVWAddress.shtml?%s"));
        addRequestItem(new HttpRequestItem("ExtractCoin", HOST, "/app/v1/withdrawUserVirtualWallet.shtml?%s"));
        addRequestItem(new HttpRequestItem("AddWallet", HOST, "/app/v1/addUserVWAddress.shtml?%s"));

        addRequestItem(new HttpRequestItem("WinBoxRecords", HOST, "/app/v1/getUserRewardCodeRecord.shtml?%s"));
        addRequestItem(new HttpRequestItem("ActiveWinBox", HOST, "/app/v1/validateRewardCode.shtml?%s"));
    }

    @Override
    protected <T extends BaseHttpResult> void onRequestFinish(boolean succ, T httpResult, String errMsg, HttpRequestItem reqItem) {
        if (reqItem != null && reqItem.showMsg) {
            // On success, only the codes 300, 311, 401 and 402 produce the relogin toast, and
            // every other code is silent. On a transport failure, the network toast is shown every
            // time, with no throttle.
            if (succ) {
                if (httpResult != null) {
                    // A switch on a String calls hashCode on the result code, so it relies on
                    // getCode() being non-null.
                    switch (httpResult.getCode()) {
                        case RESULT_FAILURE:
                        case RESULT_FAILURE_REQUEST:
                        case RESULT_NOT_LOGIN1:
                        case RESULT_NOT_LOGIN2:
                            CToast.toast(BaseApplication.getContext().getResources().getString(R.string.relogin));
                            break;
                        default:
                            break;
                    }
                }
            } else {
                //网络异常
                CToast.toast(BaseApplication.getContext().getResources().getString(R.string.check_network_state));
            }
        }
    }

    @Override
    public Map<String, String> createCommonParams() {
        // Returns null, so no common params are merged and requests carry only their own params
        // plus the headers below.
        return null;
    }

    @Override
    public Map<String, String> createCommonHeaders(SortedMap<String, String> oParam) {
        Map<String, String> headers = new HashMap<>();

        // The device ID header is the MD5 hex digest of the unique device ID, encoded as UTF-8.
        String deviceId = MD5Util.MD5Encode(AndroidUniqueId.getUniquePsuedoID(), "utf-8");
        String sign = "";
        // The sign stays "" when no params are given. Otherwise it is built from the stored token,
        // the secret key and the sorted params using "MD5".
        if (oParam != null) {
            sign = SignUtil.signKey(User.getInstance().getData().getToken(), User.getInstance().getData().getSecretKey(), oParam, "MD5");
        }
        String token = "";
        // The token header is sent as "" when the user is not logged in.
        if (User.getInstance().isLogin()) {
            token = User.getInstance().getData().getToken();
        }
        headers.put("sign", sign);
        headers.put("token", token);
        headers.put("deviceId", deviceId);
        // Every request identifies its device type with the fixed value "10".
        headers.put("deviceType", "10");
        return headers;
    }

    public static boolean isRequestSuccess(BaseHttpResult result) {
        // True only for a non-null result whose code is exactly "200".
        return result != null && !TextUtils.isEmpty(result.getCode()) && result.getCode().equals(HttpManagerOldImpl.RESULT_CODE_SUCCESS);
    }
}
