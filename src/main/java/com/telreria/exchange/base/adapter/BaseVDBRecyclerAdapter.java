/*
 * RecyclerView adapter that inflates each item through data binding. Each holder keeps its binding
 * so subclasses can bind data without calling findViewById.
 */
package com.telreria.exchange.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * desc   : 基础DataBinding 列表
 */
public abstract class BaseVDBRecyclerAdapter<VDB extends ViewDataBinding> extends RecyclerView.Adapter<BaseVDBRecyclerAdapter.ViewHolder<VDB>> {

    public abstract int getLayoutRes();

    @Override
    public ViewHolder<VDB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(), parent, false);
        ViewHolder<VDB> viewHolder = new ViewHolder<>(dataBinding.getRoot());
        // Unchecked cast to VDB: it depends on getLayoutRes matching the adapter's binding type.
        viewHolder.setDataBinding((VDB)dataBinding);
        return viewHolder;
    }


    /**
     * Holds the binding of one item view; it is set once in onCreateViewHolder and read through
     * getDataBinding.
     */
    public static class ViewHolder<VDB> extends RecyclerView.ViewHolder {

        private VDB mDataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public VDB getDataBinding() {
            return mDataBinding;
        }

        public void setDataBinding(VDB dataBinding) {
            this.mDataBinding = dataBinding;
        }
    }
}
