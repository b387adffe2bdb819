/*
 * Exposes the image and confirm button of the fragment_guide_details layout as typed fields, while
 * keeping the FrameLayout root private. An instance comes from the static inflate or bind methods,
 * and its constructor pulls a 3-slot array from mapBindings and assigns each slot. With no
 * variables or observables, the only changing state is the dirty flag word, which invalidateAll
 * sets and executeBindings clears.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telreria.exchange.R;

public class FragmentGuideDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnConfirm;
    public final ImageView imgPage;
    /**
     * The root view is kept private; callers reach it through getRoot(), inherited from
     * ViewDataBinding.
     */
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // imgPage maps to 1 and btnConfirm to 2, while the root fills slot 0.
        sViewsWithIds.put(R.id.imgPage, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }

    public FragmentGuideDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the root plus two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[2];
        this.imgPage = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's lookup tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false, since nothing can be bound.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Sets the flags to 1 inside the lock and schedules a rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays pending until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state; no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentGuideDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping fragment_guide_details to this class.
        return (FragmentGuideDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_guide_details, root, attachToRoot, bindingComponent);
    }

    public static FragmentGuideDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_guide_details, null, false), bindingComponent);
    }

    public static FragmentGuideDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; anything else throws.
        if ("layout/fragment_guide_details_0".equals(view.getTag())) {
            return new FragmentGuideDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
