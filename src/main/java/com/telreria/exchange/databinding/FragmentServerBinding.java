/*
 * Wraps the fragment_server layout so callers get typed fields instead of repeated view lookups:
 * the root LinearLayout, the toolbar, the title and server text views, and the server
 * RecyclerView. Every inflate overload ends either in bind or in DataBindingUtil. bind checks the
 * root's layout tag, and the constructor then fills the fields from the slot array that
 * mapBindings builds. The binding declares no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one flag and never writes
 * to the views.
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

public class FragmentServerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.textServerName goes
     * to slot 3, which the constructor reads back into textServerName; the root takes slot 0 and
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutBase;
    public final RecyclerView recyclerViewServer;
    public final TextView textServerAddress;
    public final TextView textServerName;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * Pending-rebind flag guarded by this object's lock; nonzero means executeBindings has not run
     * since the last invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.textServerName, 3);
        sViewsWithIds.put(R.id.textServerAddress, 4);
        sViewsWithIds.put(R.id.recyclerViewServer, 5);
    }

    public FragmentServerBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots cover 0 to 5, one per mapped view plus the root, so adding a view to the id
        // table also needs this count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, FragmentServerBinding.sIncludes, FragmentServerBinding.sViewsWithIds);
        this.layoutBase = (LinearLayout)bindings[0];
        // Clears the plain layout tag that bind checked, now that the root has been matched to
        // this binding.
        this.layoutBase.setTag(null);
        this.recyclerViewServer = (RecyclerView)bindings[5];
        this.textServerAddress = (TextView)bindings[4];
        this.textServerName = (TextView)bindings[3];
        this.textTitle = (TextView)bindings[2];
        this.toolbar = (Toolbar)bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which here only clears
        // the flag.
        this.invalidateAll();
    }

    public static FragmentServerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServerBinding bind(final View root, final DataBindingComponent bindingComponent) {
        // A root inflated from any other layout, or with no tag at all, fails here; a null tag
        // gives a message ending in "null".
        if (!"layout/fragment_server_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentServerBinding(bindingComponent, root);
    }

    public static FragmentServerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServerBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns the detached root, which bind
        // then checks.
        return bind(inflater.inflate(R.layout.fragment_server, null, false), bindingComponent);
    }

    public static FragmentServerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServerBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout itself; the cast assumes it maps
        // fragment_server to this class.
        return (FragmentServerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_server, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // No binding expressions exist, so resetting the flag is the whole update and the
            // views keep whatever values other code gives them.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered, so no change can ask for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller this layout has no variable with that id.
        return false;
    }
}
