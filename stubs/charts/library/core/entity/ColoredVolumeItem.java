/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): a stick-chart bar that carries its own fill colour.
 */
package charts.library.core.entity;

public class ColoredVolumeItem extends VolumeItem {

    private final int color;

    public ColoredVolumeItem(double high, double low, long date, int color) {
        super(high, low, date);
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
