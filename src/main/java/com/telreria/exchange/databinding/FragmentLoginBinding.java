/*
 * Exposes the views of the fragment_login layout as typed fields: the account, password and
 * verification-code inputs, a password-visibility toggle, and the buttons for requesting a code,
 * logging in, registering and password recovery. An instance comes either from inflating the
 * layout or from binding a root that carries the fragment_login marker tag. Both paths run the
 * constructor, which takes the views from mapBindings and then invalidates the binding. No binding
 * variables are declared, so the binding lifecycle runs but only the dirty flag changes.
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

public class FragmentLoginBinding extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives mapBindings the slot for each id; slot 0 is the root, and the thirteen ids use slots 1
   * to 13.
   */
  private static final SparseIntArray sViewsWithIds;
  public final Button btnForgetPassword;
  public final Button btnLogin;
  public final Button btnRegister;
  public final Button btnRequestCode;
  public final FrameLayout btnSeePassword;
  public final EditText editAccount;
  public final EditText editPassword;
  public final EditText editVerifyCode;
  public final ImageView imgSeePassword;
  public final LinearLayout layoutBase;
  public final LinearLayout layoutCode;
  public final LinearLayout layoutRegister;
  /**
   * Dirty bits, read and written under the instance lock; the starting value -1 marks everything
   * pending.
   */
  private long mDirtyFlags = -1L;
  public final TextView textTitle;
  public final Toolbar toolbar;

  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.editAccount, 3);
    sViewsWithIds.put(R.id.editPassword, 4);
    // btnSeePassword is registered here and cast to FrameLayout in the constructor, not to Button.
    sViewsWithIds.put(R.id.btnSeePassword, 5);
    sViewsWithIds.put(R.id.imgSeePassword, 6);
    sViewsWithIds.put(R.id.layoutCode, 7);
    sViewsWithIds.put(R.id.editVerifyCode, 8);
    sViewsWithIds.put(R.id.btnRequestCode, 9);
    sViewsWithIds.put(R.id.btnLogin, 10);
    sViewsWithIds.put(R.id.layoutRegister, 11);
    sViewsWithIds.put(R.id.btnRegister, 12);
    sViewsWithIds.put(R.id.btnForgetPassword, 13);
  }

  public FragmentLoginBinding(DataBindingComponent paramComponent, View paramView)
  {
    super(paramComponent, paramView, 0);
    // The 14 slots are the root plus thirteen ids; R.id.btnRequestCode maps to 9, so slot 9
    // becomes the Button below. If the layout's view at an id has a different type, the cast
    // throws ClassCastException.
    Object[] arrayOfObject = mapBindings(paramComponent, paramView, 14, sIncludes, sViewsWithIds);
    this.btnForgetPassword = ((Button)arrayOfObject[13]);
    this.btnLogin = ((Button)arrayOfObject[10]);
    this.btnRegister = ((Button)arrayOfObject[12]);
    this.btnRequestCode = ((Button)arrayOfObject[9]);
    this.btnSeePassword = ((FrameLayout)arrayOfObject[5]);
    this.editAccount = ((EditText)arrayOfObject[3]);
    this.editPassword = ((EditText)arrayOfObject[4]);
    this.editVerifyCode = ((EditText)arrayOfObject[8]);
    this.imgSeePassword = ((ImageView)arrayOfObject[6]);
    this.layoutBase = ((LinearLayout)arrayOfObject[0]);
    // Removes the marker tag from the root after mapping, since bind needed it only to validate
    // the root.
    this.layoutBase.setTag(null);
    this.layoutCode = ((LinearLayout)arrayOfObject[7]);
    this.layoutRegister = ((LinearLayout)arrayOfObject[11]);
    this.textTitle = ((TextView)arrayOfObject[2]);
    this.toolbar = ((Toolbar)arrayOfObject[1]);
    // Stores the binding on the root so later lookups from that view return this instance.
    setRootTag(paramView);
    // Raises the dirty flag and schedules the first pass.
    invalidateAll();
  }

  public static FragmentLoginBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(View paramView, DataBindingComponent paramComponent)
  {
    // A root with any tag other than the fragment_login marker, or with no tag, ends here with a
    // RuntimeException naming that tag.
    if (!"layout/fragment_login_0".equals(paramView.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    return new FragmentLoginBinding(paramComponent, paramView);
  }

  public static FragmentLoginBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramComponent)
  {
    // Inflates detached from any parent, then validates through bind.
    return bind(paramLayoutInflater.inflate(R.layout.fragment_login, null, false), paramComponent);
  }

  public static FragmentLoginBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramComponent)
  {
    // Goes through DataBindingUtil, which chooses the binding class from the layout id; the cast
    // assumes that class is this one.
    return (FragmentLoginBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_login, paramViewGroup, paramBoolean, paramComponent);
  }

  protected void executeBindings()
  {
    synchronized (this)
    {
      // With no variables to apply, executing bindings only clears the pending flags.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Stays true from construction until a pass runs, and again after invalidateAll.
      if (this.mDirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Called after the lock is released, with the flag already set, so the scheduled pass finds
    // work pending.
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No fields are observed, so a field change never requests a rebind.
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Every variable id is refused with false, since the layout declares none.
    return false;
  }
}
