/*
 * View model that reuses BaseHttpResult's code and msg.
 */
package com.telreria.exchange.base.viewmodel;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 基础的界面显示数据模型
 *
 */
public class BaseViewModel extends BaseHttpResult {

    /**
     * BaseConverter creates subclasses with Class.newInstance, which needs an accessible
     * no-argument constructor.
     */
    public BaseViewModel(){

    }

}
