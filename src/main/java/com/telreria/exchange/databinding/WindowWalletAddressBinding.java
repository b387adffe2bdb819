/*
 * Provides typed references for the window_wallet_address layout: a LinearLayout root layoutBase,
 * a title, a RecyclerView for the wallet list, and a text view named as a manage button. The
 * constructor maps those views by slot from sViewsWithIds, clears the root's layout tag and starts
 * the dirty-flag cycle. No variables or expressions are bound, so any text, adapter or listener
 * has to be set on the fields directly.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;

public class WindowWalletAddressBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textTitle, 1);
        // recyclerWalletList is slot 2, and the constructor's bindings[2] must match this value.
        sViewsWithIds.put(R.id.recyclerWalletList, 2);
        sViewsWithIds.put(R.id.btnManageWalletAddress, 3);
    }
    // views
    public final android.widget.TextView btnManageWalletAddress;
    public final android.widget.LinearLayout layoutBase;
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView recyclerWalletList;
    public final android.widget.TextView textTitle;

    public WindowWalletAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: layoutBase at 0, textTitle at 1, recyclerWalletList at 2 and
        // btnManageWalletAddress at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnManageWalletAddress = (android.widget.TextView) bindings[3];
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        this.layoutBase.setTag(null);
        // This RecyclerView is the support-library class, so the layout's view must be that class
        // or a subclass, or the cast throws ClassCastException.
        this.recyclerWalletList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.textTitle = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root view after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still waiting; after the constructor the value is 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays false for every id, since the layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so a concurrent invalidateAll lands either before
            // the clear or after it and is kept.
            mDirtyFlags = 0;
        }
    }

    /**
     * Each overload without a component passes DataBindingUtil.getDefaultComponent() and otherwise behaves as its fuller form.
     */
    public static WindowWalletAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowWalletAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowWalletAddressBinding)DataBindingUtil.inflate(inflater,  R.layout.window_wallet_address, root, attachToRoot, bindingComponent);
    }

    public static WindowWalletAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowWalletAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the root's layout attributes unapplied; bind then checks the
        // layout tag before constructing.
        return bind(inflater.inflate(R.layout.window_wallet_address, null, false), bindingComponent);
    }

    public static WindowWalletAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowWalletAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected string names this layout with the suffix _0; a view from another layout, or
        // one already bound, fails and throws.
        if (!"layout/window_wallet_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowWalletAddressBinding(bindingComponent, view);
    }
}
