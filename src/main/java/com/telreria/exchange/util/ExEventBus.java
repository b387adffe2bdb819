/*
 * Gathers app-wide messaging and navigation helpers. An event type carries an integer code and an
 * optional payload for posting on greenrobot's default EventBus. A table of component URIs uses
 * the etc scheme, one host per module and port 8888. Methods open a screen by URI: they wrap the
 * URI in an ACTION_VIEW Intent, so Android resolves it to whichever activity declares a matching
 * intent filter, and an optional Bundle travels under INTENT_PARAMS_DATA. Each navigation method
 * catches and prints any exception, so a URI with no matching activity fails silently.
 */
package com.telreria.exchange.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public class ExEventBus {

    /**
     * Created by getDefault on its first call and then reused. The public constructor still allows
     * other instances, which behave the same since the class keeps no other state.
     */
    private static ExEventBus instance;

    /* ============================= EventBus Event Type ============================= */
    public static class MessageEvent {
        /**
         * Receivers tell events apart by comparing getType with these values. 8 is not assigned,
         * so the codes are not contiguous, and a new code must avoid every existing value.
         */
        public static final int EVENT_TYPE_JUMP_TRADE = 1;
        public static final int EVENT_TYPE_REQUEST_MARKET_WITH_STALL = 2;
        public static final int EVENT_TYPE_REQUEST_MARKET_WITH_DEEP = 3;
        public static final int EVENT_TYPE_REQUEST_USER_WALLET = 4;
        public static final int EVENT_TYPE_ON_LOGIN = 5;
        public static final int EVENT_TYPE_CANCEL_TRADE = 6;
        public static final int EVENT_TYPE_ENABLE_TRADE_BUTTON = 7;
        public static final int EVENT_TYPE_REQUEST_UPDATE_WALLET = 9;
        public static final int EVENT_TYPE_REQUEST_UPDATE_TRADE_MARKET = 10;
        public static final int EVENT_TYPE_UPDATE_TRADE_LIST = 11;
        public static final int EVENT_TYPE_UPDATE_USER_INFO = 12;
        public static final int EVENT_TYPE_RELOGIN=13;
        /**
         * type stays 0 after the no-argument constructor, which matches none of the codes above
         * until setType is called.
         */
        private int type;
        private Object data;

        public MessageEvent() {
        }

        public MessageEvent(int type) {
            // Delegates with a null payload, so receivers must handle getData returning null.
            this(type, null);
        }

        public MessageEvent(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public int getType() {
            return type;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /* ============================= Const URIs ============================= */
    // common
    public static final String COMPONENT_URI_CHANGE_SERVER = "etc://common:8888/server";
    /**
     * Each string must match an activity's intent filter data for the navigation methods below to
     * find that screen; the host names the module and the path names the screen.
     */
    public static final String COMPONENT_URI_NEWS = "etc://common:8888/news";
    public static final String COMPONENT_URI_ACTIVITY_CENTER = "etc://common:8888/activityCenter";
    public static final String COMPONENT_URI_SUGGEST = "etc://common:8888/suggest";
    public static final String COMPONENT_URI_ABOUT_US = "etc://common:8888/aboutUs";
    public static final String COMPONENT_URI_91_POOL = "etc://common:8888/91pool";
    public static final String COMPONENT_URI_SHARE_ACTIVITY = "etc://common:8888/shareActivity";
    public static final String COMPONENT_URI_SUGGEST_HIS = "etc://common:8888/suggestHistory";
    public static final String COMPONENT_URI_COMMON_WEB = "etc://common:8888/commonWeb";

    // user
    public static final String COMPONENT_URI_LOGIN = "etc://user:8888/login";
    public static final String COMPONENT_URI_REGISTER = "etc://user:8888/register";
    public static final String COMPONENT_URI_NEW_PWD = "etc://user:8888/newPwd";
    public static final String COMPONENT_URI_FIND_PASSWORD = "etc://user:8888/findPassword";
    public static final String COMPONENT_URI_SECURITY_CENTER = "etc://user:8888/securityCenter";
    public static final String COMPONENT_URI_WIN_BOX = "etc://user:8888/winBox";
    public static final String COMPONENT_URI_NEED_LOGIN_CODE = "etc://user:8888/needLoginCode";
    public static final String COMPONENT_URI_TRADE_PWD="etc://user:8888/tradePwd";
    public static final String COMPONENT_URI_IDENTITY_CONFIRM="etc://user:8888/identityConfirm";
    public static final String COMPONENT_URI_RESET_PASSWORD_PHONE="etc://user:8888/resetPassword";
    public static final String COMPONENT_URI_RESET_PASSWORD_EMAIL="etc://user:8888/resetPWDEmail";
    public static final String COMPONENT_URI_RESET_PASSWORD_SUCCESS="etc://user:8888/resetPWDSuccess";

    // wallet
    public static final String COMPONENT_URI_ADD_WALLET = "etc://wallet:8888/addWallet";
    public static final String COMPONENT_URI_CHARGE_HISTORY="etc://wallet:8888/chargeHis";
    public static final String COMPONENT_URI_EXTRACT_HISTORY="etc://wallet:8888/extractHis";
    public static final String COMPONENT_URI_QR_SCANNER="etc://wallet:8888/qrscanner";
    public static final String COMPONENT_URI_EXTRACT_COIN="etc://wallet:8888/extractingCoin";
    public static final String COMPONENT_URI_WALLET_LIST="etc://wallet:8888/walletList";

    // market
    public static final String COMPONENT_URI_MARKET_MAP = "etc://market:8888/marketMap";

    // trade
    public final static String COMPONENT_URI_OTC = "etc://trade:8888/otc";
    public final static String COMPONENT_URI_KLINE = "etc://trade:8888/kline";
    public final static String COMPONENT_URI_KLINE_HOR = "etc://trade:8888/klineHor";
    public final static String COMPONENT_URI_TRADE_HISTORY = "etc://trade:8888/tradeHistory";

    // game
    public final static String COMPONENT_URI_GAME = "etc://game:8888/game";

    // news
    public static final String COMPONENT_URI_NEWS_MAP = "etc://news:8888/newsList";
    public final static String COMPONENT_URI_NEWS_DETAIL_MAP = "etc://news:8888/newsDetail";

    // home
    public final static String COMPONENT_URI_BANNER = "etc://home:8888/banner";
    public final static String COMPONENT_URI_MESSAGE = "etc://home:8888/message";


    /* ============================= Intent Keys ============================= */
    public static final String INTENT_PARAMS_DATA = "data";


    /* ============================= Singleton ============================= */
    public ExEventBus() {
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static ExEventBus getDefault() {
        if (instance == null) {
            instance = new ExEventBus();
        }
        return instance;
    }

    public EventBus getDefaultEventBus() {
        // Returns greenrobot's process-wide default bus whichever ExEventBus instance is asked, so
        // posters and subscribers always meet on the same bus.
        return EventBus.getDefault();
    }


    /* ============================= startActivity with uri===========================  */
    public void startActivity(Context context, String uri) {
        // Opens the screen without extras.
        startActivity(context, uri, null);
    }

    public void startActivity(Context context, String uri, Bundle bundle) {
        try {
            // Uri.parse does not validate the string, so a malformed URI only shows up as a
            // failure when no activity matches.
            Uri mUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
            if (bundle != null) {
                // Receivers read the whole Bundle back with getBundleExtra(INTENT_PARAMS_DATA); a
                // null bundle adds no extra at all.
                intent.putExtra(INTENT_PARAMS_DATA, bundle);
            }
            // ActivityNotFoundException is thrown here when no activity matches the URI; it is
            // caught and printed below.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startActivityForResult(Activity activity, String uri, int requestCode) {
        // Sends no extras. The requestCode comes back in the calling activity's onActivityResult,
        // and Android delivers no result for a negative code.
        startActivityForResult(activity, uri, null, requestCode);
    }

    public void startActivityForResult(Activity activity, String uri, Bundle bundle, int requestCode) {
        try {
            Uri mUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
            if (bundle != null) {
                intent.putExtra(INTENT_PARAMS_DATA, bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startActivityFromFragment(Fragment fragment, String uri, Bundle bundle, int requestCode) {
        try {
            Uri mUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
            if (bundle != null) {
                intent.putExtra(INTENT_PARAMS_DATA, bundle);
            }
            // Routes through the host FragmentActivity so the result reaches this fragment's
            // onActivityResult; the support library accepts only request codes that fit in the
            // lower 16 bits. A fragment not attached to an activity gives a null getActivity, and
            // the resulting NullPointerException is caught like any other failure.
            fragment.getActivity().startActivityFromFragment(fragment, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
