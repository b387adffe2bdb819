/*
 * Binds the fragment_otc layout, a LinearLayout root with a Toolbar, a title TextView and a
 * ProgressWebView, to public fields. The static factories check that the root carries this
 * layout's tag and then construct the binding. The constructor maps all four views in one pass
 * using the static id table and marks the binding dirty. The layout declares no variables or
 * observed fields, so executeBindings only resets dirtyFlags to zero.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.telreria.exchange.widget.ProgressWebView;

public class FragmentOtcBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final IncludedLayouts includes;
    /**
     * Gives the toolbar slot 1, the title slot 2 and the web view slot 3; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Nonzero while a rebind is pending; accessed only under the instance lock.
     */
    private long dirtyFlags;
    private final LinearLayout layoutRoot;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final ProgressWebView webContent;

    public static FragmentOtcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtcBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates a detached view with no parent; bind then verifies its tag.
        return bind(inflater.inflate(R.layout.fragment_otc, null, false), bindingComponent);
    }

    public static FragmentOtcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtcBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentOtcBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otc, root, attachToRoot, bindingComponent);
    }

    public static FragmentOtcBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtcBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_otc, including one with no tag, fails here and
        // throws.
        if ("layout/fragment_otc_0".equals(view.getTag())) {
            return new FragmentOtcBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.textTitle, 2);
        viewsWithIds.put(R.id.webContent, 3);
    }

    public FragmentOtcBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Four slots: the root plus the three ids. Each cast relies on the layout keeping that
        // view type under that id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the layout tag means bind() cannot be applied to this root a second time.
        this.layoutRoot.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.webContent = (ProgressWebView) bindings[3];
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and calls requestRebind after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so the result is always false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Copies and zeroes the flag under the lock; with no expressions, the views are left
        // untouched.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
