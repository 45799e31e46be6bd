/*
 * Address picker that fetches the account's addresses once, adds one inflated row per address to a
 * plain vertical layout and marks the default one. The launch extra type decides what a tap does.
 * Only with "order" does a row send its id, name, phone, formatted address and default flag back
 * and close the screen; otherwise taps do nothing. A loading dialog covers the fetch and is
 * dismissed on both outcomes.
 */
package com.veltero.zzb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.veltero.zzb.R;
import com.veltero.zzb.baseclass.BaseActivity;
import com.veltero.zzb.baseclass.BaseResponse;
import com.veltero.zzb.bean.PaperOrderInfoBean;
import com.veltero.zzb.callback.HttpCallback;

import java.util.List;

import retrofit2.Call;

/**
 * description：我的收货地址
 */
public class MyAddressActivity extends BaseActivity {

    /**
     * Lists the account's addresses. Opened with type "order", tapping an address returns it to
     * the order screen under result code 20.
     */
    @BindView(R.id.ll_address_list)
    public LinearLayout llAddressList;

    /**
     * The result code the caller checks before reading the picked address.
     */
    public static final int RESULT_ADDRESS = 20;
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Read before loading so that every row's listener sees it. A missing extra leaves it
        // null, which makes taps do nothing.
        type = getIntent().getStringExtra("type");
        loadAddressList();
    }

    @Override
    public void initListener() {

    }

    private void loadAddressList() {
        showLoading("加载中...");
        apiService.getAddressList().enqueue(new HttpCallback<BaseResponse<List<PaperOrderInfoBean.AddressBean>>>() {
            @Override
            public void onError(int code, String message) {
                dismissLoading();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<List<PaperOrderInfoBean.AddressBean>>> call, BaseResponse<List<PaperOrderInfoBean.AddressBean>> response) {
                // Rows are appended to whatever the layout already holds, in the order the server
                // sends them.
                for (PaperOrderInfoBean.AddressBean addressBean : response.getData()) {
                    addAddressRow(addressBean);
                }
                dismissLoading();
            }
        });
    }

    private void addAddressRow(final PaperOrderInfoBean.AddressBean addressBean) {
        // Passing the parent gives the row its layout params, and false keeps it detached until
        // addView attaches it once it is filled.
        View row = getLayoutInflater().inflate(R.layout.item_address, llAddressList, false);
        // Only the text "1" marks the default. For example, "1" shows the badge and sends
        // defalut=1, while null or any other value hides it and sends 0.
        final boolean isDefault = "1".equals(addressBean.getDefaultX());
        // The same text as the order screen shows for its own address.
        final String address = "地址：" + addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name() + addressBean.getAddress();
        ((TextView) row.findViewById(R.id.tv_realname)).setText(addressBean.getRealname());
        ((TextView) row.findViewById(R.id.tv_mobile)).setText(addressBean.getMobile());
        ((TextView) row.findViewById(R.id.tv_address)).setText(address);
        row.findViewById(R.id.tv_default).setVisibility(isDefault ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"order".equals(type)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("addressId", addressBean.getId());
                intent.putExtra("name", addressBean.getRealname());
                intent.putExtra("phone", addressBean.getMobile());
                intent.putExtra("address", address);
                // The key is spelled as PaperOrderActivity reads it.
                intent.putExtra("defalut", isDefault ? 1 : 0);
                setResult(RESULT_ADDRESS, intent);
                finish();
            }
        });
        llAddressList.addView(row);
    }
}
