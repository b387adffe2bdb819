package com.telreria.exchange.module.home.wallet.addwallet.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 添加钱包远程数据
 */
public class AddWalletResV1 extends BaseHttpResult {

}
