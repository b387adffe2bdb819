/*
 * Stand-in for the maker's chart library (not served by any registry): one vertical axis of a
 * line chart. Every setter returns the axis so calls chain. Names are the ones the app calls; the
 * meaning given to each is read from its callers: the c-setters are the grid lines, the b-setters
 * the labels and axis line, the a-setters the side, axis line width, name colour and value format.
 */
package com.github.talmetra.chart;

public class a_2 {

    boolean hasLines;
    int lineColor = 0xFFCCCCCC;
    float lineWidth = 1f;
    int textColor = 0xFF888888;
    float textSize = 20f;
    boolean right;
    int axisColor = 0xFFCCCCCC;
    float axisWidth = 1f;
    boolean hasAxisLine = true;
    int maxLabels = 3;
    float nameTextSize = 20f;
    int nameColor = 0xFF888888;
    int margin;
    String format;

    public a_2() {
    }

    /** Draws a horizontal grid line at each label position. */
    public a_2 c(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    /** Grid line colour. */
    public a_2 c(int color) {
        this.lineColor = color;
        return this;
    }

    /** Grid line width in pixels. */
    public a_2 c(float width) {
        this.lineWidth = width;
        return this;
    }

    /** Label text colour. */
    public a_2 d(int color) {
        this.textColor = color;
        return this;
    }

    /** Label text size in pixels. */
    public a_2 b(float size) {
        this.textSize = size;
        return this;
    }

    /** True puts the axis on the right edge, false on the left. */
    public a_2 a(boolean right) {
        this.right = right;
        return this;
    }

    /** Axis line colour. */
    public a_2 b(int color) {
        this.axisColor = color;
        return this;
    }

    /** Axis line width in pixels. */
    public a_2 a(float width) {
        this.axisWidth = width;
        return this;
    }

    /** Draws the axis line itself. */
    public a_2 b(boolean hasAxisLine) {
        this.hasAxisLine = hasAxisLine;
        return this;
    }

    /** How many label positions (and grid lines) the axis has, at least two. */
    public a_2 f(int count) {
        this.maxLabels = count;
        return this;
    }

    /** Name text size in pixels. */
    public a_2 d(float size) {
        this.nameTextSize = size;
        return this;
    }

    /** Name colour. */
    public a_2 a(int color) {
        this.nameColor = color;
        return this;
    }

    /** Margin between the labels and the data, in pixels. */
    public a_2 e(int margin) {
        this.margin = margin;
        return this;
    }

    /** Decimal pattern of the value labels; an axis without one shows no labels. */
    public a_2 a(String format) {
        this.format = format;
        return this;
    }
}
