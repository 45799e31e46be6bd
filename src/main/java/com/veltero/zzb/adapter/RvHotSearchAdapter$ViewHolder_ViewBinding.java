/*
 * Connects a hot-search row's holder to its single text view, and clears that view and the holder
 * on unbind.
 */
package com.veltero.zzb.adapter;

import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;

import com.veltero.zzb.R;

import butterknife.internal.Utils;

public class RvHotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHotSearchAdapter.ViewHolder target;

  @UiThread
  public RvHotSearchAdapter$ViewHolder_ViewBinding(RvHotSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_btn view or that view is not a TextView.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvHotSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn = null;
  }
}
