/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): a slip stick (volume) chart with optional lines. Each bar runs from
 * its low to its high, filled with its own colour when it is a ColoredVolumeItem.
 */
package charts.library.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

import charts.library.core.entity.ColoredVolumeItem;
import charts.library.core.entity.LineSeries;
import charts.library.core.entity.MovingAveragePoint;
import charts.library.core.entity.VolumeItem;

public class MAColoredSlipStickChart extends Chart {

    private static final int DEFAULT_STICK_COLOR = Color.GRAY;

    private List<LineSeries<MovingAveragePoint>> lineData;

    public MAColoredSlipStickChart(Context context) {
        super(context);
    }

    public MAColoredSlipStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MAColoredSlipStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLineData(List<LineSeries<MovingAveragePoint>> lineData) {
        this.lineData = lineData;
    }

    @Override
    protected void drawSticks(Canvas canvas) {
        float slot = slotWidth();
        if (slot <= 0) {
            return;
        }
        float half = Math.max(0.5f, slot * 0.35f);
        paint.setStyle(Paint.Style.FILL);
        for (int i = firstShown(); i < endShown(); i++) {
            VolumeItem item = getStickData().get(i);
            float x = indexToX(i);
            float top = valueToY(item.getHigh());
            float bottom = valueToY(Math.max(item.getLow(), getMinValue()));
            paint.setColor(item instanceof ColoredVolumeItem ? ((ColoredVolumeItem) item).getColor() : DEFAULT_STICK_COLOR);
            canvas.drawRect(x - half, Math.min(top, bottom - 1), x + half, bottom, paint);
        }
    }

    @Override
    protected void drawLines(Canvas canvas) {
        drawLineSeries(canvas, lineData);
    }
}
