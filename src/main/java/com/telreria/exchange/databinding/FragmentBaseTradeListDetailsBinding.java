/*
 * Binds the fragment_base_trade_list_details layout, exposing its root LinearLayout, a
 * RecyclerView and a FrameLayout as fields. The constructor fills a three-slot array through
 * mapBindings, with the root at slot 0 and the two registered ids at slots 1 and 2. It then tags
 * the root with this binding and schedules a first rebind. The layout has no variables or
 * observable fields, so a rebind pass only clears the dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telreria.exchange.R;

public class FragmentBaseTradeListDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indexes read in the constructor: recyclerTradeList at
     * 1 and layoutNoData at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final FrameLayout layoutNoData;
    public final RecyclerView recyclerTradeList;
    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll narrows the
     * flags to one bit.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recyclerTradeList, 1);
        sViewsWithIds.put(R.id.layoutNoData, 2);
    }

    public FragmentBaseTradeListDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slot 0 for the root plus registered slots 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root; a later bind on the same view fails its tag
        // check.
        this.layoutBase.setTag(null);
        this.layoutNoData = (FrameLayout) bindings[2];
        this.recyclerTradeList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id returns false, meaning the variable was not accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a concurrent invalidateAll is not lost;
        // no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent leaves the root detached, and bind verifies its layout tag before
        // constructing.
        return bind(inflater.inflate(R.layout.fragment_base_trade_list_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseTradeListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaseTradeListDetailsBinding>inflate(inflater, R.layout.fragment_base_trade_list_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseTradeListDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseTradeListDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout tag passes. Any other view throws, and so does a
        // root already bound, whose tag the constructor cleared.
        if (!"layout/fragment_base_trade_list_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseTradeListDetailsBinding(bindingComponent, view);
    }
}
