/*
 * Binds the views of the fragment_need_login_code layout to typed fields: two EditText inputs, two
 * Buttons and a Toolbar under a LinearLayout root. Every inflate overload ends in bind or
 * DataBindingUtil.inflate, and both paths reach the constructor. The constructor looks up each
 * view once through the static id table and then marks the binding dirty. The layout declares no
 * variables or observed fields, so executeBindings only clears the dirty flag, and callers drive
 * the views through the public fields.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telreria.exchange.R;

public class FragmentNeedLoginCodeBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for this table.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 to 5.
     */
    private static final SparseIntArray viewsWithIds;
    public final Button btnCheck;
    public final Button btnSendCode;
    public final EditText editAccount;
    public final EditText editCode;
    /**
     * Nonzero while a rebind is pending; it is read and written only while holding the instance
     * lock.
     */
    private long dirtyFlags;
    private final LinearLayout layoutRoot;
    public final Toolbar toolbar;

    public static FragmentNeedLoginCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNeedLoginCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false gives a detached view, which bind then
        // checks and wraps.
        return bind(inflater.inflate(R.layout.fragment_need_login_code, null, false), bindingComponent);
    }

    public static FragmentNeedLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNeedLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNeedLoginCodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_need_login_code, root, attachToRoot, bindingComponent);
    }

    public static FragmentNeedLoginCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNeedLoginCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from any other layout; a view with no tag gives
        // null here and also throws.
        if ("layout/fragment_need_login_code_0".equals(view.getTag())) {
            return new FragmentNeedLoginCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.editAccount, 2);
        viewsWithIds.put(R.id.editCode, 3);
        viewsWithIds.put(R.id.btnSendCode, 4);
        viewsWithIds.put(R.id.btnCheck, 5);
    }

    public FragmentNeedLoginCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Six slots: the root at 0 plus the five ids from viewsWithIds. Each cast below assumes
        // the layout still has that view type under that id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.btnCheck = (Button) bindings[5];
        this.btnSendCode = (Button) bindings[4];
        this.editAccount = (EditText) bindings[2];
        this.editCode = (EditText) bindings[3];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the layout tag means that a later bind() on this same root fails the tag check
        // and throws.
        this.layoutRoot.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no layout variables, so every variable id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reading and clearing the flag under the lock keeps a concurrent invalidateAll from being
        // lost; with no expressions, nothing else is updated.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
