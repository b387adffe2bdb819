/*
 * Binds the toast_icon_text layout and gives callers its background layout, icon image view and
 * content text view to set directly, with no bound variables or observed fields. Instances come
 * from bind, which checks the root tag, or from inflate, which creates the layout first. The
 * constructor maps the views and marks the binding pending; executeBindings only resets that mark.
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

public class ToastIconTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is slot 0 and has no entry; imgIcon takes 1 and textContent 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgIcon;
    public final LinearLayout layoutBg;
    public final TextView textContent;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.textContent, 2);
    }

    public ToastIconTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 3 is the root plus two mapped ids, so layoutBg is read from slot 0.
        Object[] os = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) os[1];
        this.layoutBg = (LinearLayout) os[0];
        // Clears the tag that bind relied on; a repeated bind on this root view throws because its
        // tag is now null.
        this.layoutBg.setTag(null);
        this.textContent = (TextView) os[2];
        setRootTag(view);
        invalidateAll();
    }

    public static ToastIconTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToastIconTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/toast_icon_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ToastIconTextBinding(bindingComponent, view);
        }
    }

    public static ToastIconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToastIconTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the toast view is returned unattached, and its root
        // layout parameters from XML are not applied.
        return bind(inflater.inflate(R.layout.toast_icon_text, null, false), bindingComponent);
    }

    public static ToastIconTextBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ToastIconTextBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ToastIconTextBinding) DataBindingUtil.inflate(inflater, R.layout.toast_icon_text, group, attachToParent, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after construction or invalidateAll.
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
        // Returns false for every variableId because this layout declares none.
        return false;
    }
}
