/*
 * Popup that lists MenuData entries. onBind, called from the BaseWindow constructor, makes outside
 * taps and Back close the window, creates the list and adapter, and wires clicks to dismiss and
 * then report the position and entry. setData replaces the list and refreshes the adapter; show
 * refreshes again, sizes the window to its content and drops it below the anchor.
 */
package com.telreria.exchange.module.common.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseWindow;
import com.telreria.exchange.databinding.ItemMenuBinding;
import com.telreria.exchange.databinding.WindowMenuDropdownBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The toolbar's drop-down "more" menu. A click closes it and reports the entry.
 */
public class MenuWindow<T extends MenuData> extends BaseWindow<WindowMenuDropdownBinding> {

    /**
     * These fields have no initialisers, which would run after onBind and overwrite the list and
     * adapter it set.
     */
    private List<T> mData;
    private OnWindowMenuItemClickListener<T> mListener;
    private MenuAdapter mAdapter;

    public MenuWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_menu_dropdown;
    }

    @Override
    protected void onBind(WindowMenuDropdownBinding dataBinding) {
        setOutTouchable(true);
        setCancelable(true);
        // onBind runs inside the super constructor, before field initialisers
        mData = new ArrayList<>();
        mAdapter = new MenuAdapter();
        dataBinding.listSelector.setAdapter(mAdapter);
        dataBinding.listSelector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the listener runs, so the listener acts with the menu already
                // closed.
                dismiss();
                if (mListener != null) {
                    // position indexes mData, the same list the adapter shows.
                    mListener.onWindowMenuItemClick(position, mData.get(position));
                }
            }
        });
    }

    public void setData(List<T> data) {
        // null becomes an empty list; a non-null list is stored as given, not copied.
        mData = data == null ? new ArrayList<T>() : data;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnWindowMenuItemClickListener(OnWindowMenuItemClickListener<T> listener) {
        mListener = listener;
    }

    /**
     * Drops down from the right end of the anchor (the toolbar).
     */
    public void show(View anchor) {
        // Refreshed before showing so changes made to the list after setData are displayed.
        mAdapter.notifyDataSetChanged();
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity.END aligns the popup's end edge with the anchor's end edge, just below it.
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public interface OnWindowMenuItemClickListener<T> {
        void onWindowMenuItemClick(int position, T data);
    }

    private class MenuAdapter extends BaseAdapter {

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
            // The position doubles as the id; entries' own ids are reached through the clicked
            // item.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so a new row is inflated on every call.
            ItemMenuBinding binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            T item = mData.get(position);
            binding.imgIcon.setImageResource(item.getIconRes());
            binding.textTitle.setText(item.getContent());
            // Only the last row hides its divider: with four entries, only position 3 has it gone.
            binding.viewDivider.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
            return binding.getRoot();
        }
    }
}
