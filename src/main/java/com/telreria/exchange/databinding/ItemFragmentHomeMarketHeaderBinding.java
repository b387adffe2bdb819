/*
 * Binds the item_fragment_home_market_header layout, exposing its LinearLayout root and one
 * group-title text view as final fields. The factories check the root's tag before constructing,
 * and the constructor maps the tree into two slots. No variables are declared, so a rebind pass
 * only clears the dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telreria.exchange.R;

public class ItemFragmentHomeMarketHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry: R.id.textGroupTitle goes to slot 1, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textGroupTitle, 1);
    }
    // views
    public final android.widget.LinearLayout layoutBase;
    public final android.widget.TextView textGroupTitle;

    /**
     * Maps two slots, so bindings[0] is the tagged root and bindings[1] is the title. A layout
     * missing textGroupTitle would leave that field null.
     */
    public ItemFragmentHomeMarketHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag once mapping is finished, freeing the root for setRootTag.
        this.layoutBase.setTag(null);
        this.textGroupTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 1, scheduling one pass.
        invalidateAll();
    }

    /**
     * The lock orders this write against the reset in executeBindings; requestRebind follows
     * outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has zeroed the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects every id with false, since the header has no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * Returns false because nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag under the lock; there are no views to refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemFragmentHomeMarketHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates via DataBindingUtil against root, attaching the view when attachToRoot is true.
     */
    public static ItemFragmentHomeMarketHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFragmentHomeMarketHeaderBinding>inflate(inflater, com.telreria.exchange.R.layout.item_fragment_home_market_header, root, attachToRoot, bindingComponent);
    }

    public static ItemFragmentHomeMarketHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then confirms the tag in bind.
     */
    public static ItemFragmentHomeMarketHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telreria.exchange.R.layout.item_fragment_home_market_header, null, false), bindingComponent);
    }

    public static ItemFragmentHomeMarketHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the header layout's root tag; any other tag, null included, ends in
     * RuntimeException.
     */
    public static ItemFragmentHomeMarketHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_fragment_home_market_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentHomeMarketHeaderBinding(bindingComponent, view);
    }
}
