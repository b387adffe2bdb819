/*
 * Gives the pager fragment base a data-binding view: it inflates the layout, calls onBind with the
 * binding, then returns the root view.
 */
package com.telreria.exchange.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseVDBPagerFragment<VDB extends ViewDataBinding> extends BasePagerFragment {

    protected VDB mDataBinding;

    public abstract int getLayoutRes();

    protected abstract void onBind(VDB dataBinding);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework adds the returned root to the container.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        onBind(mDataBinding);
        return mDataBinding.getRoot();
    }
}
