/*
 * Binds the loading window, whose root linear layout holds a single spinner view, and exposes both
 * as typed fields. A one-entry static table maps the spinner's id to slot 1, mapBindings collects
 * the root and spinner into a two-slot array, and the constructor casts each from its slot. Both
 * bind overloads insist on the root's layout tag, and the inflate overloads either bind a freshly
 * inflated parentless view or go through DataBindingUtil.inflate. Construction ends with
 * invalidateAll, so a rebind is pending until executeBindings clears the dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telreria.exchange.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class WindowLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map read by mapBindings; it holds only the spinner, at slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout layoutBase;
    private long mDirtyFlags;
    public final SpinKitView progressbar;

    public WindowLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Two slots: the tagged root at 0 and the spinner at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        layoutBase = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so calling bind on the same view again throws.
        layoutBase.setTag(null);
        progressbar = (SpinKitView) bindings[1];
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind; hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public static WindowLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WindowLoadingBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The tag must match exactly; otherwise a RuntimeException reports the tag that was there,
        // or null.
        if (!"layout/window_loading_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append(
                    "view tag isn't correct on view:").append(view.getTag())
                    .toString());
        } else {
            return new WindowLoadingBinding(bindingComponent, view);
        }
    }

    public static WindowLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WindowLoadingBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then applies the same tag check through bind.
        return bind(inflater.inflate(R.layout.window_loading, null, false),
                bindingComponent);
    }

    public static WindowLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static WindowLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        return (WindowLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.window_loading, container, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock; nothing is applied to the views.
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
    }
}
