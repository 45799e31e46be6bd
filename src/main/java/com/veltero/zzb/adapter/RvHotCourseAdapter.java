/*
 * Lists hot courses, each free or paid, and sends a tap to one of two video screens.
 * onBindViewHolder chooses the row state from isFree. Free rows hide the price block and show a
 * learner count. Paid rows show prices, a serialized tag and a buyer count. The bound course is
 * kept in the holder, and the click listener set up once per holder reads it to pick the screen
 * and its extras.
 */
package com.veltero.zzb.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltero.zzb.R;
import com.veltero.zzb.activity.VideoDetailActivity;
import com.veltero.zzb.activity.VideoFullActivity;
import com.veltero.zzb.bean.SubjectData;
import com.umeng.analytics.MobclickAgent;

import util.ViewUtils;

import java.util.List;

import base.BaseAdapter;

public class RvHotCourseAdapter extends BaseAdapter<SubjectData.HotsBean, RvHotCourseAdapter.ViewHolder> {


    public RvHotCourseAdapter(Context context, List<SubjectData.HotsBean> data) {
        super(context);
        setData(data);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubjectData.HotsBean item = data.get(position);
        // Free and paid rows take their image from different fields: img for free rows, pic_url
        // for paid rows. The count label shows islearning for free rows and buyers for paid rows.
        if (item.isFree()) {
            holder.llPriceContainer.setVisibility(View.GONE);
            imageLoader.display(item.getImg(), holder.ivCourse);
            holder.tvHaveSee.setText(String.valueOf(item.getIslearning()));
        } else {
            holder.llPriceContainer.setVisibility(View.VISIBLE);
            imageLoader.display(item.getPic_url(), holder.ivCourse);
            // Both counts arrive as strings, so a non-numeric value makes parseInt throw
            // NumberFormatException. The tag shows while fewer videos are out than planned. For
            // example, videos "8" and total_videos "12" gives 8 < 12, so the tag is visible; "12"
            // and "12" hides it.
            if (Integer.parseInt(item.getVideos()) < Integer.parseInt(item.getTotal_videos())) {
                holder.tvSerialized.setVisibility(View.VISIBLE);
            } else {
                holder.tvSerialized.setVisibility(View.GONE);
            }
            holder.tvHaveSee.setText(String.valueOf(item.getBuyers()));

            holder.tvNowPrice.setText(item.getPrice());
            holder.tvOldPrice.setText(item.getYprice());
            // The strike line's width is the measured width of the old-price container plus 2. For
            // example, a measured 60 gives 62. The measurement is taken after the new old-price
            // text has been set.
            holder.tvOldPriceLine.setWidth(ViewUtils.measureWidth(holder.llYpriceContainer) + 2);

            // Only the paid branch updates the bought label. It is visible only when have_buy is
            // exactly 1.
            holder.tvHaveBuy.setVisibility(item.getHave_buy() == 1 ? View.VISIBLE : View.GONE);
        }
        holder.tvCourseTitle.setText(item.getTitle());

        holder.setItem(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.hot_course_item, viewGroup, false);
        return new ViewHolder(v);
    }


    /**
     * An inner class, so the listener can use the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course)
        public ImageView ivCourse;
        @BindView(R.id.tv_serialized)
        public TextView tvSerialized;
        @BindView(R.id.tv_have_buy)
        public TextView tvHaveBuy;
        @BindView(R.id.tv_course_title)
        public TextView tvCourseTitle;
        @BindView(R.id.tv_have_see)
        public TextView tvHaveSee;
        @BindView(R.id.ll_price_container)
        public LinearLayout llPriceContainer;
        @BindView(R.id.tv_now_price)
        public TextView tvNowPrice;
        @BindView(R.id.tv_old_price)
        public TextView tvOldPrice;
        @BindView(R.id.ll_yprice_container)
        public LinearLayout llYpriceContainer;
        @BindView(R.id.tv_old_price_line)
        public TextView tvOldPriceLine;

        public SubjectData.HotsBean item;

        private void setItem(SubjectData.HotsBean item) {
            this.item = item;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupClick();
        }

        private void setupClick() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Free courses open VideoFullActivity with a bundle holding pl_id, shareId
                    // (the course id), title and picUrl. Paid courses open VideoDetailActivity
                    // with cid and subject_id.
                    if (item.isFree()) {
                        MobclickAgent.onEvent(context, "mycourse_item_mid");
                        Intent intent = new Intent(context, VideoFullActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pl_id", item.getPl_id());
                        bundle.putString("shareId", item.getId());
                        bundle.putString("title", item.getTitle());
                        bundle.putString("picUrl", item.getImg());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        MobclickAgent.onEvent(context, "mycourse_item_mid");
                        // startActivityForResult requires context to be an Activity, otherwise the
                        // cast throws ClassCastException. The result comes back to that activity
                        // under request code 5007.
                        Intent intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("cid", item.getId());
                        intent.putExtra("subject_id", item.getSid());
                        ((Activity) context).startActivityForResult(intent, 5007);
                    }
                }
            });
        }
    }
}
