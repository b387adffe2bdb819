/*
 * Defines the two sides of the account screen. The View receives the server label and score
 * values, and it exposes a root view that the update check uses. The Presenter takes a Context on
 * each navigation or action call, so it can start screens from whatever context the caller passes.
 * MeFragment implements the View and MePresenter implements the Presenter.
 */
package com.telreria.exchange.module.home.me;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface MeContract {
    interface View extends BaseView<Presenter> {
        android.view.View getBaseView();
        void onChangeServer(String message);
        void onUpdateUserScore(String level,String score,String nextLevelScore);
    }

    interface Presenter extends BasePresenter {
        void initServerState(Context context);
        void gotoSecurityCenterActivity(Context context);
        void gotoSuggestActivity(Context context);
        void gotoNewsNotice(Context context);
        void gotoWinBoxActivity(Context context);
        void changeServer(Context context);
        void goto91PoolActivity(Context context);
        void gotoActivitiesActivity(Context context);
        void gotoShareActivity(Context context);
        void checkUpdate(Context context);
        void gotoAboutUsActivity(Context context);
        void gotoLoginActivity(Context context);
        void requestUserScore();
        void gotoScoreActivity(Context context);

    }
}
