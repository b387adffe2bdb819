/*
 * Binds the fragment_reset_pwd_email layout and exposes only its root, toolbar and confirm button
 * as fields. An instance comes from inflate, or from bind on a view tagged with this layout. The
 * constructor maps 3 slots, links the binding to its root and schedules a rebind. The layout binds
 * no data, so the dirty flag is only set and cleared.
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

import com.telreria.exchange.R;

public class FragmentResetPwdEmailBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Has two entries: R.id.toolbar maps to slot 1 and R.id.btnConfirm to slot 2. The root fills
   * slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnConfirm, 2);
  }

  /**
   * -1L marks every bit dirty, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1L;

  // views
  public final Button btnConfirm;
  public final LinearLayout layoutBase;
  public final Toolbar toolbar;

  public FragmentResetPwdEmailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count 3 covers the root slot plus the two listed ids. A smaller count would leave no
    // slot for btnConfirm.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.btnConfirm = (Button) bindings[2];
    this.layoutBase = (LinearLayout) bindings[0];
    this.layoutBase.setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    // Links the binding to its root view so DataBindingUtil can find it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // Reads and clears the flags under the same lock that invalidateAll uses. hasPendingBindings
      // then returns false until invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static FragmentResetPwdEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentResetPwdEmailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_pwd_email, root, attachToRoot, bindingComponent);
  }

  public static FragmentResetPwdEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdEmailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_reset_pwd_email, null, false), bindingComponent);
  }

  public static FragmentResetPwdEmailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPwdEmailBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws a RuntimeException for any other or missing tag. This includes a view already bound
    // here, since the constructor clears the root tag.
    if (!"layout/fragment_reset_pwd_email_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentResetPwdEmailBinding(bindingComponent, view);
  }
}
