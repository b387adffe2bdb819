/*
 * Exposes the root layout and three text views of the item_wallet_list layout as fields, with no
 * bound variables or observed fields. Callers reach it through bind, which checks the root tag
 * before constructing, or through inflate, which creates the layout first. Construction maps the
 * views once and marks the binding pending, and executeBindings clears the mark without touching
 * any view.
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

public class ItemWalletListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child id to array slot; the root takes slot 0 and is found by mapBindings without an
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final TextView textTime;
    public final TextView textWalletAddress;
    public final TextView textWalletName;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textWalletName, 1);
        sViewsWithIds.put(R.id.textTime, 2);
        sViewsWithIds.put(R.id.textWalletAddress, 3);
    }

    public ItemWalletListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 4: root at 0, textWalletName at 1, textTime at 2 and textWalletAddress at 3,
        // matching the casts below.
        Object[] os = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) os[0];
        this.layoutBase.setTag(null);
        this.textTime = (TextView) os[2];
        this.textWalletAddress = (TextView) os[3];
        this.textWalletName = (TextView) os[1];
        // Runs after the root tag was cleared and stores this binding on the root view, so the
        // library can look it up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    public static ItemWalletListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Because the constant comes first, a view with no tag also fails the check and throws the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/item_wallet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemWalletListBinding(bindingComponent, view);
        }
    }

    public static ItemWalletListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_wallet_list, null, false), bindingComponent);
    }

    public static ItemWalletListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemWalletListBinding) DataBindingUtil.inflate(inflater, R.layout.item_wallet_list, group, attachToParent, bindingComponent);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every variableId is rejected with false.
        return false;
    }
}
