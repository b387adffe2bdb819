/*
 * Binds the item_activity_center row layout, keeping final references to its root, its
 * SimpleDraweeView icon and three text views for start time, end time and title. Construction goes
 * through inflate or bind, which verify the root's tag and then map the tree in one pass. No
 * variables or observables are declared, so setting data and rebinding do nothing beyond clearing
 * a dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telreria.exchange.R;

public class ItemActivityCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot for each child id; for example R.id.textEndTime is slot 3. Slot 0 is
     * the root, located by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.textStartTime, 2);
        sViewsWithIds.put(R.id.textEndTime, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
    }
    // views
    public final com.facebook.drawee.view.SimpleDraweeView imgIcon;
    public final android.widget.LinearLayout layoutBase;
    public final android.widget.TextView textEndTime;
    public final android.widget.TextView textStartTime;
    public final android.widget.TextView textTitle;

    /**
     * Requests five slots, one for the root and four for the ids in the table. Each cast must
     * match the view type declared in the layout for that id, or a ClassCastException is thrown
     * here.
     */
    public ItemActivityCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.layoutBase = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping, before setRootTag stores this
        // binding on the same view.
        this.layoutBase.setTag(null);
        this.textEndTime = (android.widget.TextView) bindings[3];
        this.textStartTime = (android.widget.TextView) bindings[2];
        this.textTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves one pending bit so that the first scheduled pass runs.
        invalidateAll();
    }

    /**
     * The lock keeps this write from interleaving with the read-and-reset in executeBindings.
     * requestRebind then schedules that pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; the flag is cleared only by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the row layout has no variables to accept.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    /**
     * Nothing is observed, so every notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags out to zero under the lock. The captured value is not used, since no view
     * depends on a variable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemActivityCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, DataBindingUtil adds the inflated view to root; otherwise root
     * only provides layout params.
     */
    public static ItemActivityCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityCenterBinding>inflate(inflater, com.telreria.exchange.R.layout.item_activity_center, root, attachToRoot, bindingComponent);
    }

    public static ItemActivityCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so no container is involved, and relies on bind to confirm
     * the inflated root's tag.
     */
    public static ItemActivityCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telreria.exchange.R.layout.item_activity_center, null, false), bindingComponent);
    }

    public static ItemActivityCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as the root of item_activity_center and throws otherwise, so the
     * constructor's casts never run on a foreign tree.
     */
    public static ItemActivityCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_activity_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityCenterBinding(bindingComponent, view);
    }
}
