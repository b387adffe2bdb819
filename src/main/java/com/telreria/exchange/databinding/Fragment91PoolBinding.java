/*
 * Gives typed access to the views of fragment_91_pool: a LinearLayout root holding a Toolbar with
 * a title TextView, a ProgressWebView and a FrameLayout for the no-data state. The inflate and
 * bind factories produce or check the view tree. The constructor then fills five slots from the
 * static id table and assigns the fields. A single dirty-flag long, guarded by the object lock, is
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.telreria.exchange.widget.ProgressWebView;

public class Fragment91PoolBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final FrameLayout layoutNoData;
    /**
     * The root in slot 0 has no id entry, so it is held privately and its layout tag is cleared
     * once it has been mapped.
     */
    private final LinearLayout mboundView0;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final ProgressWebView webContent;

    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root; slots 1 to 4 must stay below the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.webContent, 3);
        sViewsWithIds.put(R.id.layoutNoData, 4);
    }

    public Fragment91PoolBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example R.id.webContent maps to 3, so the web view is read from bindings[3] and cast
        // to ProgressWebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutNoData = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.webContent = (ProgressWebView) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passed 0, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    public static Fragment91PoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Fragment91PoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The view that DataBindingUtil returns for fragment_91_pool is cast to this class.
        return (Fragment91PoolBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_91_pool, root, attachToRoot, bindingComponent);
    }
    public static Fragment91PoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Fragment91PoolBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.fragment_91_pool, null, false), bindingComponent);
    }
    public static Fragment91PoolBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Fragment91PoolBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_91_pool carries this tag; any other view, or a view
        // with a null tag, throws RuntimeException.
        if (!"layout/fragment_91_pool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment91PoolBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flag under the lock; with no variables there is nothing further
            // to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
