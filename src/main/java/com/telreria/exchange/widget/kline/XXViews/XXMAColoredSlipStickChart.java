package com.telreria.exchange.widget.kline.XXViews;

import android.content.Context;
import android.util.AttributeSet;

import charts.library.core.view.MAColoredSlipStickChart;

/**
 * 成交量副图: the library's coloured volume chart, whose value axis runs from 0 to a little above
 * the largest volume in view, fitted before each draw. With nothing in view the values set by
 * setMaxValue/setMinValue stay.
 */
public class XXMAColoredSlipStickChart extends MAColoredSlipStickChart {

    private static final double MARGIN_RATE = 0.1;

    public XXMAColoredSlipStickChart(Context context) {
        super(context);
    }

    public XXMAColoredSlipStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XXMAColoredSlipStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void calcValueRange() {
        if (firstShown() >= endShown()) {
            return;
        }
        double max = 0;
        for (int i = firstShown(); i < endShown(); i++) {
            max = Math.max(max, getStickData().get(i).getHigh());
        }
        setMaxValue(max > 0 ? max * (1 + MARGIN_RATE) : 1);
        setMinValue(0);
    }
}
