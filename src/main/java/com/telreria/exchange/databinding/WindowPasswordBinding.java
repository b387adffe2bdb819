/*
 * Gives typed access to the views of the window_password layout: a title, a cancel image, price
 * and unit text, a password field and confirm text, all alongside the LinearLayout root
 * layoutBase. The bind overloads end in the constructor, which fills the fields from the slot
 * array and sets the dirty flag. There are no variables, observables or expressions, so
 * setVariable, onFieldChange and executeBindings change no view and only the dirty-flag cycle
 * runs.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;

public class WindowPasswordBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 6 follow the order of the puts below, not the order of the fields; the
     * constructor casts by these slot numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.textPrice, 3);
        sViewsWithIds.put(R.id.textUnit, 4);
        sViewsWithIds.put(R.id.editPassword, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    // views
    public final android.widget.ImageView btnCancel;
    public final android.widget.TextView btnConfirm;
    public final android.widget.EditText editPassword;
    public final android.widget.LinearLayout layoutBase;
    private long mDirtyFlags = -1L;
    public final android.widget.TextView textPrice;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textUnit;

    public WindowPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids, for example editPassword at 5 and
        // btnConfirm at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.ImageView) bindings[2];
        this.btnConfirm = (android.widget.TextView) bindings[6];
        // A view under R.id.editPassword that is not an EditText causes ClassCastException here.
        this.editPassword = (android.widget.EditText) bindings[5];
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag from the root means bind rejects this view from now on;
        // setRootTag then attaches this binding to the root.
        this.layoutBase.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[3];
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textUnit = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; 1 is the only bit set, since there are no
            // variables to track separately.
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WindowPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowPasswordBinding)DataBindingUtil.inflate(inflater,  R.layout.window_password, root, attachToRoot, bindingComponent);
    }

    public static WindowPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_password, null, false), bindingComponent);
    }

    public static WindowPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag ends in _0 and is compared with equals, so a null tag also throws.
        if (!"layout/window_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowPasswordBinding(bindingComponent, view);
    }
}
