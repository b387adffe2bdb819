/*
 * Holds the views of the window_spinner_dropdown layout: an AdaptWidthListView field listSelector
 * and a private LinearLayout root. The factories inflate the layout or take an existing root, and
 * the bind overloads construct the binding directly. The constructor resolves views by slot and
 * marks the binding dirty. With no variables or expressions, the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;

public class WindowSpinnerDropdownBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // listSelector takes slot 1 because slot 0 is the root in the array mapBindings fills.
        sViewsWithIds.put(R.id.listSelector, 1);
    }
    // views
    public final com.github.talmetra.listview_lib.AdaptWidthListView listSelector;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public WindowSpinnerDropdownBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listSelector = (com.github.talmetra.listview_lib.AdaptWidthListView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root at slot 0; its tag is cleared after mapping, so a later bind on
        // this view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings reports true
        // until that pass clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, which tells callers the layout declares no such variable.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WindowSpinnerDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation and optional attachment to root are left to DataBindingUtil, whose result is cast
     * to this binding type.
     */
    public static WindowSpinnerDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowSpinnerDropdownBinding)DataBindingUtil.inflate(inflater,  R.layout.window_spinner_dropdown, root, attachToRoot, bindingComponent);
    }

    public static WindowSpinnerDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowSpinnerDropdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_spinner_dropdown, null, false), bindingComponent);
    }

    public static WindowSpinnerDropdownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowSpinnerDropdownBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/window_spinner_dropdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowSpinnerDropdownBinding(bindingComponent, view);
    }
}
