/*
 * Gives callers direct fields for the four text views of the item_trade_market layout, with no
 * bound variables or observed fields. The static bind methods wrap an already inflated view after
 * checking its root tag, and the inflate methods create the layout and pass it on to bind or to
 * DataBindingUtil. The constructor maps all views in one pass and marks the binding dirty;
 * executeBindings only clears that mark, since nothing writes to the views.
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

public class ItemTradeMarketBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array from mapBindings; slot 0 is for the root
     * layout, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView textMoney;
    public final TextView textNum;
    public final TextView textPrice;
    public final TextView textTag;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textTag, 1);
        sViewsWithIds.put(R.id.textPrice, 2);
        sViewsWithIds.put(R.id.textNum, 3);
        sViewsWithIds.put(R.id.textMoney, 4);
    }

    public ItemTradeMarketBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 5 is the root in slot 0 plus the four mapped ids in slots 1 to 4, so textTag lands
        // at 1 and textMoney at 4 below.
        Object[] os = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) os[0];
        // Clears the tag that bind checked, so a second bind call on the same root view sees a
        // null tag and throws.
        this.rootLayout.setTag(null);
        this.textMoney = (TextView) os[4];
        this.textNum = (TextView) os[3];
        this.textPrice = (TextView) os[2];
        this.textTag = (TextView) os[1];
        setRootTag(view);
        invalidateAll();
    }

    public static ItemTradeMarketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeMarketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted; any other view ends in the
        // RuntimeException, whose message includes the tag it found.
        if (!"layout/item_trade_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTradeMarketBinding(bindingComponent, view);
        }
    }

    public static ItemTradeMarketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeMarketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_trade_market, null, false), bindingComponent);
    }

    public static ItemTradeMarketBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTradeMarketBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemTradeMarketBinding) DataBindingUtil.inflate(inflater, R.layout.item_trade_market, group, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has reset the
            // flags to zero.
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
