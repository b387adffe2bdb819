/*
 * Pairs the Pool91 web screen's view and presenter interfaces, neither adding methods beyond its
 * MVP base.
 */
package com.telreria.exchange.module.user.pool91;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface Pool91WebContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
