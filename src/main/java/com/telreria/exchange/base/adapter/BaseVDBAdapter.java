/*
 * List adapter that inflates each row through data binding, reuses it when a view is recycled, and
 * lets subclasses fill it in onBind.
 */
package com.telreria.exchange.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * desc   : 基础列表
 */
public abstract class BaseVDBAdapter<VDB extends ViewDataBinding> extends BaseAdapter {

    public abstract int getLayoutRes();

    public abstract void onBind(int position, VDB dataBinding);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding dataBinding;
        if (convertView == null) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(), parent, false);
            convertView = dataBinding.getRoot();
            // The binding is stored as the view tag so a recycled convertView can get it back
            // without inflating again.
            convertView.setTag(dataBinding);
        } else {
            dataBinding = (ViewDataBinding) convertView.getTag();
        }
        // Unchecked cast: it holds only if getLayoutRes gives a layout whose binding class is VDB.
        onBind(position, (VDB) dataBinding);
        return convertView;
    }
}
