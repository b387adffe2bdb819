/*
 * Binds the fragment_security layout to typed fields for its root, toolbar, an ImageView, three
 * LinearLayout rows and eight TextViews. inflate or bind produce an instance, and bind first
 * checks the root's layout tag. The constructor fills a 13-slot array through mapBindings, reads
 * each field from its slot, then marks the binding dirty. No data is bound, so the flag cycle
 * writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentSecurityBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each resource id to a slot. For example, R.id.textGoogleAuthState goes to 6 and is read
   * back as bindings[6]. Slots 1 through 12 are consecutive, leaving 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.textBindEmail, 3);
    sViewsWithIds.put(R.id.textBindPhone, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.textGoogleAuthState, 6);
    sViewsWithIds.put(R.id.layoutSetTradePwd, 7);
    sViewsWithIds.put(R.id.textCashPasswordState, 8);
    sViewsWithIds.put(R.id.layoutPassword, 9);
    sViewsWithIds.put(R.id.textLoginPasswordState, 10);
    sViewsWithIds.put(R.id.layoutIdentityConfirm, 11);
    sViewsWithIds.put(R.id.textIdentifyConfirmState, 12);
  }

  /**
   * -1L sets every bit, so the binding is pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  // views
  public final ImageView imageView;
  public final LinearLayout layoutBase;
  public final LinearLayout layoutIdentityConfirm;
  public final LinearLayout layoutPassword;
  public final LinearLayout layoutSetTradePwd;
  public final TextView textBindEmail;
  public final TextView textBindPhone;
  public final TextView textCashPasswordState;
  public final TextView textGoogleAuthState;
  public final TextView textIdentifyConfirmState;
  public final TextView textLoginPasswordState;
  public final TextView textTitle;
  public final Toolbar toolbar;

  public FragmentSecurityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 13 covers slots 1 through 12 plus the root at 0. If a slot's view is not of the cast type,
    // the constructor throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.imageView = (ImageView) bindings[5];
    this.layoutBase = (LinearLayout) bindings[0];
    // bindings[0] is the root. With its tag cleared, a second bind() on this view throws.
    this.layoutBase.setTag(null);
    this.layoutIdentityConfirm = (LinearLayout) bindings[11];
    this.layoutPassword = (LinearLayout) bindings[9];
    this.layoutSetTradePwd = (LinearLayout) bindings[7];
    this.textBindEmail = (TextView) bindings[3];
    this.textBindPhone = (TextView) bindings[4];
    this.textCashPasswordState = (TextView) bindings[8];
    this.textGoogleAuthState = (TextView) bindings[6];
    this.textIdentifyConfirmState = (TextView) bindings[12];
    this.textLoginPasswordState = (TextView) bindings[10];
    this.textTitle = (TextView) bindings[2];
    this.toolbar = (Toolbar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run for the flag just set.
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
    // The switch is empty because no field is observed, which matches the 0 passed to the super
    // constructor. False is always returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock that invalidateAll also takes keeps the flag consistent
    // across threads. Afterwards hasPendingBindings is false until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static FragmentSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecurityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentSecurityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_security, root, attachToRoot, bindingComponent);
  }

  public static FragmentSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecurityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_security, null, false), bindingComponent);
  }

  public static FragmentSecurityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecurityBinding bind(View view, DataBindingComponent bindingComponent) {
    // "layout/fragment_security_0" is the tag on a root inflated from this layout. Any other
    // value, or null, raises a RuntimeException that names it.
    if (!"layout/fragment_security_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSecurityBinding(bindingComponent, view);
  }
}
