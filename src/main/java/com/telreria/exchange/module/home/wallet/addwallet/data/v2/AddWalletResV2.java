package com.telreria.exchange.module.home.wallet.addwallet.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 添加钱包远程数据
 */
public class AddWalletResV2 extends BaseHttpResult {

}
