/*
 * Wraps the fragment_trade_frame layout and exposes its views as typed fields. Its FrameLayout
 * root holds a toolbar with title and selector rows, a TabLayout, a ViewPager, and a loading
 * window with a SpinKitView spinner. Callers use inflate or bind; bind checks the root's layout
 * tag, and the constructor reads the ten views from the slot array that mapBindings fills from the
 * id table. The class declares no variables or observed fields, so invalidateAll and
 * executeBindings only set and clear a dirty flag. Nothing here shows the loading window or links
 * the tabs to the pager.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class FragmentTradeFrameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Nine ids map in order to slots 1 to 9, for example R.id.layoutLoadingWindow to 8 and
     * R.id.progressbar to 9; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout layoutBase;
    public final FrameLayout layoutLoadingWindow;
    public final LinearLayout layoutSelect;
    public final LinearLayout layoutTitle;
    public final SpinKitView progressbar;
    public final TabLayout tagLayout;
    public final TextView textSelector;
    public final TextView textTitle;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * Rebind flag guarded by this object's lock; -1 at construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.layoutSelect, 4);
        sViewsWithIds.put(R.id.textSelector, 5);
        sViewsWithIds.put(R.id.tagLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.layoutLoadingWindow, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
    }

    public FragmentTradeFrameBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots, 0 to 9: the root plus the nine ids, so the table and this count must change
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, FragmentTradeFrameBinding.sIncludes, FragmentTradeFrameBinding.sViewsWithIds);
        this.layoutBase = (FrameLayout)bindings[0];
        // Clears the layout tag that bind checked, before setRootTag records this binding on the
        // root.
        this.layoutBase.setTag(null);
        this.layoutLoadingWindow = (FrameLayout)bindings[8];
        this.layoutSelect = (LinearLayout)bindings[4];
        this.layoutTitle = (LinearLayout)bindings[2];
        // The cast assumes the layout declares a SpinKitView at this id; any other view class
        // throws ClassCastException during construction.
        this.progressbar = (SpinKitView)bindings[9];
        this.tagLayout = (TabLayout)bindings[6];
        this.textSelector = (TextView)bindings[5];
        this.textTitle = (TextView)bindings[3];
        this.toolbar = (Toolbar)bindings[1];
        this.viewPager = (ViewPager)bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentTradeFrameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeFrameBinding bind(final View root, final DataBindingComponent bindingComponent) {
        // Rejects roots from any other layout, and roots with no tag, with a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_trade_frame_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTradeFrameBinding(bindingComponent, root);
    }

    public static FragmentTradeFrameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeFrameBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is returned detached and bound directly.
        return bind(inflater.inflate(R.layout.fragment_trade_frame, null, false), bindingComponent);
    }

    public static FragmentTradeFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeFrameBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps fragment_trade_frame to this class.
        return (FragmentTradeFrameBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_trade_frame, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // No expressions are evaluated, so the pass ends with the flag at zero and every view
            // unchanged.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
