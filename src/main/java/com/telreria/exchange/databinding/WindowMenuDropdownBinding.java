/*
 * Binds the window_menu_dropdown layout to typed view references. The static factories either
 * inflate the layout or take an existing root view. The constructor then resolves listSelector and
 * the LinearLayout root from the id table, and the binding has no variables or expressions.
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the flag, so hasPendingBindings is true from construction until the first executeBindings pass.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telreria.exchange.R;

public class WindowMenuDropdownBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is reserved for the
     * root, so listSelector sits at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.listSelector, 1);
    }
    // views
    public final com.github.talmetra.listview_lib.AdaptWidthListView listSelector;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WindowMenuDropdownBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 is one more than the highest slot in sViewsWithIds; a smaller count would
        // make bindings[1] below throw ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listSelector = (com.github.talmetra.listview_lib.AdaptWidthListView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag that bind checks, so passing this same view to bind again
        // fails the tag test and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variables are declared, so every variableId is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and reset under the lock, but no view is updated because there are no
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WindowMenuDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowMenuDropdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowMenuDropdownBinding)DataBindingUtil.inflate(inflater,  R.layout.window_menu_dropdown, root, attachToRoot, bindingComponent);
    }

    public static WindowMenuDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters on the root element are not turned into
     * LayoutParams, then validates the view through bind.
     */
    public static WindowMenuDropdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_menu_dropdown, null, false), bindingComponent);
    }

    public static WindowMenuDropdownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowMenuDropdownBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or different tag fails the equals test and raises RuntimeException
        // with that tag in the message.
        if (!"layout/window_menu_dropdown_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowMenuDropdownBinding(bindingComponent, view);
    }
}
