/*
 * Stand-in for the maker's chart library (not served by any registry): a view that draws one line
 * over its two axes, with plain grid lines and the value labels of an axis that has a format.
 * Names are the ones the app calls.
 */
package com.github.talmetra.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LineChartView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private d mLine;
    private a_2 mLeftAxis;
    private a_2 mRightAxis;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The label text for a point's time (epoch milliseconds): hours and minutes. */
    public static String a(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Sets the line to draw and redraws. */
    public void setLine(d line) {
        mLine = line;
        invalidate();
    }

    /** Sets the left and right axes and redraws. */
    public void a(a_2 leftAxis, a_2 rightAxis) {
        mLeftAxis = leftAxis;
        mRightAxis = rightAxis;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<b_2> points = mLine != null ? mLine.a() : null;
        float min = 0f;
        float max = 0f;
        float minX = 0f;
        float maxX = 0f;
        boolean hasPoints = points != null && !points.isEmpty();
        if (hasPoints) {
            min = max = points.get(0).y;
            minX = maxX = points.get(0).x;
            for (b_2 p : points) {
                min = Math.min(min, p.y);
                max = Math.max(max, p.y);
                minX = Math.min(minX, p.x);
                maxX = Math.max(maxX, p.x);
            }
        }

        float left = getPaddingLeft() + (hasPoints ? labelWidth(mLeftAxis, max, min) : 0f);
        float right = getWidth() - getPaddingRight() - (hasPoints ? labelWidth(mRightAxis, max, min) : 0f);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }

        drawAxis(canvas, mLeftAxis, left, right, top, bottom, max, min, hasPoints);
        drawAxis(canvas, mRightAxis, left, right, top, bottom, max, min, hasPoints);

        if (!hasPoints) {
            return;
        }
        float spanX = maxX - minX;
        float spanY = max - min;
        mPath.reset();
        for (int i = 0; i < points.size(); i++) {
            b_2 p = points.get(i);
            float px = spanX > 0 ? left + (p.x - minX) / spanX * (right - left) : (left + right) / 2f;
            float py = spanY > 0 ? bottom - (p.y - min) / spanY * (bottom - top) : (top + bottom) / 2f;
            if (i == 0) {
                mPath.moveTo(px, py);
            } else {
                mPath.lineTo(px, py);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLine.color);
        mPaint.setStrokeWidth(mLine.strokeWidth);
        canvas.drawPath(mPath, mPaint);
    }

    private float labelWidth(a_2 axis, float max, float min) {
        if (axis == null || axis.format == null) {
            return 0f;
        }
        mPaint.setTextSize(axis.textSize);
        DecimalFormat format = new DecimalFormat(axis.format);
        return Math.max(mPaint.measureText(format.format(max)), mPaint.measureText(format.format(min)))
                + axis.margin + 4f;
    }

    private void drawAxis(Canvas canvas, a_2 axis, float left, float right, float top, float bottom,
                          float max, float min, boolean hasPoints) {
        if (axis == null) {
            return;
        }
        int count = Math.max(axis.maxLabels, 2);
        float x = axis.right ? right : left;
        if (axis.hasAxisLine) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.axisColor);
            mPaint.setStrokeWidth(axis.axisWidth);
            canvas.drawLine(x, top, x, bottom, mPaint);
        }
        // Value labels only make sense once there is a line to read them against.
        DecimalFormat format = hasPoints && axis.format != null ? new DecimalFormat(axis.format) : null;
        for (int i = 0; i < count; i++) {
            float y = top + (bottom - top) * i / (count - 1);
            if (axis.hasLines) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.lineColor);
                mPaint.setStrokeWidth(axis.lineWidth);
                canvas.drawLine(left, y, right, y, mPaint);
            }
            if (format != null) {
                float value = max - (max - min) * i / (count - 1);
                String text = format.format(value);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.textColor);
                mPaint.setTextSize(axis.textSize);
                float textY = Math.min(Math.max(y + axis.textSize / 3f, top + axis.textSize), bottom);
                float textX = axis.right ? right + axis.margin + 4f : left - axis.margin - 4f - mPaint.measureText(text);
                canvas.drawText(text, textX, textY, mPaint);
            }
        }
    }
}
