/*
 * Gives final, typed references to twelve id-marked views of the wallet layout, plus a private
 * FrameLayout root. The id-marked views include a WaveView, a toolbar, money-unit and total texts
 * with two ImageView controls, a not-logged-in FrameLayout with its login button, a wallet
 * RecyclerView, and a loading FrameLayout holding a SpinKitView. Unlike layouts whose root is a
 * public field, here layoutBase is an inner view found by id, and the root stays private. bind
 * checks the root's layout tag, and inflate overloads reach the constructor either through bind or
 * through DataBindingUtil. The constructor maps all views, then invalidateAll marks the binding
 * dirty and schedules a rebind.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.github.talmetra.waveview.WaveView;
import com.github.ybq.android.spinkit.SpinKitView;

public class FragmentWalletBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView btnAssetsVisibleCtrl;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final ImageView btnSwitchMoney;

    @NonNull
    public final LinearLayout layoutBase;

    @NonNull
    public final FrameLayout layoutLoadingWindow;

    @NonNull
    public final FrameLayout layoutNoLogin;

    @NonNull
    public final SpinKitView progressbar;

    @NonNull
    public final RecyclerView recyclerWallet;

    @NonNull
    public final TextView textMoneyUnit;

    @NonNull
    public final TextView textTotal;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WaveView waveWalletView;

    /**
     * The view found in slot 0, which is the layout root; it is kept private and is not exposed as
     * a field.
     */
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.layoutBase, 1);
        sViewsWithIds.put(R.id.waveWalletView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnSwitchMoney, 4);
        sViewsWithIds.put(R.id.textMoneyUnit, 5);
        sViewsWithIds.put(R.id.textTotal, 6);
        sViewsWithIds.put(R.id.btnAssetsVisibleCtrl, 7);
        sViewsWithIds.put(R.id.layoutNoLogin, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.recyclerWallet, 10);
        sViewsWithIds.put(R.id.layoutLoadingWindow, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }

    /**
     * Begins as -1, with every bit set, so the binding is pending from creation. It is accessed
     * only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1;

    public FragmentWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Casts must agree with the slots in sViewsWithIds. For example, R.id.recyclerWallet maps
        // to 10, so bindings[10] is cast to RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAssetsVisibleCtrl = (ImageView) bindings[7];
        this.btnLogin = (Button) bindings[9];
        this.btnSwitchMoney = (ImageView) bindings[4];
        // layoutBase is read from slot 1, not slot 0, so its tag is left untouched here.
        this.layoutBase = (LinearLayout) bindings[1];
        this.layoutLoadingWindow = (FrameLayout) bindings[11];
        this.layoutNoLogin = (FrameLayout) bindings[8];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout marker from the root rather than from layoutBase. A later bind on the
        // same root view then fails the tag check.
        this.rootLayout.setTag(null);
        this.progressbar = (SpinKitView) bindings[12];
        this.recyclerWallet = (RecyclerView) bindings[10];
        this.textMoneyUnit = (TextView) bindings[5];
        this.textTotal = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[3];
        this.waveWalletView = (WaveView) bindings[2];
        setRootTag(root);
        // Placed after every field has been assigned and the root has been tagged with this
        // binding, because it requests a rebind.
        invalidateAll();
    }

    public static FragmentWalletBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletBinding bind(@NonNull final View view,
                                             @Nullable final DataBindingComponent bindingComponent) {
        // Compares against the marker the data-binding build places on fragment_wallet's root. A
        // mismatched or null tag raises a RuntimeException that carries the tag found.
        if (!"layout/fragment_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalletBinding(bindingComponent, view);
    }

    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final DataBindingComponent bindingComponent) {
        // Passing a null parent and false returns the root unattached, without the layout_
        // attributes of its XML root being applied.
        return bind(inflater.inflate(R.layout.fragment_wallet, null, false), bindingComponent);
    }

    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root, final boolean attachToRoot,
                                                @Nullable final DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil.inflate to return a FragmentWalletBinding; any other
        // binding type throws ClassCastException.
        return (FragmentWalletBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wallet,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means an invalidateAll that arrives
        // afterwards leaves hasPendingBindings true again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the constructor leaves the flags at 1, so this returns true until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to exactly 1, then asks for a rebind outside the lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variableId, so callers always receive false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields are registered, so returning false never asks for a rebind.
        return false;
    }
}
