/*
 * Sets up process-wide services when the app process starts. The base context is kept in a static
 * field for code that holds no Context of its own. On creation the app configures Umeng analytics
 * with the packaged channel, initializes Fresco, and finally asks ConfigManager to initialize the
 * app server.
 */
package com.telreria.exchange;

import android.app.Application;
import android.content.Context;

import b.a.b_2;

import com.telreria.exchange.util.ConfigManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mcxiaoke.packer.helper.PackerNg;
import com.umeng.analytics.MobclickAgent;

public class BaseApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored here rather than in onCreate so getContext() is already non-null for everything
        // that runs during onCreate; before this call it returns null.
        context = base;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initUmeng();
        Fresco.initialize(this);

        (b_2.a(this)).d();


        ConfigManager.getInstance().initAppServer(this);
    }

    /**
     * The channel comes from the packaged market name, falling back to "telreria" when none is
     * embedded.
     */
    private void initUmeng() {
        //初始化友盟统计
        String channel = PackerNg.getMarket(this, "telreria");
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY", channel));
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.a(true);

    }


}
