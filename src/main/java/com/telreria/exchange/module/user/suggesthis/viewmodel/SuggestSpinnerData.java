/*
 * Spinner item that pairs the display text required by SpinnerData with an extra int type the
 * caller sets and reads back.
 */
package com.telreria.exchange.module.user.suggesthis.viewmodel;

import com.telreria.exchange.widget.spinner.SpinnerData;

public class SuggestSpinnerData implements SpinnerData {

    private String mContent;

    private int mType;


    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
    }


    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
