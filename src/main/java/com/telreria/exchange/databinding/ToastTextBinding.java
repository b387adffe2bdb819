/*
 * Binds the toast_text layout and exposes its background layout and single content text view for
 * callers to fill in, with no bound variables or observed fields. bind checks the root tag before
 * constructing, and inflate creates the layout first. The constructor maps both views and marks
 * the binding pending, and executeBindings clears the mark.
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

public class ToastTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry, textContent at slot 1, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBg;
    public final TextView textContent;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textContent, 1);
    }

    public ToastTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 2 covers the root layoutBg at 0 and textContent at 1.
        Object[] os = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.layoutBg = (LinearLayout) os[0];
        this.layoutBg.setTag(null);
        this.textContent = (TextView) os[1];
        // Comes after the tag is cleared and stores this binding on the root view, so the library
        // can find it from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static ToastTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToastTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the exact tag written on this layout's root; a foreign view, an untagged one or
        // one already bound throws, and the message reports the tag it had.
        if (!"layout/toast_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ToastTextBinding(bindingComponent, view);
        }
    }

    public static ToastTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToastTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.toast_text, null, false), bindingComponent);
    }

    public static ToastTextBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ToastTextBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ToastTextBinding) DataBindingUtil.inflate(inflater, R.layout.toast_text, group, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reset under the instance lock so it cannot interleave with invalidateAll setting the
            // flag.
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
        // Nothing is observed here, so field changes never ask for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
