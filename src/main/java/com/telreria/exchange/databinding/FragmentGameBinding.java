/*
 * Gives typed access to the root container and the ProgressWebView of the fragment_game layout.
 * Creation goes through the static inflate or bind methods, which end in the constructor. There,
 * mapBindings returns a 2-slot array holding the root at 0 and the web view at 1. With no
 * variables, a rebind only clears a dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telreria.exchange.R;
import com.telreria.exchange.widget.ProgressWebView;

public class FragmentGameBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutBase;
    public final ProgressWebView webContent;
    private long mDirtyFlags = -1;

    static {
        // Only the web view is located by id, at slot 1.
        sViewsWithIds.put(R.id.webContent, 1);
    }

    public FragmentGameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the root slot plus the single id entry.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutBase = (LinearLayout) bindings[0];
        // Removes the root's lookup tag; setRootTag then records the binding on the root.
        this.layoutBase.setTag(null);
        this.webContent = (ProgressWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every id, since there are no variables to accept.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The dirty word becomes 1 and a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flag without assigning any view property.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast from ViewDataBinding, which works only while fragment_game is
        // registered to this class.
        return (FragmentGameBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_game, root, attachToRoot, bindingComponent);
    }

    public static FragmentGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_game, null, false), bindingComponent);
    }

    public static FragmentGameBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from any other layout, and a mismatch throws with
        // the actual tag in the message.
        if ("layout/fragment_game_0".equals(view.getTag())) {
            return new FragmentGameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
