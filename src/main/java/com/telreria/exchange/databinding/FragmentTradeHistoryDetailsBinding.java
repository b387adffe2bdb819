/*
 * Wraps the fragment_trade_history_details layout and exposes its views as typed fields. The
 * LinearLayout root contains a SwipeToLoadLayout with a refresh header, a load-more footer and a
 * RecyclerView target, plus a no-data FrameLayout. bind checks the root's layout tag, and the
 * constructor copies six views from the array that mapBindings fills. Slot 1, the swipe layout,
 * has no id entry yet is dereferenced, so the constructor expects mapBindings to supply it
 * regardless. With no variables or observed fields, rebinding only clears a dirty flag.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telreria.exchange.R;

public class FragmentTradeHistoryDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutBase;
    public final FrameLayout layoutNoData;
    /**
     * Header and footer are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final SwipeToLoadLayout swipeRefreshLayout;
    public final RecyclerView swipeTarget;
    /**
     * Lock-guarded rebind flag, nonzero from construction or invalidateAll until executeBindings
     * runs.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Four ids are mapped by id, to slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        // R.id.swipe_target goes to slot 2 and is read back as the RecyclerView swipeTarget.
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.layoutNoData, 3);
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }

    public FragmentTradeHistoryDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // An array of 6 covers slots 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, FragmentTradeHistoryDetailsBinding.sIncludes, FragmentTradeHistoryDetailsBinding.sViewsWithIds);
        this.layoutBase = (LinearLayout)bindings[0];
        // Clears the tag that bind matched on the root.
        this.layoutBase.setTag(null);
        this.layoutNoData = (FrameLayout)bindings[3];
        this.swipeLoadMoreFooter = (View)bindings[5];
        // Header, footer and swipe layout also have their tags cleared, so each of these calls
        // assumes its slot is non-null; an absent view throws NullPointerException in the
        // constructor.
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View)bindings[4];
        this.swipeRefreshHeader.setTag(null);
        // Slot 1 has no id entry above; the setTag call below throws if mapBindings leaves it
        // null.
        this.swipeRefreshLayout = (SwipeToLoadLayout)bindings[1];
        this.swipeRefreshLayout.setTag(null);
        // swipeTarget gets no setTag call, so if its slot is null the failure only surfaces when a
        // caller uses the field.
        this.swipeTarget = (RecyclerView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentTradeHistoryDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeHistoryDetailsBinding bind(final View root, final DataBindingComponent bindingComponent) {
        // Rejects roots from other layouts, and roots with no tag, before any cast is tried.
        if (!"layout/fragment_trade_history_details_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTradeHistoryDetailsBinding(bindingComponent, root);
    }

    public static FragmentTradeHistoryDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeHistoryDetailsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_trade_history_details, null, false), bindingComponent);
    }

    public static FragmentTradeHistoryDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeHistoryDetailsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps fragment_trade_history_details to this class.
        return (FragmentTradeHistoryDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_trade_history_details, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // No expressions exist, so the update only resets the flag; refresh state, the list
            // and the no-data view are not touched here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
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
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }
}
