/*
 * Declares the code-request contract: integer code types and four asynchronous requests (email or
 * phone, each in a no-login and a logged-in form) whose outcome reaches an OnRequestListener
 * callback. CodeRepositoryImpl implements it by delegating to a versioned implementation of this
 * same interface.
 */
package com.telreria.exchange.module.common.code.data;

import com.telreria.exchange.base.data.DataSourceListener.OnRequestListener;

public interface CodeRepository {

    /**
     * 默认
     */
    int CODE_TYPE_DEFAULT = 0;

    /**
     * 手机号绑定
     */
    int CODE_TYPE_BIND_PHONE = 1;

    /**
     * 找回密码
     */
    int CODE_TYPE_FIND_PASSWORD = 2;

    /**
     * 解绑定
     */
    int CODE_TYPE_UNBIND_PHONE = 3;

    /**
     * CNY 提币
     */
    int CODE_TYPE_EXTRACT_CNY = 4;

    /**
     * 虚拟币 提币
     */
    int CODE_TYPE_EXTRACT_VIRTUAL = 5;

    /**
     * 修改密码
     */
    int CODE_TYPE_CHANGE_PWD = 6;

    /**
     * 修改提现密码
     */
    int CODE_TYPE_CHANGE_TRADE_PWD = 7;

    /**
     * 添加钱包
     */
    int CODE_TYPE_ADD_WALLET = 8;

    /**
     * 添加钱包 cny
     */
    int CODE_TYPE_ADD_CNY_WALLET = 9;

    /**
     * 注册
     */
    int CODE_TYPE_REGISTER_WEB = 11;

    /**
     * 手机注册
     */
    int CODE_TYPE_REGISTER_PHONE = 12;

    /**
     * 登录检查
     */
    int CODE_TYPE_LOGIN_CHECK = 18;

    /**
     * type is one of the CODE_TYPE_ constants; the V1 email data source sends it as the decimal
     * string field opertType.
     */
    void requestEmailCodeNoLogin(String email,
                                 int type,
                                 OnRequestListener listener);


    /**
     * CodeRepositoryImpl and CodeV2RepositoryImpl name type1 and type2 phoneAreaCode and userName,
     * and forward them after email and type.
     */
    void requestEmailCodeLogined(String email,
                                 int type,
                                 String type1,
                                 String type2,
                                 OnRequestListener listener);


    void requestPhoneCodeNoLogin(String email,
                                 int type,
                                 OnRequestListener listener);


    void requestPhoneCodeLogined(String email,
                                 int type,
                                 String type1,
                                 String type2,
                                 OnRequestListener listener);
}
