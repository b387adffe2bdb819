/*
 * Gives callers the root layout and the name and address text views of the
 * item_window_wallet_address layout, with no bound variables or observed fields. bind checks the
 * root tag and constructs the binding, while inflate creates the layout first. After one
 * mapBindings pass the binding is marked pending, and executeBindings clears that mark without
 * changing any view.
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

public class ItemWindowWalletAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two text views have entries, at slots 1 and 2; the root is slot 0 without an entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final TextView textWalletAddress;
    public final TextView textWalletName;
    /**
     * Starts at -1 with all bits set; invalidateAll later stores 1 and executeBindings stores 0,
     * each under the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textWalletName, 1);
        sViewsWithIds.put(R.id.textWalletAddress, 2);
    }

    public ItemWindowWalletAddressBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 3 holds the root, textWalletName and textWalletAddress, in that slot order.
        Object[] os = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) os[0];
        // Removes the layout tag once mapping is done, so a later bind on this same root view
        // throws because the tag is null.
        this.layoutBase.setTag(null);
        this.textWalletAddress = (TextView) os[2];
        this.textWalletName = (TextView) os[1];
        setRootTag(view);
        invalidateAll();
    }

    public static ItemWindowWalletAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWindowWalletAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_window_wallet_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemWindowWalletAddressBinding(bindingComponent, view);
        }
    }

    public static ItemWindowWalletAddressBinding inflate(LayoutInflater inflater) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWindowWalletAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_window_wallet_address, null, false), bindingComponent);
    }

    public static ItemWindowWalletAddressBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWindowWalletAddressBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemWindowWalletAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_window_wallet_address, group, attachToParent, bindingComponent);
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

    /**
     * The lock covers only the flag write; requestRebind is called after it is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind here.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
