/*
 * Lists mall goods, each with a quantity stepper and a buy button that places an order.
 * onBindViewHolder fills each row and attaches three listeners that share one quantity counter for
 * that bind. Subtract and add change the count and the shown total, and buy passes the item id and
 * count to submitOrder. submitOrder calls the API through the hosting BaseActivity, calls
 * showLoading before the request and dismissLoading after it, and on success opens
 * PaperOrderActivity for the new order.
 */
package com.veltero.zzb.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltero.zzb.R;
import com.veltero.zzb.activity.PaperOrderActivity;
import com.veltero.zzb.baseclass.BaseActivity;
import com.veltero.zzb.baseclass.BaseResponse;
import com.veltero.zzb.bean.CommodityBean;
import com.veltero.zzb.bean.SubmitPaperOrderBean;
import com.veltero.zzb.bean.WorksBean;
import com.veltero.zzb.callback.HttpCallback;

import java.text.DecimalFormat;
import java.util.List;

import image.ImageLoader;

import retrofit2.Call;

import base.BaseAdapter;

public class RvMallAdapter extends BaseAdapter<CommodityBean, RvMallAdapter.ViewHolder> {
    public OnWorksSelectedListener worksListener;
    public OnDataUpdatedListener dataUpdateListener;

    /**
     * The pattern #.0 keeps one decimal, rounds half-even and drops a leading zero. For example,
     * 37.5 prints "37.5", 0.5 prints ".5" and 3 prints "3.0".
     */
    public DecimalFormat df = new DecimalFormat("#.0");

    public RvMallAdapter(Context context, List<CommodityBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //数量
        int[] num = { 1 };

        // The num array above is created fresh for this bind, so the listeners below can change
        // and share it. Every rebind, such as a row scrolling back into view, restarts the count
        // at 1.
        CommodityBean item = data.get(position);
        final String id = item.getId();
        holder.tvTitle.setText(item.getTitle());
        holder.tvNum.setText(num[0] + "");
        ImageLoader.with(context).load(item.getImg())
                .placeholder(R.drawable.img_holder_rect)
                .error(R.drawable.img_holder_rect)
                .into(holder.ivImg);
        // Price arrives as a string. parseFloat throws NumberFormatException on non-numeric text
        // and NullPointerException on null.
        final float price = Float.parseFloat(item.getPrice());
        // The total is count times unit price. For example, 3 × 12.5 = 37.5, shown as ¥37.5元.
        holder.tvPrice.setText("¥" + df.format(num[0] * price) + "元");
        // The unit price here is the raw float rather than the df-formatted value, so a price of
        // "12" prints as 12.0.
        holder.tvShipping.setText("单本" + price + "元，满" + item.getShipping() + "元包邮");
        holder.tvDesc.setText(item.getDesc());

        holder.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtract never goes below 1: from 1 the count stays at 1, and from 3 it goes to
                // 2.
                num[0] = Math.max(1, num[0] - 1);
                holder.tvNum.setText(num[0] + "");
                holder.tvPrice.setText("¥" + df.format(num[0] * price) + "元");
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add has no upper limit.
                num[0] = num[0] + 1;
                holder.tvNum.setText(num[0] + "");
                holder.tvPrice.setText("¥" + df.format(num[0] * price) + "元");
            }
        });

        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // num is read at tap time, so the order uses the count the user stepped to.
                submitOrder(id, num[0]);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = inflater.inflate(R.layout.item_mall, null, false);
        return new ViewHolder(v);
    }

    /**
     * context must be a BaseActivity, or each cast throws ClassCastException. The loading
     * indicator is dismissed on both the error path and the success path.
     */
    private void submitOrder(String id, int num) {
        ((BaseActivity)context).showLoading("加载中...");
        ((BaseActivity)context).apiService.submitPaperOrderBean(id, num).enqueue(new HttpCallback<BaseResponse<SubmitPaperOrderBean>>() {
            @Override
            public void onError(int code, String error) {
                ((BaseActivity)context).dismissLoading();
            }

            @Override
            public void onSuccess(Call<BaseResponse<SubmitPaperOrderBean>> call
                    , BaseResponse<SubmitPaperOrderBean> response) {
                //跳转至订单详情有页面
                Intent intent = new Intent(context, PaperOrderActivity.class);
                // The id from the response's data becomes the order_id extra that
                // PaperOrderActivity receives.
                intent.putExtra("order_id", response.getData().getId());
                context.startActivity(intent);
                ((BaseActivity)context).dismissLoading();
            }
        });
    }

    /**
     * Static, and holds only the nine bound views. All row behavior is wired in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_shipping)
        public TextView tvShipping;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_sub)
        public TextView tvSub;
        @BindView(R.id.tv_add)
        public TextView tvAdd;
        @BindView(R.id.tv_buy)
        public TextView tvBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type for a selected WorksBean. The adapter stores it through setWorksListener.
     */
    public interface OnWorksSelectedListener {
        void onWorksSelected(WorksBean worksBean);
    }

    public void setWorksListener(OnWorksSelectedListener worksListener) {
        this.worksListener = worksListener;
    }

    /**
     * Callback type for a data update. The adapter stores it through setDataUpdateListener.
     */
    public interface OnDataUpdatedListener {
        void onDataUpdated();
    }

    public void setDataUpdateListener(OnDataUpdatedListener dataUpdateListener) {
        this.dataUpdateListener = dataUpdateListener;
    }
}
