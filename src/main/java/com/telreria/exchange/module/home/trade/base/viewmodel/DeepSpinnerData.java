/*
 * Spinner item that pairs the SpinnerData content text with a depth value held as a String. The
 * no-argument constructor leaves both fields null, and the two-argument constructor sets both.
 */
package com.telreria.exchange.module.home.trade.base.viewmodel;

import com.telreria.exchange.widget.spinner.SpinnerData;

/**
 *  功能描述：下拉列表数据 - 深度
 */
public class DeepSpinnerData implements SpinnerData {


    private String mContent;

    private String deep;

    public DeepSpinnerData() {
    }

    public DeepSpinnerData(String content, String deep) {
        mContent = content;
        this.deep = deep;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    public String getDeep() {
        return deep;
    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

    public void setDeep(String deep) {
        this.deep = deep;
    }

}
