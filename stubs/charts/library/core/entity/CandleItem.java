/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): one candle, open/high/low/close at a date in epoch seconds.
 */
package charts.library.core.entity;

public class CandleItem extends VolumeItem {

    private final double open;
    private final double close;

    public CandleItem(double open, double high, double low, double close, long date) {
        super(high, low, date);
        this.open = open;
        this.close = close;
    }

    public double getOpen() {
        return open;
    }

    public double getClose() {
        return close;
    }
}
