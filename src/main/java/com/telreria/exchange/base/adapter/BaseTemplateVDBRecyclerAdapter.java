/*
 * Adds a list of items to BaseVDBRecyclerAdapter: the item count is the list's size, and the
 * mutators change the list without calling any notify method.
 */
package com.telreria.exchange.base.adapter;

import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : DataBinding 列表适配器, holding a list of items; callers notify changes themselves.
 */
public abstract class BaseTemplateVDBRecyclerAdapter<T, VDB extends ViewDataBinding> extends BaseVDBRecyclerAdapter<VDB> {

    protected List<T> data = new ArrayList<>();

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // null becomes an empty list so getItemCount never sees null; a non-null list is stored as
        // given, so later changes to it by the caller show up here.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public void addData(T item) {
        data.add(item);
    }

    public void addData(List<T> items) {
        // A null list adds nothing.
        if (items != null) {
            data.addAll(items);
        }
    }

    public void clearData() {
        data.clear();
    }
}
