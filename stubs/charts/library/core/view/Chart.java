/*
 * Stand-in for the stock-chart library (charts.library.core, also seen as stock.chart.lib; not
 * served by any registry): the base of its slip charts. A View that keeps a list of bars, shows a
 * window of them (displayFrom, displayNumber) in a data area inside the paddings, with a grid, a
 * value axis on the right, date titles at the bottom and a touch cross. One finger goes to the
 * TouchGestureListener when one is set (else the chart follows it itself); two fingers zoom and
 * scroll the window and report it to the OnCursorChangedListener. A window reaching past the
 * bars is drawn narrowed to them and moved inside them. The value range is maxValue..minValue as
 * set; subclasses may fit it in calcValueRange.
 */
package charts.library.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import charts.library.core.entity.LineSeries;
import charts.library.core.entity.ListDataSource;
import charts.library.core.entity.MovingAveragePoint;
import charts.library.core.entity.VolumeItem;
import charts.library.core.event.ChartTouchSource;
import charts.library.core.event.OnCursorChangedListener;
import charts.library.core.event.OnSelectedIndexListener;
import charts.library.core.event.TouchGestureListener;

public abstract class Chart extends View implements ChartTouchSource {

    private static final int LATITUDE_NUM = 4;
    private static final int LONGITUDE_NUM = 4;

    private int axisXColor = Color.GRAY;
    private int axisYColor = Color.GRAY;
    private int latitudeColor = Color.DKGRAY;
    private int longitudeColor = Color.DKGRAY;
    private int borderColor = Color.GRAY;
    private int longitudeFontColor = Color.GRAY;
    private int latitudeFontColor = Color.GRAY;
    private int longitudeFontSize = 20;
    private int latitudeFontSize = 20;
    private boolean displayLongitudeTitle = true;
    private boolean displayLatitudeTitle = true;
    private boolean displayLatitude = true;
    private boolean displayLongitude = true;
    private int crossLinesColor = Color.GRAY;

    private float dataQuadrantPaddingTop;
    private float dataQuadrantPaddingBottom;
    private float dataQuadrantPaddingLeft;
    private float dataQuadrantPaddingRight;

    private double maxValue;
    private double minValue;

    private ListDataSource<VolumeItem> stickData;
    private int displayFrom;
    private int displayNumber;
    private int minDisplayNumber = 1;
    private String axisXDateTargetFormat = "MM/dd";

    private PointF touchPoint;
    private boolean displayCrossXOnTouch = true;
    private boolean displayCrossYOnTouch = true;
    private final CrossLines crossLines = new CrossLines();

    private OnCursorChangedListener onDisplayCursorListener;
    private TouchGestureListener onTouchGestureListener;
    private OnSelectedIndexListener touchedIndexListener;

    // two-finger gesture state
    private boolean multiTouch;
    private float startDistance;
    private float startMidX;
    private int startFrom;
    private int startNumber;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- styling ----

    public void setAxisXColor(int axisXColor) {
        this.axisXColor = axisXColor;
    }

    public void setAxisYColor(int axisYColor) {
        this.axisYColor = axisYColor;
    }

    public void setLatitudeColor(int latitudeColor) {
        this.latitudeColor = latitudeColor;
    }

