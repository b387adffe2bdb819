/*
 * Defines the MVP pair for the win box screen. The view receives record lists to display, and the
 * presenter takes an activation code and loads records on request.
 */
package com.telreria.exchange.module.user.winbox;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;

import java.util.List;

public interface WinBoxContract {
    /**
     * The view is told about records only after a fetch succeeds with data, and receives the rows
     * as returned.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 更新宝箱记录
         *
         * @param res
         */
        void onUpdateWinBoxRecords(List<WinBoxRecords.DataBean.RowsBean> res);

    }

    /**
     * The presenter's start(), from BasePresenter, is the entry point that triggers the first
     * records load.
     */
    interface Presenter extends BasePresenter {
        /**
         * 激活宝箱
         *
         * @param fcode 激活码
         */
        void requestActiveWinBox(String fcode);

        /**
         * 宝箱记录
         */
        void requestWinBoxRecords();
    }
}
