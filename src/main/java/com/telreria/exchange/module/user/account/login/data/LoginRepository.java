package com.telreria.exchange.module.user.account.login.data;

import com.telreria.exchange.base.data.DataSourceListener;

/**
 * Contract for issuing a login; the outcome arrives through the listener rather than as a return
 * value.
 */
public interface LoginRepository {
    /**
     * 发起登录请求
     * @param userName 用户名
     * @param password 登陆密码
     * @param loginLimitType 登录限制类型
     * @param googleCode 谷歌验证码
     * @param ip IP地址
     * @param listener 数据监听器
     */
    void requestLogin(String userName,String password,int loginLimitType,String googleCode,String ip, DataSourceListener.OnRequestListener listener);
}
