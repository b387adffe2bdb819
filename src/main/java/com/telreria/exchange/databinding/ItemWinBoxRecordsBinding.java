/*
 * Wraps the item_win_box_records layout and gives callers five text views to fill in directly; the
 * root layout is kept private. bind accepts a view only if its root tag matches the layout, and
 * the inflate forms create the view and route it to bind or DataBindingUtil. The constructor maps
 * views in one pass and flags the binding dirty, and executeBindings only resets that flag, since
 * no expression drives the views.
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

public class ItemWinBoxRecordsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a child view id and the value its slot in the mapBindings result, starting at 1
     * because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView textCode;
    public final TextView textReword;
    public final TextView textState;
    public final TextView textTime;
    public final TextView textType;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textCode, 1);
        sViewsWithIds.put(R.id.textType, 2);
        sViewsWithIds.put(R.id.textTime, 3);
        sViewsWithIds.put(R.id.textReword, 4);
        sViewsWithIds.put(R.id.textState, 5);
    }

    public ItemWinBoxRecordsBinding(DataBindingComponent bindingComponent, View view) {
        // The 0 declares no observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, view, 0);
        // Size 6 is the root plus five ids: textCode is at 1, textType 2, textTime 3, textReword 4
        // and textState 5.
        Object[] os = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.textCode = (TextView) os[1];
        this.textReword = (TextView) os[4];
        this.textState = (TextView) os[5];
        this.textTime = (TextView) os[3];
        this.textType = (TextView) os[2];
        setRootTag(view);
        // Called last so every field is assigned before the binding is flagged and a rebind is
        // requested.
        invalidateAll();
    }

    public static ItemWinBoxRecordsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWinBoxRecordsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_win_box_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemWinBoxRecordsBinding(bindingComponent, view);
        }
    }

    public static ItemWinBoxRecordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWinBoxRecordsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is not attached anywhere and its XML layout
        // parameters are dropped.
        return bind(inflater.inflate(R.layout.item_win_box_records, null, false), bindingComponent);
    }

    public static ItemWinBoxRecordsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWinBoxRecordsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemWinBoxRecordsBinding) DataBindingUtil.inflate(inflater, R.layout.item_win_box_records, group, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means hasPendingBindings on another thread sees either the
            // old flags or zero, never a half-written long.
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

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
