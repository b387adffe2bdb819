/*
 * Pairs the verification view, which is told of success, with a presenter that validates the name
 * and ID number and sends the verification request.
 */
package com.telreria.exchange.module.user.identity;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface IdentityContract {
    interface View extends BaseView<Presenter> {
        void onConfirmIdentitySuccess();
    }

    interface Presenter extends BasePresenter {
        boolean checkInput(String name, String idNo, boolean isConfirm);

        void requestConfirmIdentity(String userId, String name);
    }
}
