package com.telreria.exchange.module.user.account.register;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

/**
 * Links the registration screen to its presenter: the view shows messages and button state, and
 * the presenter validates input and sends requests.
 */
public interface RegisterContract {
    interface View extends BaseView<Presenter> {
        /**
         * 输出消息
         * @param message
         */
        @Override
        void onMessage(String message);

        /**
         * 更新发送验证码按钮的显示文本内容
         * @param enable
         * @param text
         */
        void onUpdateSendCodeBtnText(boolean enable, String text);

        /**
         * 注册成功进行的操作
         */
        void onRegisterSuccess();

        /**
         * 注册失败进行的操作
         */
        void onRegisterFail();
    }

    /**
     * checkInput and checkAccount report only the first problem through View.onMessage and then
     * return false.
     */
    interface Presenter extends BasePresenter {
        /**
         * 请求发送验证码
         * @param account
         */
        void requestCode(String account);

        /**
         * 请求注册
         * @param account
         * @param pwd
         * @param code
         */
        void requestRegister(String account, String pwd, String code);

        /**
         * 检测输入信息的正确性
         * @param account
         * @param pwd
         * @param pwd2
         * @param code
         * @return
         */
        boolean checkInput(String account, String pwd, String pwd2, String code);

        /**
         * 检查用户名是否为空并做有效性验证
         * @param account 账户名，可能是邮箱或者手机号
         * @return
         */
        boolean checkAccount(String account);

        /**
         * 去登录页面
         * @param context
         */
        void gotoLoginActivity(Context context);

        /**
         * Called by the view when it is destroyed.
         */
        void onDestroy();
    }

}
