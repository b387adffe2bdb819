/*
 * Shows a pop-up window for the first activity in the cached common config. The window is skipped
 * when that activity's id equals the id last shown. The id is kept in private shared preferences,
 * so it survives a restart. A different first id replaces the stored one and opens its window. The
 * constructor registers this object as an activity data listener with CommonConfigLocalData and
 * builds the window that show reuses.
 */
package com.telreria.exchange.module.common.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.util.LogUtils;

import java.util.List;

/**
 * 显示活动窗口，同一个活动只显示一次
 */

public class ActivitiesManager implements CommonConfigLocalData.OnActivityDataListener{
    private Context mContext;
    private View mParent;
    
    private ActivityWindow mWindow;
    /**
     * Names the preference file and the key that hold the id of the last activity shown.
     */
    private static final String CONFIG_NAME = "activity_config";
    private static final String KEY_ACTIVITY_ID = "activity_id";
    

    public ActivitiesManager(Context context, View parent){
        mContext = context;
        mParent = parent;
        
        CommonConfigLocalData.getInstance().registerActivityDataListener(this);
        mWindow = new ActivityWindow(context);
    }
    
    /**
     * commit writes synchronously, so the new id is stored before the window is opened in show.
     */
    private synchronized void setActivityId(String activityId){
        SharedPreferences.Editor editor = getEditor(BaseApplication.getContext());
        editor.putString(KEY_ACTIVITY_ID, activityId);
        editor.commit();
    }

    private synchronized String getActivityId(){
        SharedPreferences preferences = getSharedPreference(BaseApplication.getContext());
        return preferences.getString(KEY_ACTIVITY_ID, "");
    }

    private SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(
                CONFIG_NAME,
                Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreference(context).edit();
    }

    /**
     * Any Exception is caught and passed to LogUtils.exception, and then no window appears. Causes
     * include a missing config or data, or an empty activity list, where get(0) throws.
     */
    public void show(){
        try{
            List<CommonConfig.DataBean.ActivityBean> activityBeanList =
                    CommonConfigLocalData.getInstance().getConfig().getData().getActivity();
            
            // Only index 0 is compared. For example, with "A" stored, the list [A, B] shows
            // nothing, while [B, A] stores "B" and opens B's window.
            if(!getActivityId().equals(activityBeanList.get(0).getActivityId())){
                // remember the shown activity id
                setActivityId(activityBeanList.get(0).getActivityId());
                mWindow.show(mParent, activityBeanList.get(0));
            }
        }catch (Exception e){
            LogUtils.exception(e);
        }
    }
    
    @Override
    public void onGetActivityData(List<CommonConfig.DataBean.ActivityBean> list) {
        
    }
}
