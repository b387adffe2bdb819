/*
 * Gives typed access to the icon, title and divider views of the item_menu layout. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * that is already inflated. bind accepts only a root whose tag names this layout. The constructor
 * fills four slots from the view tree and assigns them to the public fields. No variables or
 * observable fields exist, so the rebind cycle only moves mDirtyFlags from 1 back to 0.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class ItemMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; ids map to slots 1 to 3, leaving 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgIcon;
    private final LinearLayout boundRoot;
    public final TextView textTitle;
    public final View viewDivider;
    /**
     * Pending-rebind marker; 0 means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
    }

    public ItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: root at 0, imgIcon at 1, textTitle at 2 and viewDivider at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[1];
        this.boundRoot = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, so it is cleared.
        this.boundRoot.setTag((Object) null);
        this.textTitle = (TextView) bindings[2];
        this.viewDivider = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so any call returns false.
        return false;
    }

    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from reading a half-updated flag.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which then clears the flag.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot is not used, since no expression depends on it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever triggers a rebind.
        return false;
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMenuBinding) DataBindingUtil.inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root is never attached here; bind validates the tag.
        return bind(inflater.inflate(R.layout.item_menu, null, false), bindingComponent);
    }

    public static ItemMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a missing or different tag is refused with a RuntimeException.
        if ("layout/item_menu_0".equals(view.getTag())) {
            return new ItemMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
