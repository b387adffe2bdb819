/*
 * Binds an item_extract_history row, holding final references to its root and to six text views
 * for time, state, amount, trade fee, address and textView2. Creation runs from inflate or bind
 * through a root-tag check into the constructor, which maps the tree in a single pass. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings change no view, and
 * executeBindings only clears the dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telreria.exchange.R;

public class ItemExtractHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shares its id names and slot numbers with the charge history table but belongs to this class
     * alone. For example, R.id.textState is slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTime, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.textState, 3);
        sViewsWithIds.put(R.id.textAmount, 4);
        sViewsWithIds.put(R.id.textTradeFee, 5);
        sViewsWithIds.put(R.id.textAddress, 6);
    }
    // views
    public final android.widget.LinearLayout layoutBase;
    public final android.widget.TextView textAddress;
    public final android.widget.TextView textAmount;
    public final android.widget.TextView textState;
    public final android.widget.TextView textTime;
    public final android.widget.TextView textTradeFee;
    public final android.widget.TextView textView2;

    /**
     * Expects seven slots; bindings[0] is the tagged LinearLayout root and bindings[1] to
     * bindings[6] follow the table. For example, textTime is read from slot 1 and textTradeFee
     * from slot 5.
     */
    public ItemExtractHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once the map is built, leaving the root free for
        // setRootTag to hold this binding.
        this.layoutBase.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[6];
        this.textAmount = (android.widget.TextView) bindings[4];
        this.textState = (android.widget.TextView) bindings[3];
        this.textTime = (android.widget.TextView) bindings[1];
        this.textTradeFee = (android.widget.TextView) bindings[5];
        this.textView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves a single bit set so that a first pass is requested.
        invalidateAll();
    }

    /**
     * Assigns the bit inside the lock shared with executeBindings and hasPendingBindings, then
     * asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock, so it never sees a half-finished reset.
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
     * Every variable id falls to the default branch and is reported as unknown.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * No observable is tracked, so a change callback never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them atomically; nothing reads the captured copy, because no view
     * is driven by data.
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

    public static ItemExtractHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout against root and return the binding created for it.
     */
    public static ItemExtractHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemExtractHistoryBinding>inflate(inflater, com.telreria.exchange.R.layout.item_extract_history, root, attachToRoot, bindingComponent);
    }

    public static ItemExtractHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent with no attach, so the caller must add the returned root view to a
     * container itself.
     */
    public static ItemExtractHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telreria.exchange.R.layout.item_extract_history, null, false), bindingComponent);
    }

    public static ItemExtractHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the tag equals this layout's root tag; a null tag or a row from another layout
     * is rejected before construction.
     */
    public static ItemExtractHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_extract_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExtractHistoryBinding(bindingComponent, view);
    }
}
