/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): one point of a line series, a value at a date in epoch seconds.
 */
package charts.library.core.entity;

public class MovingAveragePoint {

    private final float value;
    private final long date;

    public MovingAveragePoint(float value, long date) {
        this.value = value;
        this.date = date;
    }

    public float getValue() {
        return value;
    }

    public long getDate() {
        return date;
    }
}
