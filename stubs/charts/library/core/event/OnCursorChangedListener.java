/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): told when a gesture scrolls or zooms a chart's window of bars.
 */
package charts.library.core.event;

import charts.library.core.view.Chart;

public interface OnCursorChangedListener {

    void onCursorChanged(Chart chart, int displayFrom, int displayNumber);
}
