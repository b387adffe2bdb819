/*
 * Gives typed access to the views of fragment_activity_center: a LinearLayout root, a Toolbar with
 * a title TextView, and a RecyclerView. The inflate and bind factories produce or check the view
 * tree. The constructor gathers four slots through the static id table and casts each one into its
 * field. invalidateAll, hasPendingBindings and executeBindings coordinate through one dirty-flag
 * long guarded by the object lock.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentActivityCenterBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings searches only this tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final LinearLayout layoutBase;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    public final Toolbar toolbar;

    /**
     * Starts with all bits set, so hasPendingBindings is true before any invalidation.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 belongs to the id-less root; slots 1 to 3 must stay below the count of 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentActivityCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example R.id.recyclerView maps to 3, so bindings[3] is cast to RecyclerView; a view
        // of another type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is held in slot 0, before setRootTag links the root
        // to this binding.
        this.layoutBase.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Schedules the first rebind only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 1, under the lock shared with the other
                // flag methods, then requests the rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variableId is refused.
        boolean variableSet = false;
            return variableSet;
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    public static FragmentActivityCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The view that DataBindingUtil returns for fragment_activity_center is cast to this
        // class.
        return (FragmentActivityCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_activity_center, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_activity_center, null, false), bindingComponent);
    }
    public static FragmentActivityCenterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null root tag throws RuntimeException before the constructor can misread
        // slots.
        if (!"layout/fragment_activity_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityCenterBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flag in one locked step, so an invalidation from another thread
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
