/*
 * Holds typed references to the fragment_identity views: a toolbar, a title, two text fields, a
 * service text and a confirm button. Callers create it by inflating the layout or by binding an
 * inflated root whose marker tag matches, and both routes reach the constructor. The constructor
 * fills the fields from mapBindings and requests a first pass. The root LinearLayout stays
 * private, and with no binding variables each pass does nothing beyond clearing the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentIdentityBinding extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Id-to-slot table for mapBindings; slot 0 is the root, and the six ids take slots 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds;
  public final Button btnConfirm;
  public final TextView checkUserService;
  public final EditText editIdNo;
  public final EditText editName;
  private final LinearLayout mboundView0;
  /**
   * Pending-work flags under the instance lock; -1 leaves every bit set until the first pass.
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
    sViewsWithIds.put(R.id.editName, 3);
    sViewsWithIds.put(R.id.editIdNo, 4);
    sViewsWithIds.put(R.id.checkUserService, 5);
    sViewsWithIds.put(R.id.btnConfirm, 6);
  }

  public FragmentIdentityBinding(DataBindingComponent paramComponent, View paramView)
  {
    super(paramComponent, paramView, 0);
    // The array has 7 slots, the root plus six ids; R.id.editIdNo maps to 4, so slot 4 is cast to
    // EditText, and a view of another type throws ClassCastException.
    Object[] arrayOfObject = mapBindings(paramComponent, paramView, 7, sIncludes, sViewsWithIds);
    this.btnConfirm = ((Button)arrayOfObject[6]);
    this.checkUserService = ((TextView)arrayOfObject[5]);
    this.editIdNo = ((EditText)arrayOfObject[4]);
    this.editName = ((EditText)arrayOfObject[3]);
    this.mboundView0 = ((LinearLayout)arrayOfObject[0]);
    // Drops the marker tag from the root now that mapping is done.
    this.mboundView0.setTag(null);
    this.textTitle = ((TextView)arrayOfObject[2]);
    this.toolbar = ((Toolbar)arrayOfObject[1]);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(paramView);
    // Sets the dirty flag and schedules executeBindings.
    invalidateAll();
  }

  public static FragmentIdentityBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIdentityBinding bind(View paramView, DataBindingComponent paramComponent)
  {
    // Rejects any root whose tag is not the fragment_identity marker, including a root with no
    // tag, by throwing a RuntimeException with the tag found.
    if (!"layout/fragment_identity_0".equals(paramView.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    return new FragmentIdentityBinding(paramComponent, paramView);
  }

  public static FragmentIdentityBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIdentityBinding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramComponent)
  {
    // Inflates with no parent and no attachment, then passes the root to bind for the tag check.
    return bind(paramLayoutInflater.inflate(R.layout.fragment_identity, null, false), paramComponent);
  }

  public static FragmentIdentityBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIdentityBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramComponent)
  {
    // The cast relies on DataBindingUtil resolving fragment_identity to this binding class.
    return (FragmentIdentityBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_identity, paramViewGroup, paramBoolean, paramComponent);
  }

  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound to the views, so a pass only resets the flags to 0.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any set bit, including the initial -1, means a pass is still pending.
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
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields exist, so no field change ever asks for a rebind.
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject)
  {
    return false;
  }
}
