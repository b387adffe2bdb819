/*
 * Stand-in for the maker's WaveView library (not served by any registry): a plain view that draws
 * a moving wave band. a() starts the motion, b() stops it.
 */
package com.github.talmetra.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mPhase;
    private boolean mRunning;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x552F80ED);
    }

    public void a() {
        mRunning = true;
        invalidate();
    }

    public void b() {
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPath.reset();
        mPath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            mPath.lineTo(x, h / 2f + (float) Math.sin((x / (float) Math.max(w, 1)) * 2 * Math.PI + mPhase) * h / 4f);
        }
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        if (mRunning) {
            mPhase += 0.1f;
            postInvalidateOnAnimation();
        }
    }
}
