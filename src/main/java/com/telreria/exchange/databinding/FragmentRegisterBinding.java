/*
 * Gives typed access to the views of the fragment_register layout: an account field, two password
 * fields with their show-password toggles, a verification-code row, and the request-code and
 * register buttons. The static inflate and bind methods create an instance. The constructor has
 * mapBindings walk the view tree into a 14-slot array, placing each view that has an id in the
 * slot that sViewsWithIds gives it and the root in slot 0. The layout has no variables or observed
 * fields, so the dirty-flag cycle only sets and clears one flag and never writes to a view.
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

public class FragmentRegisterBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each resource id to a slot index in the array that mapBindings fills. For example,
   * R.id.editAccount maps to 3, and the constructor reads bindings[3] back as editAccount. The
   * root has no entry because it takes slot 0 through its layout tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.editAccount, 3);
    sViewsWithIds.put(R.id.editPassword, 4);
    sViewsWithIds.put(R.id.btnSeePassword, 5);
    sViewsWithIds.put(R.id.imgSeePassword, 6);
    sViewsWithIds.put(R.id.editPassword2, 7);
    sViewsWithIds.put(R.id.btnSeePassword2, 8);
    sViewsWithIds.put(R.id.imgSeePassword2, 9);
    sViewsWithIds.put(R.id.layoutCode, 10);
    sViewsWithIds.put(R.id.editVerifyCode, 11);
    sViewsWithIds.put(R.id.btnRequestCode, 12);
    sViewsWithIds.put(R.id.btnRegister, 13);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor reaches
   * invalidateAll. It is read and written only under this instance's lock.
   */
  private long mDirtyFlags = -1L;

  // views
  public final Button btnRegister;
  public final Button btnRequestCode;
  public final FrameLayout btnSeePassword;
  public final FrameLayout btnSeePassword2;
  public final EditText editAccount;
  public final EditText editPassword;
  public final EditText editPassword2;
  public final EditText editVerifyCode;
  public final ImageView imgSeePassword;
  public final ImageView imgSeePassword2;
  public final LinearLayout layoutBase;
  public final LinearLayout layoutCode;
  public final TextView textTitle;
  public final Toolbar toolbar;

  public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count 14 is the highest slot in sViewsWithIds (13) plus one. Each cast below must match
    // the type the layout gives that slot, or a ClassCastException is thrown.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.btnRegister = (Button) bindings[13];
    this.btnRequestCode = (Button) bindings[12];
    this.btnSeePassword = (FrameLayout) bindings[5];
    this.btnSeePassword2 = (FrameLayout) bindings[8];
    this.editAccount = (EditText) bindings[3];
    this.editPassword = (EditText) bindings[4];
    this.editPassword2 = (EditText) bindings[7];
    this.editVerifyCode = (EditText) bindings[11];
    this.imgSeePassword = (ImageView) bindings[6];
    this.imgSeePassword2 = (ImageView) bindings[9];
    this.layoutBase = (LinearLayout) bindings[0];
    // Slot 0 is the root. Once its layout tag is cleared, a second bind() on the same view fails
    // the tag check.
    this.layoutBase.setTag(null);
    this.layoutCode = (LinearLayout) bindings[10];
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
  }

  public static FragmentRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
    // A missing tag also fails, since equals on null is false. The message shows whatever tag was
    // found.
    if (!"layout/fragment_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRegisterBinding(bindingComponent, view);
  }
}
