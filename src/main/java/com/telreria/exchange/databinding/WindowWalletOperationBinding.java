/*
 * Binds the window_wallet_operation layout: a FrameLayout root layoutFrame, a LinearLayout
 * layoutOperation, and four TextView fields btnCharge, btnDrawMoney, btnChargeHis and
 * btnExtractHis. Static inflate overloads produce the layout, and the bind overloads check its tag
 * before running the constructor. The constructor fills the fields from the slot array and marks
 * the binding dirty. The binding has no variables, so its rebind pass only resets mDirtyFlags.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;

public class WindowWalletOperationBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // layoutOperation gets slot 1 and the four buttons get slots 2 to 5; btnDrawMoney is 3 and
        // btnChargeHis is 4, matching the constructor's indexes.
        sViewsWithIds.put(R.id.layoutOperation, 1);
        sViewsWithIds.put(R.id.btnCharge, 2);
        sViewsWithIds.put(R.id.btnDrawMoney, 3);
        sViewsWithIds.put(R.id.btnChargeHis, 4);
        sViewsWithIds.put(R.id.btnExtractHis, 5);
    }
    // views
    public final android.widget.TextView btnCharge;
    public final android.widget.TextView btnChargeHis;
    public final android.widget.TextView btnDrawMoney;
    public final android.widget.TextView btnExtractHis;
    public final android.widget.FrameLayout layoutFrame;
    public final android.widget.LinearLayout layoutOperation;
    private long mDirtyFlags = -1L;

    public WindowWalletOperationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, one more than the highest id slot 5; the root is slot 0 and has no entry in
        // the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCharge = (android.widget.TextView) bindings[2];
        this.btnChargeHis = (android.widget.TextView) bindings[4];
        this.btnDrawMoney = (android.widget.TextView) bindings[3];
        this.btnExtractHis = (android.widget.TextView) bindings[5];
        // The root is cast to FrameLayout, so the layout's top element must be one.
        this.layoutFrame = (android.widget.FrameLayout) bindings[0];
        // With the layout tag gone, this view can no longer pass the tag test in bind.
        this.layoutFrame.setTag(null);
        this.layoutOperation = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind for later instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is refused, because this layout declares none.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; no view is touched, since there are no binding expressions.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WindowWalletOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowWalletOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When root is non-null, its LayoutParams type is applied to the inflated root;
        // attachToRoot true also adds the view to root.
        return (WindowWalletOperationBinding)DataBindingUtil.inflate(inflater,  R.layout.window_wallet_operation, root, attachToRoot, bindingComponent);
    }

    public static WindowWalletOperationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowWalletOperationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_wallet_operation, null, false), bindingComponent);
    }

    public static WindowWalletOperationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowWalletOperationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or mismatched tag raises RuntimeException showing the tag that was found.
        if (!"layout/window_wallet_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowWalletOperationBinding(bindingComponent, view);
    }
}
