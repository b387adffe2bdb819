/*
 * Stand-in for the app's customised copy of MarqueeView (com.sunfusheng:marqueeview, not served by
 * the registry here): a ViewFlipper that shows one notice title at a time and flips to the next
 * every few seconds. The app's copy took the notice ids beside the titles and reported clicks with
 * the title and id; the names are the ones the app calls.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;

    private final List<String> mTitles = new ArrayList<>();
    private final List<String> mIds = new ArrayList<>();
    private a_2 mListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /**
     * Shows the titles one after another, flipping when there is more than one. ids holds the id
     * of each title at the same index and is handed back on a click.
     */
    public void a(List<String> titles, List<String> ids) {
        stopFlipping();
        removeAllViews();
        mTitles.clear();
        mIds.clear();
        if (titles == null) {
            return;
        }
        mTitles.addAll(titles);
        if (ids != null) {
            mIds.addAll(ids);
        }
        for (int i = 0; i < mTitles.size(); i++) {
            addView(createItemView(i));
        }
        if (mTitles.size() > 1) {
            startFlipping();
        }
    }

    public void setOnNoticeClickListener(a_2 listener) {
        mListener = listener;
    }

    private TextView createItemView(final int index) {
        TextView textView = new TextView(getContext());
        textView.setText(mTitles.get(index));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF333333);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onNoticeItemClick(v, mTitles.get(index),
                            index < mIds.size() ? mIds.get(index) : null);
                }
            }
        });
        return textView;
    }

    /**
     * Told when a notice is clicked: the clicked view, the notice title and its id.
     */
    public interface a_2 {
        void onNoticeItemClick(View view, String name, String id);
    }
}
