/*
 * Gives final, typed references to fifteen views of the trade password layout: the root
 * LinearLayout, a toolbar and title, two password EditTexts each with a FrameLayout toggle and
 * ImageView, a google-code row, a verify-code row with a request button, and a reset button. bind
 * verifies the root's layout tag before building, and every inflate overload ends in the
 * constructor. The constructor fills a fifteen-slot array with mapBindings and copies each slot
 * into its field. Lifecycle state is the single mDirtyFlags value: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it under the same lock that hasPendingBindings
 * reads.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentTradePwdBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnRequestCode;

    @NonNull
    public final Button btnResetPwd;

    @NonNull
    public final FrameLayout btnSeePassword;

    @NonNull
    public final FrameLayout btnSeePassword1;

    @NonNull
    public final EditText editGoogleCode;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final EditText editPassword1;

    @NonNull
    public final EditText editVerifyCode;

    @NonNull
    public final ImageView imgSeePassword;

    @NonNull
    public final ImageView imgSeePassword1;

    @NonNull
    public final LinearLayout layoutBase;

    @NonNull
    public final LinearLayout layoutCode;

    @NonNull
    public final LinearLayout layoutGoogleCode;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.editPassword, 3);
        sViewsWithIds.put(R.id.btnSeePassword, 4);
        sViewsWithIds.put(R.id.imgSeePassword, 5);
        sViewsWithIds.put(R.id.editPassword1, 6);
        sViewsWithIds.put(R.id.btnSeePassword1, 7);
        sViewsWithIds.put(R.id.imgSeePassword1, 8);
        sViewsWithIds.put(R.id.layoutGoogleCode, 9);
        sViewsWithIds.put(R.id.editGoogleCode, 10);
        sViewsWithIds.put(R.id.layoutCode, 11);
        sViewsWithIds.put(R.id.editVerifyCode, 12);
        sViewsWithIds.put(R.id.btnRequestCode, 13);
        sViewsWithIds.put(R.id.btnResetPwd, 14);
    }

    /**
     * Initial -1 sets every bit, so a fresh binding reports pending bindings. Every read and write
     * shown happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FragmentTradePwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers must stay in step with sViewsWithIds. For example, R.id.editPassword1 maps
        // to 6, so bindings[6] is cast to EditText for editPassword1, and a mismatched view type
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnRequestCode = (Button) bindings[13];
        this.btnResetPwd = (Button) bindings[14];
        // btnSeePassword and btnSeePassword1 are FrameLayouts, not Buttons; their slots 4 and 7
        // hold containers whose ImageViews sit in slots 5 and 8.
        this.btnSeePassword = (FrameLayout) bindings[4];
        this.btnSeePassword1 = (FrameLayout) bindings[7];
        this.editGoogleCode = (EditText) bindings[10];
        this.editPassword = (EditText) bindings[3];
        this.editPassword1 = (EditText) bindings[6];
        this.editVerifyCode = (EditText) bindings[12];
        this.imgSeePassword = (ImageView) bindings[5];
        this.imgSeePassword1 = (ImageView) bindings[8];
        this.layoutBase = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the "layout/fragment_trade_pwd_0" marker. A repeated
        // bind on this view would then fail the tag test.
        this.layoutBase.setTag(null);
        this.layoutCode = (LinearLayout) bindings[11];
        this.layoutGoogleCode = (LinearLayout) bindings[9];
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Links the binding to the root view. invalidateAll is deliberately last, after every
        // field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTradePwdBinding bind(@NonNull final View view) {
        // Supplies DataBindingUtil's default component, which is null when none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradePwdBinding bind(@NonNull final View view,
                                               @Nullable final DataBindingComponent bindingComponent) {
        // Only the root produced from fragment_trade_pwd carries this exact tag. Any other tag,
        // including null, throws a RuntimeException showing the tag that was found.
        if (!"layout/fragment_trade_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradePwdBinding(bindingComponent, view);
    }

    public static FragmentTradePwdBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradePwdBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final DataBindingComponent bindingComponent) {
        // Inflation without a parent leaves the root detached, and the layout_ attributes on the
        // XML root are not applied.
        return bind(inflater.inflate(R.layout.fragment_trade_pwd, null, false), bindingComponent);
    }

    public static FragmentTradePwdBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradePwdBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root, final boolean attachToRoot,
                                                  @Nullable final DataBindingComponent bindingComponent) {
        // Cast of the object returned by DataBindingUtil.inflate; a different binding type would raise
        // ClassCastException.
        return (FragmentTradePwdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_trade_pwd,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Captures and zeroes the flags atomically with respect to invalidateAll, so an
        // invalidation that arrives after the swap stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flags. For example, it returns true for 1 right after
            // construction and false once executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 1 outright rather than merging bits. The rebind request is made outside the
        // synchronized block.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports false, because no variable id is recognised by this binding.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field changes are ignored, so returning false never triggers a rebind.
        return false;
    }
}
