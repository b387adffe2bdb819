/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): the bars a chart draws. It wraps the caller's list without copying,
 * so a caller that refills its list changes what the chart shows.
 */
package charts.library.core.entity;

import java.util.List;

public class ListDataSource<T> {

    private final List<T> data;

    public ListDataSource(List<T> data) {
        this.data = data;
    }

    public T get(int index) {
        return data.get(index);
    }

    public int size() {
        return data == null ? 0 : data.size();
    }
}
