/*
 * Stand-in for Aspsine's SwipeToLoadLayout (com.github.aspsine:swipetoloadlayout, not served by any
 * registry): a vertical layout around its scrolling target (the children given in XML). Pulling
 * down while the target is at its top starts a refresh, pulling up while it is at its bottom starts
 * loading more; the layout's own header and footer (ids swipe_refresh_header and
 * swipe_load_more_footer), where it gives them, show while either is running.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class SwipeToLoadLayout extends LinearLayout {

    private View mHeader;
    private View mFooter;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private float mDownY;
    // 1 = pulling down for a refresh, -1 = pulling up for more, 0 = none
    private int mPull;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader = given("swipe_refresh_header");
        mFooter = given("swipe_load_more_footer");
    }

    /** The layout's own view with this id, hidden until it is needed, or null. */
    private View given(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view != null) {
            view.setVisibility(GONE);
        }
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * true shows the header and calls the refresh listener; false hides the header.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing || (refreshing && mLoadingMore)) {
            return;
        }
        mRefreshing = refreshing;
        if (mHeader != null) {
            mHeader.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (refreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * true shows the footer and calls the load-more listener; false hides the footer.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore || (loadingMore && mRefreshing)) {
            return;
        }
        mLoadingMore = loadingMore;
        if (mFooter != null) {
            mFooter.setVisibility(loadingMore ? VISIBLE : GONE);
        }
        if (loadingMore && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mLoadingMore) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                View target = target();
                if (dy > mTouchSlop && mRefreshEnabled && (target == null || !target.canScrollVertically(-1))) {
                    mPull = 1;
                    return true;
                }
                if (dy < -mTouchSlop && mLoadMoreEnabled && (target == null || !target.canScrollVertically(1))) {
                    mPull = -1;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                if (mPull == 1 || (mPull == 0 && dy > mTouchSlop && mRefreshEnabled)) {
                    setRefreshing(true);
                } else if (mPull == -1 || (mPull == 0 && dy < -mTouchSlop && mLoadMoreEnabled)) {
                    setLoadingMore(true);
                }
                mPull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPull = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
