/*
 * Binds the fragment_find_password layout's input, button, title and toolbar views to typed
 * fields. An instance comes from inflate or bind, and the constructor asks mapBindings for an
 * 8-slot array and casts each slot. No variables or observables are declared, so executeBindings
 * only resets the dirty word that invalidateAll sets.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentFindPasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table in which each slot from 1 to 7 comes from an id. For example,
     * R.id.btnRequestCode maps to 6 and is read back as bindings[6].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnNext;
    public final Button btnRequestCode;
    public final EditText editAccount;
    public final EditText editVerifyCode;
    public final LinearLayout layoutBase;
    public final LinearLayout layoutCode;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * -1 sets every bit, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.editAccount, 3);
        sViewsWithIds.put(R.id.layoutCode, 4);
        sViewsWithIds.put(R.id.editVerifyCode, 5);
        sViewsWithIds.put(R.id.btnRequestCode, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public FragmentFindPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 8 slots cover the root at 0 plus the seven ids.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[7];
        this.btnRequestCode = (Button) bindings[6];
        this.editAccount = (EditText) bindings[3];
        this.editVerifyCode = (EditText) bindings[5];
        this.layoutBase = (LinearLayout) bindings[0];
        // Only the root has a lookup tag to clear here; every other view was located by id.
        this.layoutBase.setTag(null);
        this.layoutCode = (LinearLayout) bindings[4];
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rejects every variable id, since the layout has nothing to set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The flags are written inside the lock, but requestRebind is called after the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag word under the same lock that executeBindings uses to clear it.
     */
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 without touching any view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFindPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFindPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFindPasswordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_find_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentFindPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFindPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation returns a detached tree, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_find_password, null, false), bindingComponent);
    }

    public static FragmentFindPasswordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFindPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including no tag at all, ends in the
        // RuntimeException below.
        if ("layout/fragment_find_password_0".equals(view.getTag())) {
            return new FragmentFindPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
