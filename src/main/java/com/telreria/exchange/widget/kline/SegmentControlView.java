/*
 * Draws labelled segments of equal width inside a rounded frame and turns taps into a selected
 * index. onMeasure, onDraw and onTouchEvent each derive the segment width from the label count and
 * the padded width. One Paint and one RectF are reused for every shape, so each drawing step sets
 * its own style and colour.
 */
package com.telreria.exchange.widget.kline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telreria.exchange.R;

/**
 * 分段选择控件: a row of equal segments in one rounded frame, one of them selected. The labels
 * come from android:entries. A tap selects the segment under it and reports its index to the
 * OnSegmentControlClickListener; setSelectedIndex only moves the selection.
 */
public class SegmentControlView extends View {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private CharSequence[] mTexts;
    /**
     * Not range-checked: an index outside the labels draws no filled segment and leaves every
     * label in the normal colour.
     */
    private int mSelectedIndex = 0;
    private OnSegmentControlClickListener mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mFrameColor;
    private int mTextColor;
    private int mSelectedTextColor;
    private float mTextSize;
    private float mCorner;
    private float mStroke;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With one attribute id requested, index 0 is entries. A missing attribute gives null,
        // which is replaced below by an empty array so that the measure, draw and touch loops just
        // see no labels.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        mTexts = a.getTextArray(0);
        a.recycle();
        if (mTexts == null) {
            mTexts = new CharSequence[0];
        }
        mFrameColor = ContextCompat.getColor(context, R.color.colorAccent);
        mTextColor = ContextCompat.getColor(context, R.color.colorPrimaryGray);
        mSelectedTextColor = 0xFFFFFFFF;
        // Text size 13sp, corner 4dp and stroke 1dp are converted to pixels with the screen's
        // display metrics.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        mCorner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mStroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        invalidate();
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (CharSequence text : mTexts) {
            widest = Math.max(widest, mPaint.measureText(text.toString()));
        }
        // Each segment is the widest label plus one text size on each side. A widest label of
        // 60px, text of 26px and 3 labels give (60 + 52) × 3 = 336px plus padding; resolveSize
        // lets an exact or smaller parent limit win.
        int width = (int) ((widest + mTextSize * 2) * mTexts.length) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mTextSize * 2.2f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTexts.length;
        if (count == 0) {
            return;
        }
        // Edges are inset by half the stroke so the stroke drawn on them stays inside the padding.
        float left = getPaddingLeft() + mStroke / 2;
        float top = getPaddingTop() + mStroke / 2;
        float right = getWidth() - getPaddingRight() - mStroke / 2;
        float bottom = getHeight() - getPaddingBottom() - mStroke / 2;
        float segment = (right - left) / count;

        if (mSelectedIndex >= 0 && mSelectedIndex < count) {
            // The selection is filled first, so the frame and dividers are painted over its edges.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mFrameColor);
            mRect.set(left + segment * mSelectedIndex, top, left + segment * (mSelectedIndex + 1), bottom);
            canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        mPaint.setColor(mFrameColor);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
        for (int i = 1; i < count; i++) {
            canvas.drawLine(left + segment * i, top, left + segment * i, bottom, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        // ascent is negative and larger than descent, so this lowers the baseline by half their
        // difference, centring the text's ascent-to-descent span on the frame's middle.
        float baseline = (top + bottom) / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mSelectedIndex ? mSelectedTextColor : mTextColor);
            canvas.drawText(mTexts[i].toString(), left + segment * (i + 0.5f), baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mTexts.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event is what makes the matching up event arrive here.
                return true;
            case MotionEvent.ACTION_UP:
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    // For example, 300px between the paddings, 3 labels and a lift 250px past the
                    // left padding give 250 / 100 = 2. Lifts in the padding or beyond the edge are
                    // clamped to the first or last segment.
                    int index = (int) ((event.getX() - getPaddingLeft()) / (width / mTexts.length));
                    index = Math.max(0, Math.min(mTexts.length - 1, index));
                    setSelectedIndex(index);
                    // The index is stored before the listener runs, so getSelectedIndex returns
                    // the new one there.
                    if (mListener != null) {
                        mListener.onSegmentControlClick(index);
                    }
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
