/*
 * Connects a free-course row's view holder to its layout: the constructor finds four required
 * views in the row and stores them on the holder, and unbind later clears them along with the
 * stored holder.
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

public class RvFreeCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFreeCourseAdapter.ViewHolder target;

  @UiThread
  public RvFreeCourseAdapter$ViewHolder_ViewBinding(RvFreeCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different class. The
    // quoted field name is used in that error message.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvHaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_have_buy, "field 'tvHaveBuy'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvHaveSee = Utils.findRequiredViewAsType(source, R.id.tv_have_see, "field 'tvHaveSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvFreeCourseAdapter.ViewHolder target = this.target;
    // A second call to unbind stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourse = null;
    target.tvHaveBuy = null;
    target.tvCourseTitle = null;
    target.tvHaveSee = null;
  }
}
