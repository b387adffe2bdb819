/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): told which bar a touch landed on (an index into the chart's data).
 */
package charts.library.core.event;

public interface OnSelectedIndexListener {

    void onSelectedIndexChanged(ChartTouchSource source, int touchedIndex);
}
