/*
 * Shows a list of free courses in a RecyclerView and opens the full-screen video screen when a row
 * is tapped. onCreateViewHolder inflates a row and builds a ViewHolder, which binds its views and
 * installs one click listener. onBindViewHolder fills the views from the course at that position
 * and stores that course in the holder. When tapped, the listener reads the stored course, so it
 * always acts on whatever course the recycled holder last showed.
 */
package com.veltero.zzb.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltero.zzb.R;
import com.veltero.zzb.activity.VideoFullActivity;
import com.veltero.zzb.bean.SubjectData;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import base.BaseAdapter;

public class RvFreeCourseAdapter extends BaseAdapter<SubjectData.FreeBean, RvFreeCourseAdapter.ViewHolder> {

    public RvFreeCourseAdapter(Context context, List<SubjectData.FreeBean> data) {
        super(context);
        setData(data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubjectData.FreeBean item = data.get(position);

        imageLoader.display(item.getImg(), holder.ivCourse);
        holder.tvCourseTitle.setText(item.getTitle());
        // Have_buy must be exactly 1 for the bought label to show. Any other value, such as 0 or
        // 2, sets it to GONE, so it takes no space.
        holder.tvHaveBuy.setVisibility(item.getHave_buy() == 1 ? View.VISIBLE : View.GONE);
        holder.tvHaveSee.setText(String.valueOf(item.getIslearning()));

        holder.setItem(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.free_course_item, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * An inner (non-static) class, so the click listener can use the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course)
        public ImageView ivCourse;
        @BindView(R.id.tv_have_buy)
        public TextView tvHaveBuy;
        @BindView(R.id.tv_course_title)
        public TextView tvCourseTitle;
        @BindView(R.id.tv_have_see)
        public TextView tvHaveSee;

        /**
         * Written on every bind and read by the click listener at tap time.
         */
        public SubjectData.FreeBean item;

        private void setItem(SubjectData.FreeBean item) {
            this.item = item;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not once per bind, because it reads item
            // only when clicked.
            setupClick();
        }

        private void setupClick() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records an analytics event through the Umeng MobclickAgent before the screen
                    // is started.
                    MobclickAgent.onEvent(context, "mycourse_item_mid");
                    Intent intent = new Intent(context, VideoFullActivity.class);
                    Bundle bundle = new Bundle();
                    // These four bundle keys are what VideoFullActivity receives. The course id is
                    // sent under shareId.
                    bundle.putString("pl_id", item.getPl_id());
                    bundle.putString("shareId", item.getId());
                    bundle.putString("title", item.getTitle());
                    bundle.putString("picUrl", item.getImg());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }
}
