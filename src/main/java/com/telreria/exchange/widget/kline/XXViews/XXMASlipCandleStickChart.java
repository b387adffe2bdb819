package com.telreria.exchange.widget.kline.XXViews;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import charts.library.core.entity.LineSeries;
import charts.library.core.entity.MovingAveragePoint;
import charts.library.core.entity.VolumeItem;
import charts.library.core.view.MASlipCandleStickChart;

/**
 * K 线主图: the library's candle chart with MA lines, whose value axis follows the candles in
 * view. Before each draw the range is fitted to the lowest low and highest high of the shown
 * candles and their MA points, with a small margin, so a price of 0.0001 and one of 10000 both
 * fill the chart. With nothing in view the values set by setMaxValue/setMinValue stay.
 */
public class XXMASlipCandleStickChart extends MASlipCandleStickChart {

    private static final double MARGIN_RATE = 0.05;

    public XXMASlipCandleStickChart(Context context) {
        super(context);
    }

    public XXMASlipCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XXMASlipCandleStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void calcValueRange() {
        double max = -Double.MAX_VALUE;
        double min = Double.MAX_VALUE;
        for (int i = firstShown(); i < endShown(); i++) {
            VolumeItem item = getStickData().get(i);
            max = Math.max(max, item.getHigh());
            min = Math.min(min, item.getLow());
        }
        if (max < min) {
            return;
        }
        List<LineSeries<MovingAveragePoint>> lines = getLinesData();
        if (lines != null) {
            for (LineSeries<MovingAveragePoint> line : lines) {
                List<MovingAveragePoint> points = line == null ? null : line.getLineData();
                if (points == null) {
                    continue;
                }
                int end = Math.min(points.size(), endShown());
                for (int i = firstShown(); i < end; i++) {
                    max = Math.max(max, points.get(i).getValue());
                    min = Math.min(min, points.get(i).getValue());
                }
            }
        }
        // a flat window still gets some height around its value
        double margin = max > min ? (max - min) * MARGIN_RATE : Math.max(Math.abs(max) * MARGIN_RATE, 1e-8);
        setMaxValue(max + margin);
        setMinValue(Math.max(0, min - margin));
    }
}
