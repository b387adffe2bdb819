/*
 * Wraps the inflated activity-window layout so callers get its root frame and its image view as
 * typed fields, and tracks whether a rebind is pending. The static block fills sViewsWithIds, and
 * the constructor passes it to mapBindings, which collects views into an array by slot. Fields are
 * then cast from fixed slots. Every bind and inflate path ends in the constructor or in
 * DataBindingUtil.inflate, and the constructor finishes with invalidateAll, so each new instance
 * starts with a pending rebind until executeBindings clears the flags.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telreria.exchange.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class WindowActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the array that mapBindings returns; filled once in the static
     * block below.
     */
    private static final SparseIntArray sViewsWithIds;

    public final SimpleDraweeView imgActivity;

    public final FrameLayout layoutBase;
    private long mDirtyFlags;

    public WindowActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // The array has 2 slots: slot 0 holds the tagged root and slot 1 holds the view whose id
        // sViewsWithIds maps to 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        imgActivity = (SimpleDraweeView) bindings[1];
        layoutBase = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checks, so binding the same root a second time fails
        // that check.
        layoutBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WindowActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WindowActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws, and the message ends with the tag actually found.
        if (!"layout/window_activity_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append(
                    "view tag isn't correct on view:").append(view.getTag())
                    .toString());
        } else {
            return new WindowActivityBinding(bindingComponent, view);
        }
    }

    public static WindowActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WindowActivityBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_activity, null, false),
                bindingComponent);
    }

    public static WindowActivityBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static WindowActivityBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent,
            DataBindingComponent bindingComponent) {
        return (WindowActivityBinding) DataBindingUtil.inflate(inflater,
                R.layout.window_activity, container, attachToParent,
                bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is never made while holding this
        // binding's monitor.
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgActivity, 1);
    }
}
