/*
 * Binds the seventeen identified views of the fragment_new_pwd layout, plus its LinearLayout root,
 * to public typed fields for a password form. Each of three password EditTexts comes with a
 * FrameLayout and ImageView pair, and two LinearLayout groups hold the Google code and verify code
 * inputs. The static factories check the root's layout tag and call the constructor, which fills
 * every field from one mapBindings pass and marks the binding dirty. No variables or observed
 * fields are declared, so the rebind cycle only returns dirtyFlags to zero.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class FragmentNewPwdBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final IncludedLayouts includes;
    /**
     * Slot numbers run from 1 to 17 in the order the ids are put below; slot 0 belongs to the
     * root.
     */
    private static final SparseIntArray viewsWithIds;
    public final Button btnRequestCode;
    public final Button btnResetPwd;
    public final FrameLayout btnSeePassword;
    public final FrameLayout btnSeePassword1;
    public final FrameLayout btnSeePassword2;
    public final EditText editGoogleCode;
    public final EditText editNewPassword;
    public final EditText editNewPassword2;
    public final EditText editPassword;
    public final EditText editVerifyCode;
    public final ImageView imgSeePassword;
    public final ImageView imgSeePassword1;
    public final ImageView imgSeePassword2;
    /**
     * Public root of the layout, taken from slot 0 of the bindings array.
     */
    public final LinearLayout layoutBase;
    public final LinearLayout layoutCode;
    public final LinearLayout layoutGoogleCode;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /**
     * Nonzero while a rebind is pending; guarded by the instance lock.
     */
    private long dirtyFlags;

    public static FragmentNewPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and bind then verifies its tag before
        // wrapping it.
        return bind(inflater.inflate(R.layout.fragment_new_pwd, null, false), bindingComponent);
    }

    public static FragmentNewPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNewPwdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_new_pwd, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout falls through to the exception
        // below.
        if ("layout/fragment_new_pwd_0".equals(view.getTag())) {
            return new FragmentNewPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.textTitle, 2);
        viewsWithIds.put(R.id.editPassword, 3);
        viewsWithIds.put(R.id.btnSeePassword, 4);
        viewsWithIds.put(R.id.imgSeePassword, 5);
        viewsWithIds.put(R.id.editNewPassword, 6);
        viewsWithIds.put(R.id.btnSeePassword1, 7);
        viewsWithIds.put(R.id.imgSeePassword1, 8);
        viewsWithIds.put(R.id.editNewPassword2, 9);
        viewsWithIds.put(R.id.btnSeePassword2, 10);
        viewsWithIds.put(R.id.imgSeePassword2, 11);
        viewsWithIds.put(R.id.layoutGoogleCode, 12);
        viewsWithIds.put(R.id.editGoogleCode, 13);
        viewsWithIds.put(R.id.layoutCode, 14);
        viewsWithIds.put(R.id.editVerifyCode, 15);
        viewsWithIds.put(R.id.btnRequestCode, 16);
        viewsWithIds.put(R.id.btnResetPwd, 17);
    }

    public FragmentNewPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Eighteen slots: the root at 0 and the ids at 1 to 17. For example, editVerifyCode was
        // put under 15, so bindings[15] is cast to EditText; changing that view's type in the
        // layout without changing the cast gives a ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.btnRequestCode = (Button) bindings[16];
        this.btnResetPwd = (Button) bindings[17];
        // The see-password frames sit at slots 4, 7 and 10, and each is followed by its image at
        // 5, 8 and 11.
        this.btnSeePassword = (FrameLayout) bindings[4];
        this.btnSeePassword1 = (FrameLayout) bindings[7];
        this.btnSeePassword2 = (FrameLayout) bindings[10];
        this.editGoogleCode = (EditText) bindings[13];
        this.editNewPassword = (EditText) bindings[6];
        this.editNewPassword2 = (EditText) bindings[9];
        this.editPassword = (EditText) bindings[3];
        this.editVerifyCode = (EditText) bindings[15];
        this.imgSeePassword = (ImageView) bindings[5];
        this.imgSeePassword1 = (ImageView) bindings[8];
        this.imgSeePassword2 = (ImageView) bindings[11];
        this.layoutBase = (LinearLayout) bindings[0];
        // After mapping, the layout tag is cleared, so calling bind() again on this root throws.
        this.layoutBase.setTag(null);
        this.layoutCode = (LinearLayout) bindings[14];
        this.layoutGoogleCode = (LinearLayout) bindings[12];
        this.textTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * The flag is set under the lock, and requestRebind is called only after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared in the layout, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so a field change never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flag is copied and zeroed under the lock; no binding expressions follow, so the
        // views are left as they are.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
