/*
 * Binds the fragment_guide layout: a ViewPager, three plain indicator Views and the FrameLayout
 * root. The static inflate and bind overloads lead to the constructor, which calls mapBindings for
 * a 5-slot array and casts each slot to its field. Nothing is data-bound, so the dirty word set by
 * invalidateAll is simply cleared when executeBindings runs.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telreria.exchange.R;

public class FragmentGuideBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots for the four id-bearing views. For example, R.id.indicator2 maps to 3, so bindings[3]
     * becomes indicator2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final FrameLayout layoutBase;
    public final ViewPager viewPager;
    /**
     * Starts at -1 so the instance counts as pending even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator1, 2);
        sViewsWithIds.put(R.id.indicator2, 3);
        sViewsWithIds.put(R.id.indicator3, 4);
    }

    public FragmentGuideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 slots hold the root at 0, the pager at 1 and the indicators at 2 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The indicators are typed as plain View, so any View subclass in the XML satisfies these
        // casts.
        this.indicator1 = (View) bindings[2];
        this.indicator2 = (View) bindings[3];
        this.indicator3 = (View) bindings[4];
        this.layoutBase = (FrameLayout) bindings[0];
        // Clears the root's lookup tag; the tag that bind checked is gone after this.
        this.layoutBase.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no variables, this returns false for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a queued rebind has not yet run.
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
     * Zeroes the flags under the lock; no view state changes.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGuideBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the tree is not attached anywhere; bind validates the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_guide, null, false), bindingComponent);
    }

    public static FragmentGuideBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuideBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, throws instead of returning a binding.
        if ("layout/fragment_guide_0".equals(view.getTag())) {
            return new FragmentGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
