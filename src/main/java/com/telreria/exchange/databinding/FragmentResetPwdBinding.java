/*
 * Gives typed access to the views of the fragment_reset_pwd layout: a new password and its
 * confirmation with show-password toggles, a verification-code row, and the request-code and reset
 * buttons. Callers get an instance either by inflating the layout through an inflate overload or
 * by passing an already inflated root to bind, which checks its layout tag first. The constructor
 * maps the tree into 13 slots and calls invalidateAll. That call only sets a flag, which
 * executeBindings later clears, because the layout binds no data.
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

public class FragmentResetPwdBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each resource id to a slot index. For example, R.id.btnResetPassword maps to 12 and is
   * read back in the constructor as bindings[12]. Slot 0, the root, is found by its layout tag and
   * so has no entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.editPassword, 3);
    sViewsWithIds.put(R.id.btnSeePassword, 4);
    sViewsWithIds.put(R.id.imgSeePassword, 5);
    sViewsWithIds.put(R.id.editPassword2, 6);
    sViewsWithIds.put(R.id.btnSeePassword2, 7);
    sViewsWithIds.put(R.id.imgSeePassword2, 8);
    sViewsWithIds.put(R.id.layoutCode, 9);
    sViewsWithIds.put(R.id.editVerifyCode, 10);
    sViewsWithIds.put(R.id.btnRequestCode, 11);
    sViewsWithIds.put(R.id.btnResetPassword, 12);
  }

  /**
   * Starting at -1L marks every flag dirty, so a new binding reports pending work. Each of the
   * three methods that touch it does so inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  // views
  public final Button btnRequestCode;
  public final Button btnResetPassword;
  public final FrameLayout btnSeePassword;
  public final FrameLayout btnSeePassword2;
  public final EditText editPassword;
  public final EditText editPassword2;
  public final EditText editVerifyCode;
  public final ImageView imgSeePassword;
  public final ImageView imgSeePassword2;
  public final LinearLayout layoutBase;
  public final LinearLayout layoutCode;
  public final TextView textTitle;
  public final Toolbar toolbar;

  public FragmentResetPwdBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 13 leaves slot 0 for the root, plus slots 1 through 12 from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.btnRequestCode = (Button) bindings[11];
    this.btnResetPassword = (Button) bindings[12];
    this.btnSeePassword = (FrameLayout) bindings[4];
    this.btnSeePassword2 = (FrameLayout) bindings[7];
    this.editPassword = (EditText) bindings[3];
    this.editPassword2 = (EditText) bindings[6];
    this.editVerifyCode = (EditText) bindings[10];
    this.imgSeePassword = (ImageView) bindings[5];
    this.imgSeePassword2 = (ImageView) bindings[8];
    this.layoutBase = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping. Calling bind() again on this same view then
    // throws instead of creating a second binding.
    this.layoutBase.setTag(null);
    this.layoutCode = (LinearLayout) bindings[9];
    this.textTitle = (TextView) bindings[2];
    this.toolbar = (Toolbar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough because the layout has no variables. requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false, because the layout declares no variables and any id is ignored.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (the super call passes 0), so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static FragmentResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentResetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, bindingComponent);
  }

  public static FragmentResetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one. bind then checks its tag.
    return bind(inflater.inflate(R.layout.fragment_reset_pwd, null, false), bindingComponent);
  }

  public static FragmentResetPwdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_reset_pwd_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentResetPwdBinding(bindingComponent, view);
  }
}
