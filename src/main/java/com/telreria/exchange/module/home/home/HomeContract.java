/*
 * Declares the contract between the home screen view and its presenter. The presenter requests
 * exchange types, banners, market groups, charts and config, and pushes results back through the
 * view's onUpdate callbacks. The view also lends the presenter its ActivitiesManager and a
 * delayed-run hook. The presenter receives the lifecycle and permission events that the view
 * forwards.
 */
package com.telreria.exchange.module.home.home;

import android.app.Activity;
import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.common.activity.ActivitiesManager;
import com.telreria.exchange.module.home.home.adapter.HomeGroupMarketAdapter;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;
import com.github.talmetra.chart.d;

import java.util.List;
import java.util.SortedSet;

class HomeContract {
    /**
     * View
     */
    interface View extends BaseView<Presenter> {

        ActivitiesManager getActivitiesManager();

        void onUpdateHomeMarket(List<HomeGroupMarketAdapter.Data> groupMarketList);

        void onUpdateBanner(List<String> titleList, List<String> idList);

        /**
         * Delivers chart data of type d for the market row whose exchange code equals
         * exchangeTypeCode.
         */
        void onUpdateHomeMarketChart(String exchangeTypeCode, d line);

        void onUpdateHomeMarketGroup(SortedSet<String> sortedSet);

        void onUpdateExchangeTypeList(List<ExchangeTypeList.ExchangeTypeBean> data);

        void onResetHomeMarketAnim();

        /**
         * Runs the given work after delayMillis; HomeFragment routes it through the same updateUI
         * path as its other callbacks.
         */
        void postDelay(Runnable runnable, long delayMillis);

        void onShowUpdateWindow();
    }

    /**
     * Presenter
     */
    interface Presenter extends BasePresenter {
        void requestExchangeTypeList();

        void requestBanner();

        void requestHomeMarket(String groupName);

        /**
         * HomeFragment calls this with the picked spinner item's coin code whenever a group is
         * chosen.
         */
        void splitHomeMarket(String groupName);

        void requestHomeMarketChart(String period, String exchangeTypeCode, int size);

        void requestCommonConfig();

        void gotoBannerDetailsActivity(Context context, String id);

        void gotoHelpActivity(Context context);

        void requestLoginWithToken();

        void onResume();

        void onPause();

        void onStop();

        boolean requestSavePermission(Activity activity);

        boolean checkHasSavePermission(Activity activity);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
