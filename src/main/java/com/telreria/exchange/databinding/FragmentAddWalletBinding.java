/*
 * Gives typed access to the views of fragment_add_wallet: a Toolbar and title, EditTexts for the
 * wallet address, name, Google code and code, an ImageView scan control, two Buttons and the
 * LinearLayouts around them. The inflate and bind factories produce or check the view tree. The
 * constructor fills twelve slots through the static id table and casts each one into its field. A
 * dirty-flag long under the object lock links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.telreria.exchange.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentAddWalletBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Lists only views with ids; slots 0 to 2 belong to id-less layouts, which are found without
     * this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final Button btnConfirm;
    public final ImageView btnScan;
    public final Button btnSendCode;
    public final EditText editCode;
    public final EditText editGoogleCode;
    public final EditText editName;
    public final EditText editWalletAddress;
    public final LinearLayout layoutBase;
    public final LinearLayout layoutGoogleCode;
    /**
     * The inner container in slot 1 is kept private; layoutBase and layoutGoogleCode in slots 0
     * and 2 are exposed.
     */
    private final LinearLayout mboundView1;
    public final TextView textTitle;
    public final Toolbar toolbar;

    /**
     * -1L marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot numbers 3 to 11 must stay below the count of 12 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.editWalletAddress, 5);
        sViewsWithIds.put(R.id.btnScan, 6);
        sViewsWithIds.put(R.id.editName, 7);
        sViewsWithIds.put(R.id.editGoogleCode, 8);
        sViewsWithIds.put(R.id.editCode, 9);
        sViewsWithIds.put(R.id.btnSendCode, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
    }

    public FragmentAddWalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example R.id.btnScan maps to 6, so bindings[6] is cast to ImageView rather than
        // Button; the cast must match the view's real type or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[11];
        this.btnScan = (ImageView) bindings[6];
        this.btnSendCode = (Button) bindings[10];
        this.editCode = (EditText) bindings[9];
        this.editGoogleCode = (EditText) bindings[8];
        this.editName = (EditText) bindings[7];
        this.editWalletAddress = (EditText) bindings[5];
        this.layoutBase = (LinearLayout) bindings[0];
        // All three id-less layouts, in slots 0, 2 and 1, have their layout tags cleared once they
        // are mapped.
        this.layoutBase.setTag(null);
        this.layoutGoogleCode = (LinearLayout) bindings[2];
        this.layoutGoogleCode.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never meets a null view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to the single bit 1 under the lock, then calls requestRebind
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every call.
        switch (localFieldId) {
        }
        return false;
    }
    public static FragmentAddWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The view that DataBindingUtil returns for fragment_add_wallet is cast to this class.
        return (FragmentAddWalletBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_wallet, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddWalletBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_add_wallet, null, false), bindingComponent);
    }
    public static FragmentAddWalletBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddWalletBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for fragment_add_wallet, including one with a null tag, throws
        // RuntimeException.
        if (!"layout/fragment_add_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddWalletBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
