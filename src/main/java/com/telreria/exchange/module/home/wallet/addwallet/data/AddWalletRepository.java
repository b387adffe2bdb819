package com.telreria.exchange.module.home.wallet.addwallet.data;

import com.telreria.exchange.base.data.DataSourceListener;

/**
 * 添加钱包
 */
public interface AddWalletRepository {

    /**
     * 准备开始添加钱包
     *
     * @param token       用户的标识token
     * @param secretKey   用户的secret Key
     * @param coinCode    钱包币种
     * @param coinAddress 钱包地址
     * @param remark      备注
     * @param phoneCode   手机验证码
     * @param totpCode    TOTP验证码
     * @param mailCode    邮箱验证码
     * @param listener    请求监听器
     */
    void requestAddWallet(String token, String secretKey, String coinCode, String coinAddress, String remark, String phoneCode, String totpCode, String mailCode, DataSourceListener.OnRequestListener listener);
}
