/*
 * Holds typed references to the views of the fragment_extracting_coin layout, so callers can reach
 * them without findViewById. An instance comes from a static inflate or bind method. Its
 * constructor runs mapBindings once, which walks the inflated tree and fills a 17-slot array, and
 * then casts each slot into a public final field. The binding declares no variables and watches no
 * observables, so its only state is a dirty-flag word that invalidateAll sets and executeBindings
 * clears.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentExtractingCoinBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. For example, R.id.editAmount maps to
     * 10, so bindings[10] becomes editAmount. Slots 0 and 1 have no entry here: they are filled
     * from the root view and from a tagged view rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnConfirm;
    public final Button btnSendCode;
    public final EditText editAmount;
    public final EditText editGoogleCode;
    public final EditText editPassword;
    public final EditText editVerifyCode;
    public final LinearLayout layoutBase;
    public final LinearLayout layoutGoogleCode;
    public final LinearLayout layoutWalletAddress;
    public final TextView textCoinName;
    public final TextView textCoinUsable;
    public final TextView textMinExtractCoin;
    public final TextView textTips;
    public final TextView textTitle;
    public final TextView textTradeFee;
    public final TextView textWalletAddressName;
    public final Toolbar toolbar;
    /**
     * Pending-rebind bits. They start with every bit set, so a fresh instance reports pending
     * work, and each method reads or writes them only under this object's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.textCoinName, 4);
        sViewsWithIds.put(R.id.textCoinUsable, 5);
        sViewsWithIds.put(R.id.layoutWalletAddress, 6);
        sViewsWithIds.put(R.id.textWalletAddressName, 7);
        sViewsWithIds.put(R.id.textTradeFee, 8);
        sViewsWithIds.put(R.id.textMinExtractCoin, 9);
        sViewsWithIds.put(R.id.editAmount, 10);
        sViewsWithIds.put(R.id.editPassword, 11);
        sViewsWithIds.put(R.id.editGoogleCode, 12);
        sViewsWithIds.put(R.id.editVerifyCode, 13);
        sViewsWithIds.put(R.id.btnSendCode, 14);
        sViewsWithIds.put(R.id.btnConfirm, 15);
        sViewsWithIds.put(R.id.textTips, 16);
    }

    public FragmentExtractingCoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count, one more than the highest index in the id table (16, textTips).
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[15];
        this.btnSendCode = (Button) bindings[14];
        this.editAmount = (EditText) bindings[10];
        this.editGoogleCode = (EditText) bindings[12];
        this.editPassword = (EditText) bindings[11];
        this.editVerifyCode = (EditText) bindings[13];
        this.layoutBase = (LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings read, which frees the root's plain tag. Views
        // found purely by id keep their tags untouched.
        this.layoutBase.setTag(null);
        this.layoutGoogleCode = (LinearLayout) bindings[1];
        // layoutGoogleCode has no id entry, so its slot came from its tag, and that tag is cleared
        // in the same way.
        this.layoutGoogleCode.setTag(null);
        this.layoutWalletAddress = (LinearLayout) bindings[6];
        this.textCoinName = (TextView) bindings[4];
        this.textCoinUsable = (TextView) bindings[5];
        this.textMinExtractCoin = (TextView) bindings[9];
        this.textTips = (TextView) bindings[16];
        this.textTitle = (TextView) bindings[3];
        this.textTradeFee = (TextView) bindings[8];
        this.textWalletAddressName = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * No layout variables exist, so every variableId is rejected with false and the value is
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Sets the dirty word to 1 under the lock, then requestRebind queues executeBindings for a
     * later frame instead of running it now.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0.
     */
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
     * Nothing observable is registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags and writes nothing to any view; afterwards hasPendingBindings returns
     * false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Delegates with whatever component was installed through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentExtractingCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExtractingCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only
        // while fragment_extracting_coin maps to this class.
        return (FragmentExtractingCoinBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_extracting_coin, root, attachToRoot, bindingComponent);
    }

    public static FragmentExtractingCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExtractingCoinBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // resolved against a container. bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.fragment_extracting_coin, null, false), bindingComponent);
    }

    public static FragmentExtractingCoinBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExtractingCoinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A different tag or a null tag falls through to the
        // exception, because equals on the string literal is null-safe.
        if ("layout/fragment_extracting_coin_0".equals(view.getTag())) {
            return new FragmentExtractingCoinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
