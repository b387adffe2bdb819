/*
 * Exposes the eleven child views and the root of the item_trade_list layout: btnCancel, a progress
 * bar and nine text views. Callers obtain it from an inflate overload, which inflates the layout,
 * or from bind, which wraps an already inflated root after checking its layout tag. The
 * constructor fills an eleven-slot array from the view tree using the static id table, then casts
 * each slot to its field's type. Nothing is bound from data, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one long flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telreria.exchange.R;

public class ItemTradeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot numbers; btnCancel is 9 and progressDeal is 10, and no id uses slot 0
     * because the root fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Typed as FrameLayout, so slot 9 must hold a FrameLayout or the constructor's cast fails.
     */
    public final FrameLayout btnCancel;
    public final LinearLayout layoutBase;
    public final ProgressBar progressDeal;
    public final TextView textDealAmount;
    public final TextView textDealAverageMoney;
    public final TextView textDealAveragePrice;
    public final TextView textEntrustAmount;
    public final TextView textEntrustMoney;
    public final TextView textEntrustPrice;
    public final TextView textMoney;
    public final TextView textTradeType;
    /**
     * Pending-rebind flag; 0 means the binding is up to date.
     */
    private long mDirtyFlags;

    static {
        // Unlike the history row, textTradeType takes slot 1 here and no textTime entry exists.
        sViewsWithIds.put(R.id.textTradeType, 1);
        sViewsWithIds.put(R.id.textEntrustAmount, 2);
        sViewsWithIds.put(R.id.textMoney, 3);
        sViewsWithIds.put(R.id.textDealAmount, 4);
        sViewsWithIds.put(R.id.textEntrustPrice, 5);
        sViewsWithIds.put(R.id.textEntrustMoney, 6);
        sViewsWithIds.put(R.id.textDealAveragePrice, 7);
        sViewsWithIds.put(R.id.textDealAverageMoney, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.progressDeal, 10);
    }

    public ItemTradeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets the single bit 1.
        this.mDirtyFlags = -1L;
        // 11 slots: the root at 0 plus the ten ids from the table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCancel = (FrameLayout) bindings[9];
        this.layoutBase = (LinearLayout) bindings[0];
        // Once the views are mapped, the layout tag that bind matched is cleared from layoutBase.
        this.layoutBase.setTag((Object) null);
        this.progressDeal = (ProgressBar) bindings[10];
        this.textDealAmount = (TextView) bindings[4];
        this.textDealAverageMoney = (TextView) bindings[8];
        this.textDealAveragePrice = (TextView) bindings[7];
        this.textEntrustAmount = (TextView) bindings[2];
        this.textEntrustMoney = (TextView) bindings[6];
        this.textEntrustPrice = (TextView) bindings[5];
        // textMoney is slot 3 here, while in the history row the same name maps to slot 5.
        this.textMoney = (TextView) bindings[3];
        this.textTradeType = (TextView) bindings[1];
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is rejected.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues a rebind pass that ends in executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial 1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only clears the flag; the local copy is not used further.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    public static ItemTradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTradeListBinding) DataBindingUtil.inflate(inflater, R.layout.item_trade_list, root, attachToRoot, bindingComponent);
    }

    public static ItemTradeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_trade_list, null, false), bindingComponent);
    }

    public static ItemTradeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout is wrapped; otherwise a RuntimeException names
        // the tag found.
        if ("layout/item_trade_list_0".equals(view.getTag())) {
            return new ItemTradeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