    public void setLongitudeColor(int longitudeColor) {
        this.longitudeColor = longitudeColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setLongitudeFontColor(int longitudeFontColor) {
        this.longitudeFontColor = longitudeFontColor;
    }

    public void setLatitudeFontColor(int latitudeFontColor) {
        this.latitudeFontColor = latitudeFontColor;
    }

    public void setLongitudeFontSize(int longitudeFontSize) {
        this.longitudeFontSize = longitudeFontSize;
    }

    public void setLatitudeFontSize(int latitudeFontSize) {
        this.latitudeFontSize = latitudeFontSize;
    }

    public void setDisplayLongitudeTitle(boolean displayLongitudeTitle) {
        this.displayLongitudeTitle = displayLongitudeTitle;
    }

    public void setDisplayLatitudeTitle(boolean displayLatitudeTitle) {
        this.displayLatitudeTitle = displayLatitudeTitle;
    }

    public void setDisplayLatitude(boolean displayLatitude) {
        this.displayLatitude = displayLatitude;
    }

    public void setDisplayLongitude(boolean displayLongitude) {
        this.displayLongitude = displayLongitude;
    }

    public void setCrossLinesColor(int crossLinesColor) {
        this.crossLinesColor = crossLinesColor;
    }

    public void setDataQuadrantPaddingTop(float dataQuadrantPaddingTop) {
        this.dataQuadrantPaddingTop = dataQuadrantPaddingTop;
    }

    public void setDataQuadrantPaddingBottom(float dataQuadrantPaddingBottom) {
        this.dataQuadrantPaddingBottom = dataQuadrantPaddingBottom;
    }

    public void setDataQuadrantPaddingLeft(float dataQuadrantPaddingLeft) {
        this.dataQuadrantPaddingLeft = dataQuadrantPaddingLeft;
    }

    public void setDataQuadrantPaddingRight(float dataQuadrantPaddingRight) {
        this.dataQuadrantPaddingRight = dataQuadrantPaddingRight;
    }

    public void setAxisXDateTargetFormat(String axisXDateTargetFormat) {
        this.axisXDateTargetFormat = axisXDateTargetFormat;
    }

    // ---- values and window ----

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public ListDataSource<VolumeItem> getStickData() {
        return stickData;
    }

    public void setStickData(ListDataSource<VolumeItem> stickData) {
        this.stickData = stickData;
    }

    public int getDisplayFrom() {
        return displayFrom;
    }

    public void setDisplayFrom(int displayFrom) {
        this.displayFrom = displayFrom;
    }

    public int getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(int displayNumber) {
        this.displayNumber = displayNumber;
    }

    public void setMinDisplayNumber(int minDisplayNumber) {
        this.minDisplayNumber = minDisplayNumber;
    }

    public void setOnDisplayCursorListener(OnCursorChangedListener onDisplayCursorListener) {
        this.onDisplayCursorListener = onDisplayCursorListener;
    }

    // ---- touch ----

    public void setOnTouchGestureListener(TouchGestureListener onTouchGestureListener) {
        this.onTouchGestureListener = onTouchGestureListener;
    }

    public void setTouchedIndexListener(OnSelectedIndexListener touchedIndexListener) {
        this.touchedIndexListener = touchedIndexListener;
    }

    public PointF getTouchPoint() {
        return touchPoint;
    }

    /**
     * Moves the cross without telling the touched-index listener.
     */
    public void setTouchPoint(PointF touchPoint) {
        this.touchPoint = touchPoint;
    }

    public void setDisplayCrossXOnTouch(boolean displayCrossXOnTouch) {
        this.displayCrossXOnTouch = displayCrossXOnTouch;
    }

    public void setDisplayCrossYOnTouch(boolean displayCrossYOnTouch) {
        this.displayCrossYOnTouch = displayCrossYOnTouch;
    }

    public CrossLines getCrossLines() {
        return crossLines;
    }

    @Override
    public void touchDown(PointF point) {
        touchPoint = new PointF(point.x, point.y);
        notifyTouchedIndex();
        postInvalidate();
    }

    @Override
    public void touchMoved(PointF point) {
        touchPoint = new PointF(point.x, point.y);
        notifyTouchedIndex();
        postInvalidate();
    }

    @Override
    public void touchUp(PointF point) {
        touchPoint = new PointF(point.x, point.y);
        postInvalidate();
    }

    private void notifyTouchedIndex() {
        int index = getTouchedIndex();
        if (index >= 0 && touchedIndexListener != null) {
            touchedIndexListener.onSelectedIndexChanged(this, index);
        }
    }

    /**
     * The index into the data of the bar under the touch point, or -1 when that slot has no bar.
     */
    protected int getTouchedIndex() {
        if (touchPoint == null || shownNumber() <= 0) {
            return -1;
        }
        float width = dataRight() - dataLeft();
        if (width <= 0) {
            return -1;
        }
        int slot = (int) ((touchPoint.x - dataLeft()) / (width / shownNumber()));
        slot = Math.max(0, Math.min(shownNumber() - 1, slot));
        int index = firstShown() + slot;
        return index >= 0 && index < dataSize() ? index : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                oneFinger(event, 0);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    multiTouch = true;
                    startDistance = Math.max(1f, Math.abs(event.getX(0) - event.getX(1)));
                    startMidX = (event.getX(0) + event.getX(1)) / 2;
                    startFrom = firstShown();
                    startNumber = shownNumber();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch) {
                    if (event.getPointerCount() >= 2) {
                        zoomAndScroll(event);
                    }
                } else {
                    oneFinger(event, 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!multiTouch) {
                    oneFinger(event, 2);
                }
                multiTouch = false;
                return true;
            default:
                return true;
        }
    }

