/*
 * Gives typed access to the ten child views and the root of the item_trade_his_list layout: nine
 * text views and one progress bar. The inflate overloads either call DataBindingUtil.inflate with
 * a parent or inflate with no parent and hand the root to bind. bind refuses any root whose tag
 * does not name this layout. The constructor asks mapBindings for eleven slots, keyed by the
 * static id table, and casts each slot to its field's widget type. With no variables declared, the
 * dirty flag only tracks whether a rebind pass is pending, and executeBindings simply clears it.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telreria.exchange.R;

public class ItemTradeHisListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table with ids at slots 1 to 10; slot 0 stays free for the root, which has no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final ProgressBar progressDeal;
    public final TextView textDealAmount;
    public final TextView textDealAverageMoney;
    public final TextView textDealAveragePrice;
    public final TextView textEntrustAmount;
    public final TextView textEntrustMoney;
    public final TextView textEntrustPrice;
    public final TextView textMoney;
    public final TextView textTime;
    public final TextView textTradeType;
    /**
     * Nonzero means a rebind is pending; every read and write after construction holds the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        // Slot order follows this table, not field order: textTime is 1, textTradeType is 2 and
        // progressDeal is 10.
        sViewsWithIds.put(R.id.textTime, 1);
        sViewsWithIds.put(R.id.textTradeType, 2);
        sViewsWithIds.put(R.id.textEntrustAmount, 3);
        sViewsWithIds.put(R.id.textDealAmount, 4);
        sViewsWithIds.put(R.id.textMoney, 5);
        sViewsWithIds.put(R.id.textEntrustPrice, 6);
        sViewsWithIds.put(R.id.textEntrustMoney, 7);
        sViewsWithIds.put(R.id.textDealAveragePrice, 8);
        sViewsWithIds.put(R.id.textDealAverageMoney, 9);
        sViewsWithIds.put(R.id.progressDeal, 10);
    }

    public ItemTradeHisListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 slots: 1 root plus the 10 ids listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // The root is public as layoutBase, and its layout tag is cleared after mapping.
        this.layoutBase.setTag((Object) null);
        // Cast to ProgressBar; slot 10 must hold that widget type, or the cast throws
        // ClassCastException.
        this.progressDeal = (ProgressBar) bindings[10];
        // Deal amount reads slot 4, while the entrust amount two fields below reads slot 3.
        this.textDealAmount = (TextView) bindings[4];
        this.textDealAverageMoney = (TextView) bindings[9];
        this.textDealAveragePrice = (TextView) bindings[8];
        this.textEntrustAmount = (TextView) bindings[3];
        this.textEntrustMoney = (TextView) bindings[7];
        this.textEntrustPrice = (TextView) bindings[6];
        this.textMoney = (TextView) bindings[5];
        this.textTime = (TextView) bindings[1];
        this.textTradeType = (TextView) bindings[2];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so every call returns false and stores nothing.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock means a concurrent invalidateAll is either seen in full or
            // not at all.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever forces a rebind.
        return false;
    }

    public static ItemTradeHisListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeHisListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTradeHisListBinding) DataBindingUtil.inflate(inflater, R.layout.item_trade_his_list, root, attachToRoot, bindingComponent);
    }

    public static ItemTradeHisListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeHisListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so container layout params never apply here; bind validates the
        // tag.
        return bind(inflater.inflate(R.layout.item_trade_his_list, null, false), bindingComponent);
    }

    public static ItemTradeHisListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeHisListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails here and reaches the RuntimeException.
        if ("layout/item_trade_his_list_0".equals(view.getTag())) {
            return new ItemTradeHisListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
