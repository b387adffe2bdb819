/*
 * Pairs the news screen's view and presenter interfaces; neither adds methods beyond its base MVP
 * interface.
 */
package com.telreria.exchange.module.user.news;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface NewsContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