    private void oneFinger(MotionEvent event, int phase) {
        PointF point = new PointF(event.getX(), event.getY());
        if (onTouchGestureListener != null) {
            if (phase == 0) {
                onTouchGestureListener.onTouchDown(this, event);
            } else if (phase == 1) {
                onTouchGestureListener.onTouchMoved(this, event);
            } else {
                onTouchGestureListener.onTouchUp(this, event);
            }
        } else if (phase == 0) {
            touchDown(point);
        } else if (phase == 1) {
            touchMoved(point);
        } else {
            touchUp(point);
        }
    }

    private void zoomAndScroll(MotionEvent event) {
        int size = dataSize();
        if (size == 0 || startNumber <= 0) {
            return;
        }
        float distance = Math.max(1f, Math.abs(event.getX(0) - event.getX(1)));
        int number = Math.round(startNumber * startDistance / distance);
        number = Math.max(Math.max(1, minDisplayNumber), Math.min(Math.max(size, minDisplayNumber), number));
        // keeps the right end of the window where it was, then scrolls by the fingers' movement
        int from = startFrom + startNumber - number;
        float slotWidth = (dataRight() - dataLeft()) / number;
        if (slotWidth > 0) {
            from += Math.round((startMidX - (event.getX(0) + event.getX(1)) / 2) / slotWidth);
        }
        from = Math.max(0, Math.min(Math.max(0, size - number), from));
        if (from != displayFrom || number != displayNumber) {
            displayFrom = from;
            displayNumber = number;
            if (onDisplayCursorListener != null) {
                onDisplayCursorListener.onCursorChanged(this, displayFrom, displayNumber);
            }
            postInvalidate();
        }
    }

    // ---- geometry ----

    protected int dataSize() {
        return stickData == null ? 0 : stickData.size();
    }

    protected float dataLeft() {
        return dataQuadrantPaddingLeft;
    }

    protected float dataRight() {
        return getWidth() - dataQuadrantPaddingRight;
    }

    protected float dataTop() {
        return dataQuadrantPaddingTop;
    }

    protected float dataBottom() {
        float bottom = getHeight() - dataQuadrantPaddingBottom;
        if (displayLongitudeTitle) {
            bottom -= longitudeFontSize + 4;
        }
        return bottom;
    }

    protected float slotWidth() {
        return shownNumber() <= 0 ? 0 : (dataRight() - dataLeft()) / shownNumber();
    }

    /**
     * The x of the middle of the slot showing the bar at this data index.
     */
    protected float indexToX(int index) {
        return dataLeft() + (index - firstShown() + 0.5f) * slotWidth();
    }

    protected float valueToY(double value) {
        float top = dataTop();
        float bottom = dataBottom();
        if (maxValue <= minValue) {
            return bottom;
        }
        return (float) (bottom - (value - minValue) / (maxValue - minValue) * (bottom - top));
    }

    /**
     * The first and one past the last data index inside the window, as drawn.
     */
    protected int firstShown() {
        return Math.max(0, Math.min(displayFrom, dataSize() - shownNumber()));
    }

    protected int endShown() {
        return firstShown() + shownNumber();
    }

    private int shownNumber() {
        return Math.max(0, Math.min(displayNumber, dataSize()));
    }

    // ---- drawing ----

    /**
     * Called before each draw; the values as set are used unless a subclass fits them here.
     */
    protected void calcValueRange() {
    }

    protected abstract void drawSticks(Canvas canvas);

    protected void drawLines(Canvas canvas) {
    }

