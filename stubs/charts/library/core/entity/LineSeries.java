/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): a titled, coloured line drawn over a chart, one point per bar.
 */
package charts.library.core.entity;

import java.util.List;

public class LineSeries<T> {

    private String title;
    private int lineColor;
    private List<T> lineData;

    public LineSeries() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public List<T> getLineData() {
        return lineData;
    }

    public void setLineData(List<T> lineData) {
        this.lineData = lineData;
    }
}
