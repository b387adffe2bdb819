/*
 * Stand-in for the maker's chart library (not served by any registry): one point of a line, with
 * its x and y, a label and the time it stands for. Names are the ones the app calls.
 */
package com.github.talmetra.chart;

public class b_2 {

    final float x;
    final float y;
    String label;
    long time;

    public b_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets the point's label. */
    public b_2 a(String label) {
        this.label = label;
        return this;
    }

    /** Sets the time the point stands for. */
    public b_2 a(long time) {
        this.time = time;
        return this;
    }

    /** The time the point stands for. */
    public long a() {
        return time;
    }
}
