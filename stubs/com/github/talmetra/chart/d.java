/*
 * Stand-in for the maker's chart library (not served by any registry): a line, with its colour,
 * stroke width and points. Names are the ones the app calls.
 */
package com.github.talmetra.chart;

import java.util.ArrayList;
import java.util.List;

public class d {

    int color = 0xFF000000;
    float strokeWidth = 1f;
    private List<b_2> points = new ArrayList<>();

    public d() {
    }

    /** Sets the line colour. */
    public d a(int color) {
        this.color = color;
        return this;
    }

    /** Sets the stroke width in pixels. */
    public d a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    /** Sets the points, kept as given. */
    public d a(List<b_2> points) {
        this.points = points;
        return this;
    }

    /** The points that were set. */
    public List<b_2> a() {
        return points;
    }
}
