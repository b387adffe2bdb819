/*
 * Gives final, typed references to the root LinearLayout of the trade list layout and six
 * id-marked views: a not-logged-in FrameLayout with its login button, and a logged-in LinearLayout
 * with tab strip, cancel-all button and pager. Callers can therefore switch or wire these views
 * without lookups. bind rejects any view that lacks this layout's tag, and each inflate variant
 * reaches the constructor. The constructor maps views into a seven-slot array, copies them to
 * fields, then calls invalidateAll. mDirtyFlags, guarded by synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telreria.exchange.R;

public class FragmentTradeListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnCancelAllTrade;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final LinearLayout layoutBase;

    @NonNull
    public final LinearLayout layoutLogined;

    @NonNull
    public final FrameLayout layoutNoLogin;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.layoutNoLogin, 1);
        sViewsWithIds.put(R.id.btnLogin, 2);
        sViewsWithIds.put(R.id.layoutLogined, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.btnCancelAllTrade, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    /**
     * Set to -1, with all bits set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentTradeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the slot given in sViewsWithIds. For example,
        // R.id.btnCancelAllTrade maps to 5, so bindings[5] becomes btnCancelAllTrade.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancelAllTrade = (Button) bindings[5];
        this.btnLogin = (Button) bindings[2];
        this.layoutBase = (LinearLayout) bindings[0];
        // Removes the "layout/fragment_trade_list_0" marker from the root. Calling bind again on
        // this same view therefore throws.
        this.layoutBase.setTag(null);
        this.layoutLogined = (LinearLayout) bindings[3];
        this.layoutNoLogin = (FrameLayout) bindings[1];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[6];
        // Attaches this binding to the root view. invalidateAll comes after every field has been
        // set, because it schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTradeListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeListBinding bind(@NonNull final View view,
                                                @Nullable final DataBindingComponent bindingComponent) {
        // The tag comes from data-binding layout processing. A null tag or one from a different
        // layout fails equals and throws a RuntimeException that includes the tag.
        if (!"layout/fragment_trade_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeListBinding(bindingComponent, view);
    }

    public static FragmentTradeListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeListBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, without the layout_
        // attributes of its XML root being applied.
        return bind(inflater.inflate(R.layout.fragment_trade_list, null, false), bindingComponent);
    }

    public static FragmentTradeListBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradeListBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup root, final boolean attachToRoot,
                                                   @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentTradeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_trade_list,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock, so hasPendingBindings reports false after
        // this runs unless invalidateAll is called again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after construction mDirtyFlags is 1, so this returns true until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single bit 1 instead of combining it with the old
            // value. requestRebind is then called after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is refused, so callers get false regardless of the value passed.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed field is tracked, so no change ever requests a rebind.
        return false;
    }
}
