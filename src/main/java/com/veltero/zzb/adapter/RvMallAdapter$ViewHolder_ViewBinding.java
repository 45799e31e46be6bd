/*
 * Connects a mall row's holder to its nine views: the constructor looks up each required view and
 * stores it on the holder, and unbind clears them and drops the holder.
 */
package com.veltero.zzb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;

import com.veltero.zzb.R;

import butterknife.internal.Utils;

public class RvMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMallAdapter.ViewHolder target;

  @UiThread
  public RvMallAdapter$ViewHolder_ViewBinding(RvMallAdapter.ViewHolder target, View source) {
    // Kept so that unbind clears the same holder it filled.
    this.target = target;

    // A missing id or a view of the wrong class throws, with the quoted field name in the message.
    // Every id here must be present in the row passed as source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'tvShipping'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is nulled, so the views can still be
    // cleared. A repeat call finds null and throws.
    RvMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvPrice = null;
    target.tvShipping = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.tvSub = null;
    target.tvAdd = null;
    target.tvBuy = null;
  }
}