    protected void drawCrossStar(Canvas canvas, float x, float y) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        calcValueRange();
        drawGrid(canvas);
        drawSticks(canvas);
        drawLines(canvas);
        drawTitles(canvas);
        drawCross(canvas);
    }

    private void drawGrid(Canvas canvas) {
        float left = dataLeft(), right = dataRight(), top = dataTop(), bottom = dataBottom();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        if (displayLatitude) {
            paint.setColor(latitudeColor);
            for (int i = 1; i < LATITUDE_NUM; i++) {
                float y = top + (bottom - top) * i / LATITUDE_NUM;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        if (displayLongitude) {
            paint.setColor(longitudeColor);
            for (int i = 1; i < LONGITUDE_NUM; i++) {
                float x = left + (right - left) * i / LONGITUDE_NUM;
                canvas.drawLine(x, top, x, bottom, paint);
            }
        }
        paint.setColor(borderColor);
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
        paint.setColor(axisXColor);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setColor(axisYColor);
        canvas.drawLine(right, top, right, bottom, paint);
    }

    private void drawTitles(Canvas canvas) {
        float left = dataLeft(), right = dataRight(), top = dataTop(), bottom = dataBottom();
        paint.setStyle(Paint.Style.FILL);
        if (displayLatitudeTitle) {
            paint.setColor(latitudeFontColor);
            DecimalFormat format = latitudeFormat((maxValue - minValue) / LATITUDE_NUM);
            for (int i = 0; i <= LATITUDE_NUM; i++) {
                double value = minValue + (maxValue - minValue) * i / LATITUDE_NUM;
                String text = format.format(value);
                // shrinks a title that is wider than the space right of the data area
                paint.setTextSize(latitudeFontSize);
                float room = getWidth() - right - 6;
                float width = paint.measureText(text);
                if (width > room && room > 0) {
                    paint.setTextSize(latitudeFontSize * room / width);
                }
                float y = bottom - (bottom - top) * i / LATITUDE_NUM;
                // keeps the top and bottom titles inside the data area
                float baseline = Math.max(top + latitudeFontSize, Math.min(bottom - 2, y + latitudeFontSize / 3f));
                canvas.drawText(text, right + 4, baseline, paint);
            }
        }
        if (displayLongitudeTitle && shownNumber() > 0) {
            paint.setColor(longitudeFontColor);
            paint.setTextSize(longitudeFontSize);
            SimpleDateFormat format = new SimpleDateFormat(axisXDateTargetFormat, Locale.getDefault());
            for (int i = 0; i < LONGITUDE_NUM; i++) {
                int index = firstShown() + shownNumber() * i / LONGITUDE_NUM;
                if (index < 0 || index >= dataSize()) {
                    continue;
                }
                String text = format.format(new Date(stickData.get(index).getDate() * 1000));
                float x = left + (right - left) * i / LONGITUDE_NUM + 2;
                x = Math.min(x, right - paint.measureText(text));
                canvas.drawText(text, Math.max(left, x), bottom + longitudeFontSize, paint);
            }
        }
    }

    /**
     * Enough decimals to tell two neighbouring titles apart: a step of 6.4 gives one, 0.0032
     * gives four.
     */
    private static DecimalFormat latitudeFormat(double step) {
        int decimals = 0;
        if (step > 0) {
            decimals = (int) Math.max(0, Math.min(8, Math.ceil(-Math.log10(step)) + 1));
        }
        StringBuilder pattern = new StringBuilder("#0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString());
    }

    private void drawCross(Canvas canvas) {
        if (touchPoint == null) {
            return;
        }
        float left = dataLeft(), right = dataRight(), top = dataTop(), bottom = dataBottom();
        int index = getTouchedIndex();
        float x = index >= 0 ? indexToX(index) : Math.max(left, Math.min(right, touchPoint.x));
        float y = Math.max(top, Math.min(bottom, touchPoint.y));
        boolean showX = displayCrossXOnTouch && crossLines.isDisplayCrossX();
        boolean showY = displayCrossYOnTouch && crossLines.isDisplayCrossY();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(crossLinesColor);
        if (showX) {
            canvas.drawLine(x, top, x, bottom, paint);
        }
        if (showY) {
            canvas.drawLine(left, y, right, y, paint);
        }
        if (showX && showY) {
            drawCrossStar(canvas, x, y);
        }
    }

    /**
     * Draws each series as a polyline, point i over bar i, skipping points outside the window.
     */
    protected void drawLineSeries(Canvas canvas, List<LineSeries<MovingAveragePoint>> lines) {
        if (lines == null) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        for (LineSeries<MovingAveragePoint> line : lines) {
            List<MovingAveragePoint> points = line == null ? null : line.getLineData();
            if (points == null) {
                continue;
            }
            Path path = new Path();
            boolean started = false;
            int end = Math.min(points.size(), endShown());
            for (int i = firstShown(); i < end; i++) {
                float x = indexToX(i);
                float y = valueToY(points.get(i).getValue());
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
            paint.setColor(line.getLineColor());
            canvas.drawPath(path, paint);
        }
    }
}
