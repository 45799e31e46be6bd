/*
 * Shows each hot-search string as the text of one row. The list goes straight to BaseAdapter's
 * constructor.
 */
package com.veltero.zzb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltero.zzb.R;

import java.util.List;

import base.BaseAdapter;

public class RvHotSearchAdapter extends BaseAdapter<String, RvHotSearchAdapter.ViewHolder> {

    public RvHotSearchAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding sets only the text. No click handling is attached to these rows here.
        holder.tvBtn.setText(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root, the layout params declared on the row's root are dropped, so
        // RecyclerView gives the row default params when it attaches it.
        View v = inflater.inflate(R.layout.item_rv_hotsearch, null, false);
        return new ViewHolder(v);
    }

    /**
     * Static, since it uses nothing from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_btn)
        public TextView tvBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
