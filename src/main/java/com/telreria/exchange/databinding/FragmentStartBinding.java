/*
 * Wraps the fragment_start layout, whose only bound view is its root LinearLayout; it is held
 * privately as mboundView0 rather than exposed. Callers reach the binding through inflate or bind,
 * and bind checks the root's layout tag before the constructor runs. The constructor reads the
 * root from slot 0 of the array that mapBindings returns. With no variables or observed fields,
 * invalidateAll and executeBindings only set and clear one dirty flag.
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

public class FragmentStartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Guarded by this object's lock; -1 at construction, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No view is located by id, so the only slot filled is the root's.
        sViewsWithIds = null;
    }

    public FragmentStartBinding(final DataBindingComponent component, final View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        // One slot holds just index 0, the root.
        final Object[] bindings = mapBindings(component, root, 1, FragmentStartBinding.sIncludes, FragmentStartBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag that bind matched, now that this binding owns the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentStartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStartBinding bind(final View root, final DataBindingComponent bindingComponent) {
        // Any root not inflated from fragment_start, including one with a null tag, throws here.
        if (!"layout/fragment_start_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentStartBinding(bindingComponent, root);
    }

    public static FragmentStartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStartBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Inflated with no parent, so the root comes back detached and goes straight to bind.
        return bind(inflater.inflate(R.layout.fragment_start, null, false), component);
    }

    public static FragmentStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStartBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        // The cast assumes DataBindingUtil maps fragment_start to this class.
        return (FragmentStartBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_start, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // Nothing is bound, so clearing the flag is the whole update and the root is left
            // unchanged.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every set is refused with false.
        return false;
    }
}
