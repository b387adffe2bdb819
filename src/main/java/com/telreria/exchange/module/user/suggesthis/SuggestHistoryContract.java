/*
 * MVP contract for suggestion history: the presenter fetches one page of history and pushes its
 * rows to the view.
 */
package com.telreria.exchange.module.user.suggesthis;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

import java.util.List;

public interface SuggestHistoryContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the rows of one fetched page; the presenter calls it only after a response
         * passes its success checks.
         */
        void onUpdateSuggestList(List<SuggestHistory.DataBean.RowsBean> suggests);

    }

    interface Presenter extends BasePresenter {

        /**
         * pageNum and pageSize are passed unchanged to the history repository.
         */
        void requestSuggestHistory(int pageNum, int pageSize);

    }

}
