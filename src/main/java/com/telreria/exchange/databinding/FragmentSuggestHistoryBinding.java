/*
 * Wraps the fragment_suggest_history layout, exposing as typed fields its root LinearLayout, its
 * toolbar, its title text and a RecyclerView. Construction runs inflate first, then bind's check
 * of the root's layout tag, then mapBindings. mapBindings places the root in slot 0 and the three
 * id-mapped views in slots 1 to 3. No variables or observed fields are declared, so the rebind
 * cycle only sets and clears a dirty flag, and nothing here fills the list or the title.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentSuggestHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.recyclerView maps to slot 3, which the constructor casts to RecyclerView; the root
     * needs no entry because it takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutBase;
    public final RecyclerView recyclerView;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * Lock-guarded rebind flag: nonzero from construction or invalidateAll until executeBindings
     * clears it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSuggestHistoryBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots, 0 to 3, one for each mapped view plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, FragmentSuggestHistoryBinding.sIncludes, FragmentSuggestHistoryBinding.sViewsWithIds);
        this.layoutBase = (LinearLayout)bindings[0];
        // Clears the layout tag that bind matched, now that this binding owns the root.
        this.layoutBase.setTag(null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.textTitle = (TextView)bindings[2];
        this.toolbar = (Toolbar)bindings[1];
        this.setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        this.invalidateAll();
    }

    public static FragmentSuggestHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestHistoryBinding bind(final View root, final DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout being cast into these fields; a null tag
        // fails as well.
        if (!"layout/fragment_suggest_history_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSuggestHistoryBinding(bindingComponent, root);
    }

    public static FragmentSuggestHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestHistoryBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The layout is inflated detached, with no parent, and bound at once.
        return bind(inflater.inflate(R.layout.fragment_suggest_history, null, false), bindingComponent);
    }

    public static FragmentSuggestHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSuggestHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class itself, and the cast assumes it chooses this
        // one.
        return (FragmentSuggestHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_suggest_history, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // Clearing the flag completes the pass; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings runs.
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
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }
}
