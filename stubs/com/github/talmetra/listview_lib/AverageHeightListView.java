/*
 * Stand-in for the maker's listview_lib (not served by any registry): a ListView whose rows share
 * its height evenly, so a fixed number of order-book rows fills the list exactly. Each row gets
 * the shared height when the adapter hands it out; refresh() reapplies it to the rows on screen.
 */
package com.github.talmetra.listview_lib;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AverageHeightListView extends ListView {

    public AverageHeightListView(Context context) {
        super(context);
    }

    public AverageHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AverageHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new AverageAdapter(adapter));
    }

    /**
     * Recomputes the shared row height from the list's height and row count and applies it.
     */
    public void refresh() {
        int itemHeight = computeItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            applyHeight(getChildAt(i), itemHeight);
        }
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private int computeItemHeight() {
        ListAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || height <= 0) {
            return 0;
        }
        return (height - getDividerHeight() * (count - 1)) / count;
    }

    private void applyHeight(View row, int itemHeight) {
        if (row == null || itemHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        if (lp == null) {
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        } else if (lp.height != itemHeight) {
            lp.height = itemHeight;
            row.setLayoutParams(lp);
        }
    }

    /**
     * Passes everything to the caller's adapter and gives each row the shared height.
     */
    private class AverageAdapter extends BaseAdapter {

        private final ListAdapter mInner;

        AverageAdapter(ListAdapter inner) {
            mInner = inner;
        }

        @Override
        public int getCount() {
            return mInner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mInner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mInner.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return mInner.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mInner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mInner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mInner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mInner.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = mInner.getView(position, convertView, parent);
            applyHeight(row, computeItemHeight());
            return row;
        }
    }
}
