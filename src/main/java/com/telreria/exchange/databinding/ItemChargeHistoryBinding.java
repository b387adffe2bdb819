/*
 * Wraps an item_charge_history row so adapters reach its six text views for time, state, amount,
 * trade fee, address and textView2 through final fields. A row is created through inflate or bind,
 * both ending in the tag check before the constructor maps the tree. With no variables declared,
 * the rebind path only flips the dirty flag back to zero.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telreria.exchange.R;

public class ItemChargeHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot; for example R.id.textAmount is slot 4. These ids also appear in
     * ItemExtractHistoryBinding, but each class keeps its own table, and the tag check in bind
     * stops the two layouts from being mixed.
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
     * Calls mapBindings for seven slots: the root at 0 and the ids at 1 to 6. Each field is then
     * read from the slot the table assigns to it, so for example textAddress comes from slot 6.
     */
    public ItemChargeHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.layoutBase.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[6];
        this.textAmount = (android.widget.TextView) bindings[4];
        this.textState = (android.widget.TextView) bindings[3];
        this.textTime = (android.widget.TextView) bindings[1];
        this.textTradeFee = (android.widget.TextView) bindings[5];
        this.textView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Starts the instance with one pending bit, so the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Resets the flag to exactly 1 under the lock rather than OR-ing bits, since only one bit
     * exists. requestRebind then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, which holds from construction until the first
     * executeBindings.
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
     * No variable ids are known for this layout, so any call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * With nothing registered for observation, the base class gets false for any field change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags inside the lock so that a concurrent invalidateAll is not lost between the
     * read and the reset. There are no view updates to perform.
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

    public static ItemChargeHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Routes inflation through DataBindingUtil, which creates this binding for the inflated root.
     */
    public static ItemChargeHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemChargeHistoryBinding>inflate(inflater, com.telreria.exchange.R.layout.item_charge_history, root, attachToRoot, bindingComponent);
    }

    public static ItemChargeHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then binds, so the root tag is checked before any cast.
     */
    public static ItemChargeHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telreria.exchange.R.layout.item_charge_history, null, false), bindingComponent);
    }

    public static ItemChargeHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Refuses a view whose tag differs from this layout's root tag, such as a row inflated from
     * item_extract_history, by throwing RuntimeException.
     */
    public static ItemChargeHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_charge_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChargeHistoryBinding(bindingComponent, view);
    }
}
