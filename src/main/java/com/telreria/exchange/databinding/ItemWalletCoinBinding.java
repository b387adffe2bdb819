/*
 * Holds direct references to the coin icon, the root layout and six text views of the
 * item_wallet_coin layout, with no bound variables or observed fields. bind wraps an inflated view
 * after checking its root tag. inflate either inflates without a parent and calls bind, or hands
 * the parent and attach flag to DataBindingUtil. The constructor fills all fields from one
 * mapBindings pass and then marks the binding pending; executeBindings just clears that mark.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemWalletCoinBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id its index in the mapBindings result; index 0 belongs to the root,
     * so numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SimpleDraweeView imgCoinIcon;
    public final LinearLayout layoutBase;
    public final TextView textCoinName;
    public final TextView textCoinNameCN;
    public final TextView textCoinUnusable;
    public final TextView textCoinUsable;
    public final TextView textMoney;
    public final TextView textTotal;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings; all access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgCoinIcon, 1);
        sViewsWithIds.put(R.id.textCoinNameCN, 2);
        sViewsWithIds.put(R.id.textCoinName, 3);
        sViewsWithIds.put(R.id.textCoinUsable, 4);
        sViewsWithIds.put(R.id.textCoinUnusable, 5);
        sViewsWithIds.put(R.id.textTotal, 6);
        sViewsWithIds.put(R.id.textMoney, 7);
    }

    public ItemWalletCoinBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 8 covers the root at 0 plus seven mapped ids at 1 to 7; for example, imgCoinIcon
        // sits at 1 and textMoney at 7.
        Object[] os = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.imgCoinIcon = (SimpleDraweeView) os[1];
        // The root LinearLayout is a public field, and its tag is cleared right after mapping, so
        // binding the same root again fails the check in bind.
        this.layoutBase = (LinearLayout) os[0];
        this.layoutBase.setTag(null);
        this.textCoinName = (TextView) os[3];
        this.textCoinNameCN = (TextView) os[2];
        this.textCoinUnusable = (TextView) os[5];
        this.textCoinUsable = (TextView) os[4];
        this.textMoney = (TextView) os[7];
        this.textTotal = (TextView) os[6];
        setRootTag(view);
        invalidateAll();
    }

    public static ItemWalletCoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletCoinBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_wallet_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemWalletCoinBinding(bindingComponent, view);
        }
    }

    public static ItemWalletCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletCoinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater does not apply the root's XML layout parameters; use
        // the parent overload when they matter.
        return bind(inflater.inflate(R.layout.item_wallet_coin, null, false), bindingComponent);
    }

    public static ItemWalletCoinBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletCoinBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        // Unlike the two-argument form, this passes the parent and attach flag to DataBindingUtil.inflate and casts
        // its result.
        return (ItemWalletCoinBinding) DataBindingUtil.inflate(inflater, R.layout.item_wallet_coin, group, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings, and requestRebind runs after the
            // lock is released.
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
