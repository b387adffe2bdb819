/*
 * MVP contract pairing the web screen's presenter and view, with no methods beyond the base
 * interfaces.
 */
package com.telreria.exchange.module.common.commonweb;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

/**
 * 公共的web界面处理类
 */

public interface CommonWebContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
    }

}
