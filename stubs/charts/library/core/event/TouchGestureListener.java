/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): receives a chart's one-finger touches instead of the chart itself.
 * The defaults do nothing; a subclass decides which charts follow the touch.
 */
package charts.library.core.event;

import android.view.MotionEvent;

public class TouchGestureListener {

    public void onTouchDown(ChartTouchSource source, MotionEvent event) {
    }

    public void onTouchMoved(ChartTouchSource source, MotionEvent event) {
    }

    public void onTouchUp(ChartTouchSource source, MotionEvent event) {
    }
}
