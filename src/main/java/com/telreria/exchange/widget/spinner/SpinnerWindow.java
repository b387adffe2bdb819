/*
 * Shows a list of SpinnerData entries in a pop-up window and keeps one selected position beside
 * the list. setData swaps the list and refreshes the adapter; a row click and a setSelect call
 * both end in setSelect, which records the position, redraws so the row is marked and hands
 * position and entry to the listener. The adapter reads mData and mSelect directly, so each change
 * is followed by notifyDataSetChanged.
 */
package com.telreria.exchange.widget.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.ItemFragmentHomeMarketSelectorBinding;
import com.telreria.exchange.databinding.WindowSpinnerDropdownBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of choices under a view; the selected one is marked. Selecting an entry, by a
 * click or from code, reports it.
 */
public class SpinnerWindow<T extends SpinnerData> extends BaseWindow<WindowSpinnerDropdownBinding> {

    private List<T> mData;
    /**
     * -1 marks no row. setData keeps this value, so an old position stays marked on new data if it
     * is still in range.
     */
    private int mSelect = -1;
    private OnSpinnerItemClickListener<T> mListener;
    private SpinnerAdapter mAdapter;

    public SpinnerWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_spinner_dropdown;
    }

    @Override
    protected void onBind(WindowSpinnerDropdownBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);
        // onBind runs inside the super constructor, before field initialisers
        mData = new ArrayList<>();
        mAdapter = new SpinnerAdapter();
        dataBinding.listSelector.setAdapter(mAdapter);
        dataBinding.listSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing before setSelect means the listener runs with the window already
                // closed.
                dismiss();
                setSelect(position);
            }
        });
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // Null becomes an empty list; otherwise the caller's list itself is kept, so its later
        // changes show at the next refresh.
        mData = data == null ? new ArrayList<T>() : data;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the entry and reports it, as a click does; a position out of range does nothing.
     */
    public void setSelect(int position) {
        // The check uses the current list, so a call made before setData, on the empty list, does
        // nothing.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mSelect = position;
        mAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSpinnerItemClick(position, mData.get(position));
        }
    }

    public void setOnSpinnerItemClickListener(OnSpinnerItemClickListener<T> listener) {
        mListener = listener;
    }

    public void show(View anchor) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }

    /**
     * Drops down under the parent, as wide as it.
     */
    public void showBelowParent(View parent) {
        // Uses the parent's current width, which is 0 before the parent has been laid out.
        setWidth(parent.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(parent);
    }

    public interface OnSpinnerItemClickListener<T> {
        void onSpinnerItemClick(int position, T data);
    }

    private class SpinnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call; convertView is not reused.
            ItemFragmentHomeMarketSelectorBinding binding = ItemFragmentHomeMarketSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.textTitle.setText(mData.get(position).getContent());
            binding.textTitle.setSelected(position == mSelect);
            // The divider is hidden on the last row only.
            binding.viewDivider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
            return binding.getRoot();
        }
    }
}
