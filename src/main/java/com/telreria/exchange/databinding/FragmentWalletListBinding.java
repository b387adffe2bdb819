/*
 * Gives final, typed references to the root LinearLayout and five id-marked views of the
 * wallet-list layout: toolbar, title text, list RecyclerView, an empty-state FrameLayout and an
 * add-wallet button. bind accepts only a view whose tag marks it as this layout's root, and
 * inflate either inflates detached and calls bind or delegates to DataBindingUtil. The constructor
 * copies a six-slot mapBindings array into fields and ends with invalidateAll. mDirtyFlags is
 * shared by invalidateAll, executeBindings and hasPendingBindings under synchronized(this).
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentWalletListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnAddWallet;

    @NonNull
    public final LinearLayout layoutBase;

    @NonNull
    public final FrameLayout layoutNoData;

    @NonNull
    public final RecyclerView recyclerWalletList;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.recyclerWalletList, 3);
        sViewsWithIds.put(R.id.layoutNoData, 4);
        sViewsWithIds.put(R.id.btnAddWallet, 5);
    }

    /**
     * The value -1 has every bit set, so the binding is pending from creation. invalidateAll in
     * the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentWalletListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields are read by the slot numbers given in sViewsWithIds. For example,
        // R.id.layoutNoData maps to 4, so bindings[4] is cast to FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAddWallet = (Button) bindings[5];
        this.layoutBase = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag. Binding the same view again through bind therefore
        // throws.
        this.layoutBase.setTag(null);
        this.layoutNoData = (FrameLayout) bindings[4];
        this.recyclerWalletList = (RecyclerView) bindings[3];
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Stores the binding on the root. The rebind request from invalidateAll follows only after
        // all fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentWalletListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletListBinding bind(@NonNull final View view,
                                                 @Nullable final DataBindingComponent bindingComponent) {
        // A view that is not the root of fragment_wallet_list, or one whose tag was cleared, fails
        // this check and throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_wallet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalletListBinding(bindingComponent, view);
    }

    public static FragmentWalletListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletListBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the root's layout_
        // attributes are not applied until it is added to a parent.
        return bind(inflater.inflate(R.layout.fragment_wallet_list, null, false), bindingComponent);
    }

    public static FragmentWalletListBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletListBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup root, final boolean attachToRoot,
                                                    @Nullable final DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil.inflate returns this binding type; otherwise ClassCastException.
        return (FragmentWalletListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_list,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so hasPendingBindings returns false
        // afterwards until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, it returns true for the initial 1 set by the constructor and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requests the rebind only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variableId; this binding takes no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
