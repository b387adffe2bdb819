/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): one bar of a stick chart, drawn from low to high, at a date in epoch
 * seconds. A volume bar keeps its volume as the high.
 */
package charts.library.core.entity;

public class VolumeItem {

    private final double high;
    private final double low;
    private final long date;

    public VolumeItem(double high, double low, long date) {
        this.high = high;
        this.low = low;
        this.date = date;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public long getDate() {
        return date;
    }
}
