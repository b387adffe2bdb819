/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): whether a chart's touch cross shows its vertical (X) and horizontal
 * (Y) line. Both show by default; the chart's "on touch" settings must allow them too.
 */
package charts.library.core.view;

public class CrossLines {

    private boolean displayCrossX = true;
    private boolean displayCrossY = true;

    public boolean isDisplayCrossX() {
        return displayCrossX;
    }

    public void setDisplayCrossX(boolean displayCrossX) {
        this.displayCrossX = displayCrossX;
    }

    public boolean isDisplayCrossY() {
        return displayCrossY;
    }

    public void setDisplayCrossY(boolean displayCrossY) {
        this.displayCrossY = displayCrossY;
    }
}
