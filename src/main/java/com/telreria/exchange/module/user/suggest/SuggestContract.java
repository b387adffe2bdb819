/*
 * Defines the feedback screen's MVP contract. The presenter validates input, submits feedback and
 * records the chosen category, and the view is told when a submission succeeds.
 */
package com.telreria.exchange.module.user.suggest;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.user.suggest.viewmodel.SuggestType;

/**
 * 意见反馈契约接口
 */
public interface SuggestContract {
    interface View extends BaseView<Presenter> {

        //反馈建议成功
        void onSuggestSuccess();
    }

    interface Presenter extends BasePresenter {

        boolean checkInput(SuggestType type, String content);

        void requestSuggestCommit(int type, String content, String imagePath);

        //设置建议的类型
        void setSuggestType(int type);
    }
}
