/*
 * Inflates the subclass layout through data binding and keeps the generated binding in
 * mDataBinding.
 */
package com.telreria.exchange.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * desc   : DataBinding activity基类
 */
public abstract class BaseVDBActivity<VDB extends ViewDataBinding> extends BaseActivity {

    protected VDB mDataBinding;

    public abstract int getLayoutRes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is set up after super.onCreate, so the base class runs first; mDataBinding is
        // null until this line.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
    }
}
