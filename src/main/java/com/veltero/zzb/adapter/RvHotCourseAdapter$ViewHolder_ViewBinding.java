/*
 * Connects a hot-course row's view holder to its layout: the constructor finds ten required views
 * in the row and assigns them to the holder, and unbind sets all of them and the stored holder
 * back to null.
 */
package com.veltero.zzb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;

import com.veltero.zzb.R;

import butterknife.internal.Utils;

public class RvHotCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvHotCourseAdapter.ViewHolder target;

  @UiThread
  public RvHotCourseAdapter$ViewHolder_ViewBinding(RvHotCourseAdapter.ViewHolder target,
      View source) {
    // Stored so that unbind can later reach the same holder it filled.
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another class, and names
    // the quoted field in the message. The row passed as source must therefore contain all ten
    // ids.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvSerialized = Utils.findRequiredViewAsType(source, R.id.tv_serialized, "field 'tvSerialized'", TextView.class);
    target.tvHaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_have_buy, "field 'tvHaveBuy'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvHaveSee = Utils.findRequiredViewAsType(source, R.id.tv_have_see, "field 'tvHaveSee'", TextView.class);
    target.llPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_price_container, "field 'llPriceContainer'", LinearLayout.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llYpriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_yprice_container, "field 'llYpriceContainer'", LinearLayout.class);
    target.tvOldPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_old_price_line, "field 'tvOldPriceLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, because the field is nulled before the view fields are
    // cleared.
    RvHotCourseAdapter.ViewHolder target = this.target;
    // Calling unbind twice ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvSerialized = null;
    target.tvHaveBuy = null;
    target.tvCourseTitle = null;
    target.tvHaveSee = null;
    target.llPriceContainer = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.llYpriceContainer = null;
    target.tvOldPriceLine = null;
  }
}
