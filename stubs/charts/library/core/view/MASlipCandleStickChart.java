/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): a slip candle-stick chart with moving-average lines. Each CandleItem
 * is a wick from low to high and a body from open to close, in the positive colours when it
 * closes above its open and the negative colours otherwise; the line series are drawn over it.
 */
package charts.library.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

import charts.library.core.entity.CandleItem;
import charts.library.core.entity.LineSeries;
import charts.library.core.entity.MovingAveragePoint;
import charts.library.core.entity.VolumeItem;

public class MASlipCandleStickChart extends Chart {

    private int positiveStickFillColor = Color.RED;
    private int negativeStickFillColor = Color.GREEN;
    private int positiveStickBorderColor = Color.RED;
    private int negativeStickBorderColor = Color.GREEN;
    private int crossStarColor = Color.WHITE;

    private List<LineSeries<MovingAveragePoint>> linesData;

    public MASlipCandleStickChart(Context context) {
        super(context);
    }

    public MASlipCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MASlipCandleStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPositiveStickFillColor(int positiveStickFillColor) {
        this.positiveStickFillColor = positiveStickFillColor;
    }

    public void setNegativeStickFillColor(int negativeStickFillColor) {
        this.negativeStickFillColor = negativeStickFillColor;
    }

    public void setPositiveStickBorderColor(int positiveStickBorderColor) {
        this.positiveStickBorderColor = positiveStickBorderColor;
    }

    public void setNegativeStickBorderColor(int negativeStickBorderColor) {
        this.negativeStickBorderColor = negativeStickBorderColor;
    }

    public void setCrossStarColor(int crossStarColor) {
        this.crossStarColor = crossStarColor;
    }

    public List<LineSeries<MovingAveragePoint>> getLinesData() {
        return linesData;
    }

    public void setLinesData(List<LineSeries<MovingAveragePoint>> linesData) {
        this.linesData = linesData;
    }

    @Override
    protected void drawSticks(Canvas canvas) {
        float slot = slotWidth();
        if (slot <= 0) {
            return;
        }
        float half = Math.max(0.5f, slot * 0.35f);
        paint.setStrokeWidth(1);
        for (int i = firstShown(); i < endShown(); i++) {
            VolumeItem item = getStickData().get(i);
            float x = indexToX(i);
            float high = valueToY(item.getHigh());
            float low = valueToY(item.getLow());
            if (!(item instanceof CandleItem)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(positiveStickBorderColor);
                canvas.drawLine(x, high, x, low, paint);
                continue;
            }
            CandleItem candle = (CandleItem) item;
            boolean positive = candle.getClose() > candle.getOpen();
            float open = valueToY(candle.getOpen());
            float close = valueToY(candle.getClose());
            float bodyTop = Math.min(open, close);
            float bodyBottom = Math.max(Math.max(open, close), bodyTop + 1);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(positive ? positiveStickBorderColor : negativeStickBorderColor);
            canvas.drawLine(x, high, x, low, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(positive ? positiveStickFillColor : negativeStickFillColor);
            canvas.drawRect(x - half, bodyTop, x + half, bodyBottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(positive ? positiveStickBorderColor : negativeStickBorderColor);
            canvas.drawRect(x - half, bodyTop, x + half, bodyBottom, paint);
        }
    }

    @Override
    protected void drawLines(Canvas canvas) {
        drawLineSeries(canvas, linesData);
    }

    @Override
    protected void drawCrossStar(Canvas canvas, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(crossStarColor);
        canvas.drawCircle(x, y, 4, paint);
    }
}
