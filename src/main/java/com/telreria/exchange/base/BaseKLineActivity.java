/*
 * Tracks whether the app is in the foreground, using static flags that every instance of this
 * activity shares. onResume and onPause toggle isForeground. onStop asks the system whether the
 * app's process is still foreground; if it is not, it clears isActive and records the time it
 * left. The next onResume sets isActive again. chooseLanguage maps a stored language choice to a
 * locale and applies it to this activity's resources.
 */
package com.telreria.exchange.base;

import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telreria.exchange.util.NormalPar;
import com.telreria.exchange.util.SpfHelper;
import com.tint.manager.TintManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * desc   : activity基类
 */

public class BaseKLineActivity extends BaseActivity {

    public ImageView mRightImg;
    private View m_bar_view;

    private TintManager tintManager;

    private RelativeLayout mContainer;

    private Instrumentation inst;

    SimpleDateFormat  dfs;
    private Date mOutData;

    private Date mInData;

    private long diff;

    private boolean m_isRequest;

    private DisplayMetrics metric;

    /**
     * Static, so one value is shared by every instance: set true in onResume and false in onPause.
     */
    public static boolean isForeground = false;

    /**
     * Starts true. It is cleared only in onStop when the app's process is no longer foreground,
     * and set again on the next onResume.
     */
    static boolean isActive = true;

    public static boolean mIsToSpla = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_isRequest = false;
    }

    public void setKlineTopColor(){
    }


    private void chooseLanguage(){
        // Falls back to 0 when nothing is stored. Choice 0 follows the device country, 1 to 3
        // force a fixed locale, and any other value gets English.
        int which = (int) SpfHelper.getParam(this, "language_choice", 0);
        NormalPar.M_LOCAL_LAN = which;
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Locale system = Locale.getDefault();
        String country = system.getCountry();

        // Example: with choice 0 and device country TW, the second branch picks Locale.TAIWAN;
        // with country US, neither match applies and English is used.
        switch (which) {
            case 0:
                if (country.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                } else if (country.equals(Locale.TAIWAN.getCountry())) {
                    config.locale = Locale.TAIWAN;
                } else {
                    config.locale = Locale.ENGLISH;
                }
                break;
            case 1:
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                config.locale = Locale.TAIWAN;
                break;
            case 3:
                config.locale = Locale.ENGLISH;
                break;

            default:
                config.locale = Locale.ENGLISH;
                break;
        }
        // Applying the changed configuration makes later resource lookups on these Resources use
        // the chosen locale.
        resources.updateConfiguration(config, dm);
    }



    //判断app是否在前台
    public boolean isAppOnForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String pkgname = getApplicationContext().getPackageName();
        // getRunningAppProcesses can return null; the else branch treats that as not in the
        // foreground.
        List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
        if (procList != null) {
            for (ActivityManager.RunningAppProcessInfo proc : procList) {
                if (proc.processName.equals(pkgname)) {
                    // Returns true only for an entry whose process name equals this package and
                    // whose importance is exactly IMPORTANCE_FOREGROUND.
                    if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }



    @Override
    protected void onStop() {
        super.onStop();

        // The check is per process, not per activity. Moving between the app's own activities
        // leaves it foreground, so only leaving the app clears isActive and stamps mOutData.
        if (!isAppOnForeground()) {
            //程序进入后台
            isActive = false;
            mOutData = new Date(System.currentTimeMillis());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        isForeground = true;


        // Reached when coming back after onStop saw the app go to the background.
        if (!isActive) {
            isActive = true;

        }
    }


    @Override
    public void onBackPressed() {
        // finish() runs before the default back handling, so the activity always closes here.
        finish();
        super.onBackPressed();
    }
}
