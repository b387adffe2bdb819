/*
 * Reads activity entries from the locally held common config and hands them to the view, making no
 * network request.
 */
package com.telreria.exchange.module.user.activitycenter;

import android.content.Context;

import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;

public class ActivityCenterPresenter implements ActivityCenterContract.Presenter {

    protected ActivityCenterContract.View mActivityCenterView;
    private Context mContext;

    public ActivityCenterPresenter(Context context, ActivityCenterContract.View view) {
        this.mContext = context;
        this.mActivityCenterView = view;
    }

    @Override
    public void start() {
        requestActivities();

    }

    @Override
    public void requestActivities() {
        CommonConfig commonConfig = CommonConfigLocalData.getInstance().getConfig();
        // A missing config, data block or activity list returns early without calling the view, so
        // the list keeps whatever it showed before.
        if (commonConfig == null) {
            return;
        }

        CommonConfig.DataBean dataBean = commonConfig.getData();
        if(null == dataBean || null == dataBean.getActivity()){
            return;
        }

        // Runs on the caller's thread, and when called from start it does so during the fragment's
        // onBind.
        mActivityCenterView.onUpdateActivities(dataBean.getActivity());
    }
}
