/*
 * Wraps the item_fragment_home_market_selector layout so callers reach its title text and divider
 * through typed fields instead of repeated view lookups. The static inflate overloads either
 * inflate through DataBindingUtil with a parent, or inflate detached and pass the view to bind.
 * bind checks the root's layout tag before it constructs the binding. The constructor maps the
 * views into numbered slots, copies them into the final fields and marks the binding dirty. The
 * layout declares no variables, so the dirty flag only records that a rebind pass is pending, and
 * executeBindings just clears it.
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
import android.widget.TextView;

import com.telreria.exchange.R;

public class ItemFragmentHomeMarketSelectorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is not listed because it
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout boundRoot;
    public final TextView textTitle;
    public final View viewDivider;
    /**
     * Nonzero while a rebind is pending; every read and write after construction happens under the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
    }

    public ItemFragmentHomeMarketSelectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll narrows it to 1; either way
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1L;
        // Three slots: 0 for the root LinearLayout, 1 for textTitle and 2 for viewDivider,
        // matching the id map above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, once the views have been mapped.
        this.boundRoot.setTag((Object) null);
        this.textTitle = (TextView) bindings[1];
        this.viewDivider = (View) bindings[2];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only resets the flag to 0; no view is written because nothing is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemFragmentHomeMarketSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFragmentHomeMarketSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFragmentHomeMarketSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_home_market_selector, root, attachToRoot, bindingComponent);
    }

    public static ItemFragmentHomeMarketSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFragmentHomeMarketSelectorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_fragment_home_market_selector, null, false), bindingComponent);
    }

    public static ItemFragmentHomeMarketSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFragmentHomeMarketSelectorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this equals check and falls through to the exception.
        if ("layout/item_fragment_home_market_selector_0".equals(view.getTag())) {
            return new ItemFragmentHomeMarketSelectorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
