/*
 * Gives typed access to the views of the fragment_home layout: the toolbar, the title and selector
 * rows, the scrolling notice and the market list. A caller gets an instance either by inflating
 * the layout or by passing an already inflated root to bind, and both paths end in the
 * constructor. The constructor collects the views through mapBindings and then marks the binding
 * dirty. The layout declares no binding variables, so executeBindings only clears the dirty flag
 * and setVariable rejects every id.
 */
package com.telreria.exchange.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class FragmentHomeBinding extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
   * root, so the eight ids use slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds;
  public final LinearLayout layoutBase;
  public final LinearLayout layoutSelect;
  public final LinearLayout layoutTitle;
  /**
   * Bit set of pending work, guarded by the instance lock; -1 has every bit set, so the binding
   * counts as dirty before its first pass.
   */
  private long mDirtyFlags = -1L;
  public final MarqueeView notify;
  public final LinearLayout notifyLayout;
  public final RecyclerView recyclerMarket;
  public final TextView textSelector;
  public final TextView textTitle;
  public final Toolbar toolbar;

  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.layoutTitle, 2);
    sViewsWithIds.put(R.id.textTitle, 3);
    sViewsWithIds.put(R.id.layoutSelect, 4);
    sViewsWithIds.put(R.id.textSelector, 5);
    sViewsWithIds.put(R.id.notify_layout, 6);
    sViewsWithIds.put(R.id.notify, 7);
    sViewsWithIds.put(R.id.recyclerMarket, 8);
  }

  public FragmentHomeBinding(DataBindingComponent paramComponent, View paramView)
  {
    // The 0 tells the base class that no observable fields are watched, which matches
    // onFieldChange.
    super(paramComponent, paramView, 0);
    // Length 9 is the root slot plus the eight mapped ids; for example R.id.notify maps to 7, so
    // slot 7 holds the MarqueeView below, and a view of another type fails its cast with
    // ClassCastException.
    Object[] arrayOfObject = mapBindings(paramComponent, paramView, 9, sIncludes, sViewsWithIds);
    this.layoutBase = ((LinearLayout)arrayOfObject[0]);
    // Clears the layout marker tag that bind checked, once the views have been mapped.
    this.layoutBase.setTag(null);
    this.layoutSelect = ((LinearLayout)arrayOfObject[4]);
    this.layoutTitle = ((LinearLayout)arrayOfObject[2]);
    this.notify = ((MarqueeView)arrayOfObject[7]);
    this.notifyLayout = ((LinearLayout)arrayOfObject[6]);
    this.recyclerMarket = ((RecyclerView)arrayOfObject[8]);
    this.textSelector = ((TextView)arrayOfObject[5]);
    this.textTitle = ((TextView)arrayOfObject[3]);
    this.toolbar = ((Toolbar)arrayOfObject[1]);
    // Stores this binding on the root so DataBindingUtil can find it again from that view.
    setRootTag(paramView);
    invalidateAll();
  }

  public static FragmentHomeBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(View paramView, DataBindingComponent paramComponent)
  {
    // Only a root tagged with the fragment_home marker is accepted; a different tag, or none at
    // all, throws a RuntimeException that names the tag found.
    if (!"layout/fragment_home_0".equals(paramView.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    return new FragmentHomeBinding(paramComponent, paramView);
  }

  public static FragmentHomeBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramComponent)
  {
    // Inflates without a parent and without attaching, then checks the root through bind.
    return bind(paramLayoutInflater.inflate(R.layout.fragment_home, null, false), paramComponent);
  }

  public static FragmentHomeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramComponent)
  {
    // DataBindingUtil picks the binding class for the layout id; the cast expects fragment_home to
    // resolve to this class.
    return (FragmentHomeBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_home, paramViewGroup, paramBoolean, paramComponent);
  }

  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until the first executeBindings pass, and again after each
      // invalidateAll.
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
    // Runs outside the lock, after the flag is set, so the scheduled pass sees the dirty bit.
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Returning false means no variable exists for the given id, whatever the value.
    return false;
  }
}
