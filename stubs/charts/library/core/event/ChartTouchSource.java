/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): a chart that takes touches at points in its own coordinates.
 */
package charts.library.core.event;

import android.graphics.PointF;

public interface ChartTouchSource {

    void touchDown(PointF point);

    void touchMoved(PointF point);

    void touchUp(PointF point);
}
