/*
 * Pairs the activity-center view, which shows a list of activity entries from the common config,
 * with its presenter.
 */
package com.telreria.exchange.module.user.activitycenter;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;

import java.util.List;

public interface ActivityCenterContract {

    interface View extends BaseView<Presenter> {

        void onUpdateActivities(List<CommonConfig.DataBean.ActivityBean> activityBeans);
    }

    interface Presenter extends BasePresenter {
        void requestActivities();
    }


}
