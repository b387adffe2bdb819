/*
 * A LinearLayout with the standard four constructors, each forwarding to the superclass. Its
 * intercept override only defers to LinearLayout, so it handles touch exactly like its parent
 * class.
 */
package com.telreria.exchange.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoTouchLinearLayout extends LinearLayout {

    public NoTouchLinearLayout(Context context) {
        super(context);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The LinearLayout constructor with defStyleRes exists only from API level 21.
     */
    public NoTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns LinearLayout's own decision, so child views still receive touches as usual.
        return super.onInterceptTouchEvent(ev);
    }
}
