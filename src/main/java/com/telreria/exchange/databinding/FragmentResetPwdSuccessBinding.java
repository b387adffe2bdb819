/*
 * Binds the fragment_reset_pwd_success layout to fields for its root, toolbar, title text and
 * go-to-login button. The inflate overloads inflate this layout resource and return the binding
 * for it. bind refuses any view not tagged "layout/fragment_reset_pwd_success_0". The layout holds
 * no variables, so executeBindings only clears the flag that invalidateAll set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentResetPwdSuccessBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns slots: toolbar 1, textTitle 2, btnGotoLogin 3. The root is slot 0 and needs no entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.btnGotoLogin, 3);
  }

  /**
   * Begins fully dirty (-1L), so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  // views
  public final Button btnGotoLogin;
  public final LinearLayout layoutBase;
  public final TextView textTitle;
  public final Toolbar toolbar;

  public FragmentResetPwdSuccessBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots hold the root and the three listed ids. The casts below rely on the layout
    // declaring a Button at 3, a TextView at 2 and a Toolbar at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.btnGotoLogin = (Button) bindings[3];
    this.layoutBase = (LinearLayout) bindings[0];
    // The root's tag is cleared here, so this view cannot pass bind()'s tag check again.
    this.layoutBase.setTag(null);
    this.textTitle = (TextView) bindings[2];
    this.toolbar = (Toolbar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes 0x1 instead of adding bits, since one flag covers the whole layout.
    synchronized(this) {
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
    // Rejects every variable id with false, since there is nothing to assign.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

  public static FragmentResetPwdSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentResetPwdSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pwd_success, root, attachToRoot, bindingComponent);
  }

  public static FragmentResetPwdSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached. bind then
    // checks it and builds the binding.
    return bind(inflater.inflate(R.layout.fragment_reset_pwd_success, null, false), bindingComponent);
  }

  public static FragmentResetPwdSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_reset_pwd_success_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentResetPwdSuccessBinding(bindingComponent, view);
  }
}
