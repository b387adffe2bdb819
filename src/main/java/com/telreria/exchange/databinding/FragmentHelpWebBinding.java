/*
 * Maps the fragment_help_web layout's toolbar, title text and ProgressWebView to typed fields,
 * keeping the LinearLayout root private. The static inflate and bind methods reach the
 * constructor, which requests a 4-slot array from mapBindings and casts each slot. No variables or
 * observed fields are declared, so invalidateAll and executeBindings only set and clear a dirty
 * flag.
 */
package com.telreria.exchange.databinding;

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

public class FragmentHelpWebBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.webContent maps to 3 and is read back as bindings[3]; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final ProgressWebView webContent;
    /**
     * Every bit is set at creation, and each method guards the word with this object's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.webContent, 3);
    }

    public FragmentHelpWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 slots hold the root plus the toolbar, the title and the web view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.webContent = (ProgressWebView) bindings[3];
        // Records this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rejects all variables by returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true until the scheduled rebind has run executeBindings.
     */
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags; no view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentHelpWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHelpWebBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_help_web, root, attachToRoot, bindingComponent);
    }

    public static FragmentHelpWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpWebBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation, after which bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_help_web, null, false), bindingComponent);
    }

    public static FragmentHelpWebBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpWebBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs or is null makes this throw a RuntimeException naming the tag
        // it found.
        if ("layout/fragment_help_web_0".equals(view.getTag())) {
            return new FragmentHelpWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
