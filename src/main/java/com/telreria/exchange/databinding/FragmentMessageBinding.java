/*
 * Wraps the fragment_message layout, which exposes only its root, toolbar and title text as typed
 * fields. A caller gets an instance by inflating the layout or by binding an inflated root, and
 * both paths reach the constructor. The constructor reads the three views from mapBindings and
 * requests a first pass. Because no binding variables exist, that pass and every later one just
 * clear the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreria.exchange.R;

public class FragmentMessageBinding extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots for mapBindings: the root takes 0, the toolbar 1 and the title 2.
   */
  private static final SparseIntArray sViewsWithIds;
  public final LinearLayout layoutBase;
  /**
   * Dirty bits guarded by the instance lock; -1 starts the binding with everything pending.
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
  }

  public FragmentMessageBinding(DataBindingComponent paramComponent, View paramView)
  {
    super(paramComponent, paramView, 0);
    // Three slots, the root plus two ids; R.id.textTitle maps to 2, so slot 2 is cast to TextView,
    // and a mismatched view type throws ClassCastException.
    Object[] arrayOfObject = mapBindings(paramComponent, paramView, 3, sIncludes, sViewsWithIds);
    this.layoutBase = ((LinearLayout)arrayOfObject[0]);
    // Removes the marker tag from the root after mapping.
    this.layoutBase.setTag(null);
    this.textTitle = ((TextView)arrayOfObject[2]);
    this.toolbar = ((Toolbar)arrayOfObject[1]);
    // Stores the binding on the root so it can be retrieved from that view.
    setRootTag(paramView);
    invalidateAll();
  }

  public static FragmentMessageBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(View paramView, DataBindingComponent paramComponent)
  {
    // Throws a RuntimeException with the tag found unless the root carries the fragment_message
    // marker; an untagged root fails as well.
    if (!"layout/fragment_message_0".equals(paramView.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    return new FragmentMessageBinding(paramComponent, paramView);
  }

  public static FragmentMessageBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramComponent)
  {
    // Inflates without a parent or attachment, then checks the root through bind.
    return bind(paramLayoutInflater.inflate(R.layout.fragment_message, null, false), paramComponent);
  }

  public static FragmentMessageBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramComponent)
  {
    // The cast depends on DataBindingUtil resolving fragment_message to this class.
    return (FragmentMessageBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_message, paramViewGroup, paramBoolean, paramComponent);
  }

  protected void executeBindings()
  {
    synchronized (this)
    {
      // With nothing bound, a pass only resets the flags.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Returns true until the first executeBindings pass clears the flags, and again after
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
    // Requested after the flag is set and outside the lock.
    requestRebind();
  }

  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  public boolean setVariable(int paramInt, Object paramObject)
  {
    // No variables exist, so every id is refused.
    return false;
  }
}
