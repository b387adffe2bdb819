/*
 * Binds the fragment_charge_history layout to fields for its views: besides the root, a Toolbar,
 * two LinearLayouts, two TextViews, a RecyclerView and a FrameLayout. Seven ids are registered in
 * slots 1 to 7, and the constructor casts each slot that mapBindings fills, with slot 0 as the
 * root. All the static inflate and bind paths end in the constructor after the root's layout tag
 * is checked. No variables or observable fields exist, so rebinding only resets the dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentChargeHistoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Links each view id to its array slot; the constructor must read the same index, such as
     * toolbar at 1 and layoutNoData at 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final FrameLayout layoutNoData;
    public final LinearLayout layoutSelector;
    public final LinearLayout layoutTitle;
    public final RecyclerView recyclerView;
    public final TextView textSpinnerTitle;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.layoutSelector, 4);
        sViewsWithIds.put(R.id.textSpinnerTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.layoutNoData, 7);
    }

    public FragmentChargeHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 is slot 0 for the root plus the seven registered slots 1 through 7; the array
        // must be large enough for the highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // Clears the layout marker tag now that the root has been mapped, so bind rejects this
        // view if called again.
        this.layoutBase.setTag(null);
        this.layoutNoData = (FrameLayout) bindings[7];
        this.layoutSelector = (LinearLayout) bindings[4];
        this.layoutTitle = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[6];
        this.textSpinnerTitle = (TextView) bindings[5];
        this.textTitle = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root view so code holding only the view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock and schedules a rebind; the flag stays non-zero until
     * executeBindings runs.
     */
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
     * Every variableId falls through the empty switch, so false is always returned.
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
        // Copies and clears the flags atomically with respect to invalidateAll; there are no
        // expressions to evaluate afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the detached root to bind for its tag check.
        return bind(inflater.inflate(R.layout.fragment_charge_history, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChargeHistoryBinding>inflate(inflater, R.layout.fragment_charge_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChargeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChargeHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from fragment_charge_history. Any other view, or one
        // already bound, throws and reports the tag it found.
        if (!"layout/fragment_charge_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChargeHistoryBinding(bindingComponent, view);
    }
}
