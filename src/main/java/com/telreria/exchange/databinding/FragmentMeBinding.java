/*
 * Binds the fragment_me layout to typed fields covering the toolbar, two account-state containers
 * with name and phone text, a server row, a column of menu rows, and the login and logout buttons.
 * Callers obtain it by inflating the layout or by binding a root tagged with the fragment_me
 * marker, and each route runs the constructor. The constructor pulls all the views out of
 * mapBindings in a single walk and then schedules a pass. The fields are plain references; showing
 * or hiding either container and wiring the row clicks is left to the code holding the binding,
 * since no variables are bound here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentMeBinding extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives each view id its slot for mapBindings; slot 0 belongs to the root, and the twenty-one
   * ids fill slots 1 to 21 in order.
   */
  private static final SparseIntArray sViewsWithIds;
  public final Button btnLogin;
  public final Button btnLogout;
  public final ImageView imgMore;
  public final LinearLayout layout91Pool;
  public final LinearLayout layoutAboutUs;
  public final LinearLayout layoutActivity;
  public final LinearLayout layoutBase;
  public final LinearLayout layoutCheckUpdate;
  public final LinearLayout layoutLever;
  public final LinearLayout layoutLogined;
  public final LinearLayout layoutNews;
  public final LinearLayout layoutNoLogin;
  public final LinearLayout layoutPriceRemind;
  public final LinearLayout layoutSecurity;
  public final LinearLayout layoutServer;
  public final LinearLayout layoutShare;
  public final LinearLayout layoutSuggest;
  public final LinearLayout layoutWinCase;
  /**
   * Pending flags under the instance lock; -1 keeps every bit set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public final TextView textName;
  public final TextView textPhone;
  public final TextView textServer;
  public final Toolbar toolbar;

  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.layoutNoLogin, 2);
    sViewsWithIds.put(R.id.btnLogin, 3);
    sViewsWithIds.put(R.id.layoutLogined, 4);
    sViewsWithIds.put(R.id.textName, 5);
    sViewsWithIds.put(R.id.textPhone, 6);
    sViewsWithIds.put(R.id.imgMore, 7);
    sViewsWithIds.put(R.id.layoutServer, 8);
    sViewsWithIds.put(R.id.textServer, 9);
    sViewsWithIds.put(R.id.layoutSecurity, 10);
    sViewsWithIds.put(R.id.layoutActivity, 11);
    sViewsWithIds.put(R.id.layoutShare, 12);
    sViewsWithIds.put(R.id.layout91Pool, 13);
    sViewsWithIds.put(R.id.layoutWinCase, 14);
    sViewsWithIds.put(R.id.layoutNews, 15);
    sViewsWithIds.put(R.id.layoutSuggest, 16);
    sViewsWithIds.put(R.id.layoutCheckUpdate, 17);
    sViewsWithIds.put(R.id.layoutLever, 18);
    sViewsWithIds.put(R.id.layoutPriceRemind, 19);
    sViewsWithIds.put(R.id.layoutAboutUs, 20);
    sViewsWithIds.put(R.id.btnLogout, 21);
  }

  public FragmentMeBinding(DataBindingComponent paramComponent, View paramView)
  {
    // 0 observable fields, consistent with onFieldChange never reporting a change.
    super(paramComponent, paramView, 0);
    // Length 22 is the root slot plus twenty-one ids; R.id.layoutAboutUs maps to 20, so slot 20 is
    // cast to LinearLayout below. If a view's type in the layout doesn't match its cast,
    // construction fails with ClassCastException.
    Object[] arrayOfObject = mapBindings(paramComponent, paramView, 22, sIncludes, sViewsWithIds);
    this.btnLogin = ((Button)arrayOfObject[3]);
    this.btnLogout = ((Button)arrayOfObject[21]);
    this.imgMore = ((ImageView)arrayOfObject[7]);
    this.layout91Pool = ((LinearLayout)arrayOfObject[13]);
    this.layoutAboutUs = ((LinearLayout)arrayOfObject[20]);
    this.layoutActivity = ((LinearLayout)arrayOfObject[11]);
    this.layoutBase = ((LinearLayout)arrayOfObject[0]);
    // Clears the root's marker tag once the views are mapped, since only bind needed it.
    this.layoutBase.setTag(null);
    this.layoutCheckUpdate = ((LinearLayout)arrayOfObject[17]);
    this.layoutLever = ((LinearLayout)arrayOfObject[18]);
    this.layoutLogined = ((LinearLayout)arrayOfObject[4]);
    this.layoutNews = ((LinearLayout)arrayOfObject[15]);
    this.layoutNoLogin = ((LinearLayout)arrayOfObject[2]);
    this.layoutPriceRemind = ((LinearLayout)arrayOfObject[19]);
    this.layoutSecurity = ((LinearLayout)arrayOfObject[10]);
    this.layoutServer = ((LinearLayout)arrayOfObject[8]);
    this.layoutShare = ((LinearLayout)arrayOfObject[12]);
    this.layoutSuggest = ((LinearLayout)arrayOfObject[16]);
    this.layoutWinCase = ((LinearLayout)arrayOfObject[14]);
    this.textName = ((TextView)arrayOfObject[5]);
    this.textPhone = ((TextView)arrayOfObject[6]);
    this.textServer = ((TextView)arrayOfObject[9]);
    this.toolbar = ((Toolbar)arrayOfObject[1]);
    // Stores the binding on the root view so DataBindingUtil can return it for that view.
    setRootTag(paramView);
    // Marks the binding dirty and queues the first pass.
    invalidateAll();
  }

  public static FragmentMeBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(View paramView, DataBindingComponent paramComponent)
  {
    // Accepts only the fragment_me marker; any other tag, or a missing tag, throws a
    // RuntimeException showing the tag found.
    if (!"layout/fragment_me_0".equals(paramView.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    return new FragmentMeBinding(paramComponent, paramView);
  }

  public static FragmentMeBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramComponent)
  {
    // Inflates with no parent and no attachment, so the root's layout params are not taken from a
    // container.
    return bind(paramLayoutInflater.inflate(R.layout.fragment_me, null, false), paramComponent);
  }

  public static FragmentMeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramComponent)
  {
    // DataBindingUtil maps the layout id to its binding class; the cast expects that to be this
    // class.
    return (FragmentMeBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_me, paramViewGroup, paramBoolean, paramComponent);
  }

  protected void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are evaluated, so a pass only resets the flags to 0.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Reports a pending pass while any bit is set, which covers the time from construction until
      // the first executeBindings.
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
    // Requested outside the lock, after the flag is written, so the queued pass sees it.
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // With no observed fields, no change notice triggers a rebind.
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject)
  {
    // false for every id, because the layout declares no variables.
    return false;
  }
}
