/*
 * Exposes the views of the window_update layout: a FrameLayout root layoutBase, a title, content
 * text, a ProgressBar, and cancel and confirm buttons. Callers get an instance from inflate or
 * bind and then use the public fields directly. The class binds no data: setVariable rejects every
 * id, onFieldChange never requests a rebind, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;

public class WindowUpdateBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The static block fills this table once when the class is initialized; each id's value is the
     * slot the constructor reads, from textTitle at 1 through btnConfirm at 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textContent, 2);
        sViewsWithIds.put(R.id.progressDownload, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    // views
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnConfirm;
    public final android.widget.FrameLayout layoutBase;
    private long mDirtyFlags = -1L;
    public final android.widget.ProgressBar progressDownload;
    public final android.widget.TextView textContent;
    public final android.widget.TextView textTitle;

    public WindowUpdateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 6 covers slot 0 for layoutBase plus the five ids; progressDownload, for example,
        // comes from slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[4];
        this.btnConfirm = (android.widget.Button) bindings[5];
        this.layoutBase = (android.widget.FrameLayout) bindings[0];
        this.layoutBase.setTag(null);
        // If the view under R.id.progressDownload is not a ProgressBar, this cast throws
        // ClassCastException.
        this.progressDownload = (android.widget.ProgressBar) bindings[3];
        this.textContent = (android.widget.TextView) bindings[2];
        this.textTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Called last, so the first rebind request comes after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so a set and a
        // clear of mDirtyFlags cannot interleave.
        synchronized (this) {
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
        // Returning false means no field change ever marks this binding dirty; setVariable
        // registers nothing to observe.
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

    public static WindowUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowUpdateBinding)DataBindingUtil.inflate(inflater,  R.layout.window_update, root, attachToRoot, bindingComponent);
    }

    public static WindowUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent with attachToRoot false, then routes through bind, so the root tag check
     * applies here too.
     */
    public static WindowUpdateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_update, null, false), bindingComponent);
    }

    public static WindowUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/window_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowUpdateBinding(bindingComponent, view);
    }
}
