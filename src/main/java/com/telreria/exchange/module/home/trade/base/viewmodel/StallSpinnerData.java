/*
 * Spinner item that pairs the SpinnerData content text with an integer stall value. The
 * no-argument constructor leaves the content null and stall at 0, and the two-argument constructor
 * sets both.
 */
package com.telreria.exchange.module.home.trade.base.viewmodel;

import com.telreria.exchange.widget.spinner.SpinnerData;

/**
 *  功能描述：下拉列表数据 - 档位
 */
public class StallSpinnerData implements SpinnerData {


    private String mContent;

    private int stall;

    public StallSpinnerData() {
    }

    public StallSpinnerData(String content, int stall) {
        mContent = content;
        this.stall = stall;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    public int getStall() {
        return stall;
    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

    public void setStall(int stall) {
        this.stall = stall;
    }

}
