/*
 * Pairs the share web screen's view and presenter. Both interfaces add nothing beyond the base MVP
 * contracts.
 */
package com.telreria.exchange.module.user.share;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface ShareContract
{
    interface View extends BaseView<Presenter>
    {

    }

    interface Presenter  extends BasePresenter
    {

    }
}
