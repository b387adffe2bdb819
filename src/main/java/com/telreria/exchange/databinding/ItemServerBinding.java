/*
 * Exposes the server name and address text views of the item_server layout, plus its root as
 * layoutBase. The inflate overloads either delegate to DataBindingUtil.inflate or inflate detached
 * and go through bind. bind verifies the root's layout tag before calling the constructor. The
 * constructor uses a view-id table to place each view in a numbered slot, then reads the slots
 * into the public fields. With no variables declared, executeBindings only clears the dirty flag
 * that invalidateAll set.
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

public class ItemServerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id; textServerName is 1 and textServerAddress is 2, with 0 left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final TextView textServerAddress;
    public final TextView textServerName;
    /**
     * Set nonzero whenever a rebind is requested and reset to 0 by executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textServerName, 1);
        sViewsWithIds.put(R.id.textServerAddress, 2);
    }

    public ItemServerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots are needed: the root plus the two id'd text views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // The root is public here as layoutBase, and its layout tag is cleared after mapping.
        this.layoutBase.setTag((Object) null);
        // Address comes from slot 2 and name from slot 1, in table order rather than declaration
        // order.
        this.textServerAddress = (TextView) bindings[2];
        this.textServerName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing is bindable, so every id is reported as unknown.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass resets the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked write in invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemServerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemServerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemServerBinding) DataBindingUtil.inflate(inflater, R.layout.item_server, root, attachToRoot, bindingComponent);
    }

    public static ItemServerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemServerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached from any parent before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_server, null, false), bindingComponent);
    }

    public static ItemServerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemServerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout, otherwise a RuntimeException carries the actual tag.
        if ("layout/item_server_0".equals(view.getTag())) {
            return new ItemServerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
