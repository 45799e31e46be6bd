/*
 * Shows one paper order for confirmation and then takes payment for it through Alipay or WeChat.
 * initData reads the order id from the launching intent and loads the order, and the result fills
 * the goods, price and address views. The address card can be replaced by picking one in
 * MyAddressActivity. Tapping buy first confirms the order on the server with the chosen address
 * and remark, and only on success starts the payment branch picked by the radio buttons. Alipay
 * builds a quoted parameter string, adds the server's sign, runs the blocking SDK call on a worker
 * thread and hands the outcome to payHandler on the main thread; WeChat sends a PayReq through
 * wxApi and closes the screen.
 */
package com.veltero.zzb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.veltero.zzb.R;
import com.veltero.zzb.baseclass.BaseActivity;
import com.veltero.zzb.baseclass.BaseResponse;
import com.veltero.zzb.bean.AliPayInfoBean;
import com.veltero.zzb.bean.PaperConfirmOrderBean;
import com.veltero.zzb.bean.PaperOrderInfoBean;
import com.veltero.zzb.bean.WxPayInfoBean;
import com.veltero.zzb.callback.HttpCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import util.PayResult;
import util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import image.ImageLoader;

import retrofit2.Call;

/**
 * description：确认订单
 */
public class PaperOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_specification)
    public TextView tvSpecification;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_quantity)
    public TextView tvQuantity;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_decrease)
    public TextView tvDecrease;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_postage)
    public TextView tvPostage;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_money1)
    public TextView tvMoney1;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.rl_no_address)
    public RelativeLayout rlNoAddress;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.tv_realname)
    public TextView tvRealname;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.tv_default)
    public TextView tvDefault;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;
    @BindView(R.id.rb_wechatpay)
    public RadioButton rbWechatpay;

    /**
     * Read once in initData and reused by loadOrderInfo, confirmOrder and both payment paths.
     */
    public String orderId;//订单id
    /**
     * Set either from the address the order loads with or from a picked address in
     * onActivityResult, and sent with confirmOrder; it stays null if neither has set it.
     */
    public String addressId;//地址id

    /**
     * Used for both address-picker launches; onActivityResult does not check it and dispatches on
     * the result code instead.
     */
    public static final int ADDRESS_REQUEST_CODE = 1;
    /**
     * Created and registered in initData; pay asks it whether WeChat is installed, and
     * requestWxPay sends the payment request through it.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_order;
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty-address placeholder and the edit button open the same picker in "order" mode,
        // so either way the choice comes back through onActivityResult.
        rlNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyAddressActivity.class);
                intent.putExtra("type", "order");
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyAddressActivity.class);
                intent.putExtra("type", "order");
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOrder();
            }
        });

    }

    /**
     * Applies an address chosen in MyAddressActivity: shows the filled card, hides the placeholder
     * and stores addressId for confirmOrder. The default tag shows only when the int extra
     * "defalut" is 1; that key is read as spelled, and a missing extra reads as 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on the result code alone, and any other result code leaves the address card
        // unchanged.
        switch (resultCode) {
            case MyAddressActivity.RESULT_ADDRESS:
                rlNoAddress.setVisibility(View.GONE);
                rlAddress.setVisibility(View.VISIBLE);
                addressId = data.getStringExtra("addressId");
                tvRealname.setText(data.getStringExtra("name"));
                tvMobile.setText(data.getStringExtra("phone"));
                tvAddress.setText(data.getStringExtra("address"));
                if (data.getIntExtra("defalut", 0) == 1) {
                    tvDefault.setVisibility(View.VISIBLE);
                } else {
                    tvDefault.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initData() {
        // The same app id goes to createWXAPI and registerApp, and registration happens here,
        // before any sendReq in requestWxPay.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Read before loadOrderInfo because that call sends it to the server.
        orderId = getIntent().getStringExtra("order_id");
        loadOrderInfo();
    }

    @Override
    public void initView() {

    }

    /**
     * Fetches the order for orderId with the fixed value "app" and maps the response onto the
     * screen; the spinner shown here is dismissed in both callbacks.
     */
    private void loadOrderInfo() {
        showLoading("加载中...");
        apiService.getPaperOrderInfo(orderId, "app").enqueue(new HttpCallback<BaseResponse<PaperOrderInfoBean>>() {
            @Override
            public void onError(int code, String message) {
                // On error the spinner closes and the server's message is shown. The order fields
                // stay blank.
                dismissLoading();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<PaperOrderInfoBean>> call, BaseResponse<PaperOrderInfoBean> response) {
                PaperOrderInfoBean data = response.getData();
                PaperOrderInfoBean.AddressBean addressBean = data.getAddress();
                // No saved address: the placeholder that opens the picker is shown, and addressId
                // is left as it was.
                if (addressBean == null){
                    rlNoAddress.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.GONE);
                }else {
                    rlNoAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    addressId = addressBean.getId();
                    tvRealname.setText(addressBean.getRealname());
                    tvMobile.setText(addressBean.getMobile());
                    // Here the default tag depends on the string "1", while onActivityResult uses
                    // the int extra 1.
                    if (addressBean.getDefaultX().equals("1")) {
                        tvDefault.setVisibility(View.VISIBLE);
                    } else {
                        tvDefault.setVisibility(View.GONE);
                    }
                    // The parts are joined with no separators, e.g. province A, city B, area C and
                    // street D give "地址：ABCD".
                    tvAddress.setText("地址：" + addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name() + addressBean.getAddress());
                }

                PaperOrderInfoBean.CommodityBean commodity = data.getCommodity();
                tvTitle.setText(commodity.getTitle());
                ImageLoader.with(context).load(commodity.getPic()).placeholder(R.drawable.img_holder_rect).error(R.drawable.img_holder_rect).into(ivPic);
                tvSpecification.setText("规格：" + commodity.getSpecification());
                // Every amount is prefixed with ￥ and shown exactly as the server sent it; no
                // formatting or arithmetic is done here.
                tvPrice.setText("￥" + commodity.getPrice());
                tvQuantity.setText("x" + commodity.getQuantity());
                tvTotal.setText("￥" + data.getTotal());
                tvDecrease.setText("￥" + data.getDecrease());
                tvCoupon.setText("￥" + data.getCoupon());
                tvPostage.setText("￥" + data.getPostage());
                // tvMoney and tvMoney1 both show the same payable money field.
                tvMoney.setText("￥" + data.getMoney());
                tvMoney1.setText("￥" + data.getMoney());
                // The server's remark is preloaded, so confirmOrder resends it unless the user
                // edits it.
                etRemark.setText(data.getRemark());
                dismissLoading();
            }
        });
    }

    /**
     * Sends orderId, addressId as it currently stands and the remark text as currently edited.
     */
    private void confirmOrder() {
        // No spinner is shown here. A failed confirm shows the server's message and payment
        // never starts.
        apiService.confirmOrder(orderId, addressId, etRemark.getText().toString()).enqueue(new HttpCallback<BaseResponse<PaperConfirmOrderBean>>() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<PaperConfirmOrderBean>> call, BaseResponse<PaperConfirmOrderBean> response) {
                // The confirm response body is not read; pay() needs only orderId.
                pay();
            }
        });
    }

    /**
     * Chooses the payment path from the radio buttons, and with neither checked nothing happens.
     */
    private void pay(){
        if (rbAlipay.isChecked()) {
            //支付宝支付
            payWithAlipay(orderId);
        } else if (rbWechatpay.isChecked()) {
            //微信支付
            if (!wxApi.isWXAppInstalled()) {
                // Returns before any server call when WeChat is missing, so no payment info is
                // requested.
                ToastUtils.show(this, "请先安装微信应用", Toast.LENGTH_SHORT);
                dismissLoading();
                return;
            }
            requestWxPay(orderId);
        }
    }

    /**
     * Asks the server for the Alipay order parameters using fixed arguments, then hands them to
     * startAlipay; the spinner closes in either callback.
     */
    private void payWithAlipay(String orderId) {
        showLoading("正在加载中...");
        apiService.getAliPayInfo(orderId, "commodity", "alipay", "app", 44).enqueue(new HttpCallback<BaseResponse<AliPayInfoBean>>() {
            @Override
            public void onError(int code, String message) {
                dismissLoading();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<AliPayInfoBean>> call, BaseResponse<AliPayInfoBean> response) {
                dismissLoading();
                AliPayInfoBean aliPayInfoBean = response.getData();
                startAlipay(aliPayInfoBean);
            }
        });
    }

    /**
     * 获取到服务器返回的支付宝信息，开始发起请求
     *
     * @param aliPayInfoBean 支付宝信息封装类
     */
    private void startAlipay(AliPayInfoBean aliPayInfoBean) {
        // The quoted parameter string and the server's sign together form the payInfo passed to
        // the SDK.
        String orderParam = buildAlipayParams(aliPayInfoBean);

        payWithSign(orderParam, aliPayInfoBean.getSign());
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it binds to the main thread's looper and handleMessage runs there, where Toast and finish
     * are allowed. Messages arrive from payWithSign's worker thread with what = 1 and the SDK
     * result map as obj.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the Map returned by payV2, and PayResult reads the status and
                    // result text from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();               // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only status 9000 records the success event and closes the screen; for
                        // every other status the activity stays open with the buy button still
                        // usable.
                        MobclickAgent.onEvent(context, "buy_success");
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为“8000”则代表支付结果确认中
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any status other than 9000 and 8000 ends up here, with the SDK's result
                        // text appended.
                        Toast.makeText(context, "支付失败" + resultInfo, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * 根据服务器返回的支付宝信息，拼接成订单参数
     *
     * @param aliPayInfoBean 支付宝参数
     * @return 拼接完成的订单参数
     */
    private String buildAlipayParams(AliPayInfoBean aliPayInfoBean) {
        // Each value is wrapped in double quotes and the pairs are joined by &, e.g. partner p1
        // and seller s1 start the string as partner="p1"&seller_id="s1".
        String orderInfo = "partner=" + "\"" + aliPayInfoBean.getPartner() + "\"";
        orderInfo += "&seller_id=" + "\"" + aliPayInfoBean.getSeller_id() + "\"";
        orderInfo += "&out_trade_no=" + "\"" + aliPayInfoBean.getOut_trade_no() + "\"";
        orderInfo += "&subject=" + "\"" + aliPayInfoBean.getSubject() + "\"";
        orderInfo += "&body=" + "\"" + aliPayInfoBean.getBody() + "\"";
        orderInfo += "&total_fee=" + "\"" + aliPayInfoBean.getTotal_fee() + "\"";
        orderInfo += "&notify_url=" + "\"" + aliPayInfoBean.getNotify_url() + "\"";
        // 接口名称，固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        return orderInfo;
    }

    /**
     * 拼接签名后在子线程中调起支付宝支付
     *
     * @param orderInfo 订单参数
     * @param sign      服务端返回的签名
     */
    public void payWithSign(String orderInfo, String sign) {
        // 对签名做URL编码
        try {
            // Characters such as + / = in the sign become %2B %2F %3D inside the quoted value; if
            // encoding throws, the sign is used unchanged.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
                + getSignType();

        // payV2 blocks until the user finishes in the Alipay screen, so it runs off the main
        // thread and returns its result through payHandler rather than touching views. The
        // finished payInfo ends with &sign="…"&sign_type="RSA".
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PaperOrderActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);

                // what = 1 is the only case payHandler handles.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment attempt, and the method returns at once.
        payThread.start();
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Returned without a leading & because payWithSign already ends the string with & before
        // appending it.
        return "sign_type=\"RSA\"";
    }

    /**
     * 请求微信支付
     *
     * @param orderId 订单id
     */
    private void requestWxPay(String orderId) {
        // Requests the WeChat payment fields for orderId using fixed arguments and copies them one
        // to one into a PayReq.
        apiService.getWxPayInfo(orderId, "commodity", "wxpay", "APP", 44).enqueue(new HttpCallback<BaseResponse<WxPayInfoBean>>() {
            @Override
            public void onError(int code, String message) {
                dismissLoading();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<WxPayInfoBean>> call, BaseResponse<WxPayInfoBean> response) {
                dismissLoading();
                WxPayInfoBean wxPayInfoBean = response.getData();
                PayReq request = new PayReq();
                request.appId = wxPayInfoBean.getAppid();
                request.partnerId = wxPayInfoBean.getPartnerid();
                request.prepayId = wxPayInfoBean.getPrepayid();
                request.packageValue = wxPayInfoBean.getPackagevalue();
                request.nonceStr = wxPayInfoBean.getNoncestr();
                // PayReq.timeStamp is a String, so the value is converted by concatenating it with
                // "".
                request.timeStamp = wxPayInfoBean.getTimestamp() + "";
                request.sign = wxPayInfoBean.getSign();
                request.transaction = "buyCourse";
                // sendReq only hands the request to WeChat; the payment result is not observed
                // here, and the screen closes right after.
                wxApi.sendReq(request);
                finish();
            }
        });
    }

}
