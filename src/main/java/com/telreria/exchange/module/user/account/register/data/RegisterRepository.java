package com.telreria.exchange.module.user.account.register.data;

import com.telreria.exchange.base.data.DataSourceListener;

/**
 * 注册
 */
public interface RegisterRepository {

    /**
     * 请求注册
     *
     * @param loginName   账号
     * @param loginPwd    密码
     * @param type        类型
     * @param code        验证码
     * @param onRequestListener 请求监听
     */
    void requestRegister(String loginName, String loginPwd, int type, String code, DataSourceListener.OnRequestListener onRequestListener);
}
