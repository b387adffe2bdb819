/*
 * Wraps the fragment_suggest layout, exposing as typed fields its toolbar, its title, a
 * type-selection row with its text, a content EditText and a commit button. The inflate overloads
 * end either in bind, which checks the root's layout tag, or in DataBindingUtil. The constructor
 * then copies views out of the slot array that mapBindings fills using the id table below. No
 * variables or observed fields are declared, so the flag set by invalidateAll is only cleared by
 * executeBindings. This class sets no view contents and no listeners.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentSuggestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. For example, R.id.editContent maps to slot 5 and R.id.btnCommit to slot 6,
     * which are read back into editContent and btnCommit; the root takes slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCommit;
    public final EditText editContent;
    public final LinearLayout layoutBase;
    public final LinearLayout layoutSelectType;
    public final TextView textSuggestType;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * Guarded by this object's lock; -1 until the constructor's invalidateAll sets it to 1, and 0
     * once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.layoutSelectType, 3);
        sViewsWithIds.put(R.id.textSuggestType, 4);
        sViewsWithIds.put(R.id.editContent, 5);
        sViewsWithIds.put(R.id.btnCommit, 6);
    }

    public FragmentSuggestBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots, 0 to 6, match the six id entries plus the root, so the count has to grow
        // with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, FragmentSuggestBinding.sIncludes, FragmentSuggestBinding.sViewsWithIds);
        this.btnCommit = (Button)bindings[6];
        this.editContent = (EditText)bindings[5];
        this.layoutBase = (LinearLayout)bindings[0];
        // Drops the layout tag that bind checked, since the root has now been matched.
        this.layoutBase.setTag(null);
        this.layoutSelectType = (LinearLayout)bindings[3];
        // Each cast assumes the layout's view at that id has the field's type; a mismatch throws
        // ClassCastException during construction.
        this.textSuggestType = (TextView)bindings[4];
        this.textTitle = (TextView)bindings[2];
        this.toolbar = (Toolbar)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentSuggestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestBinding bind(final View root, final DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here instead of being cast into
        // the wrong fields.
        if (!"layout/fragment_suggest_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSuggestBinding(bindingComponent, root);
    }

    public static FragmentSuggestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached root for bind to check.
        return bind(inflater.inflate(R.layout.fragment_suggest, null, false), bindingComponent);
    }

    public static FragmentSuggestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestBinding inflate(final LayoutInflater inflater, ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        // The cast relies on DataBindingUtil mapping fragment_suggest to this class.
        return (FragmentSuggestBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_suggest, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // No expressions exist, so the update ends with the flag reset and the views
            // untouched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because this layout declares none.
        return false;
    }
}
