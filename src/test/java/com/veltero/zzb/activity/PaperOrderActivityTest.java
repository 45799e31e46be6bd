/*
 * Robolectric tests of PaperOrderActivity against AppServer. Each test has the base class submit
 * an order, opens the screen on the returned order id, and checks what the screen shows and what
 * it sends. Address changes come back through onActivityResult, either from a real
 * MyAddressActivity run or from a hand-built intent. The Alipay path is checked by reading the
 * order string PayTask logged and verifying its RSA sign with the server's public key. The WeChat
 * path is checked by wrapping wxApi to capture the PayReq it is given.
 */
package com.veltero.zzb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.veltero.zzb.AppTestBase;
import com.veltero.zzb.bean.PaperOrderInfoBean;

import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

public class PaperOrderActivityTest extends AppTestBase {

    /**
     * Passes the order id in the "order_id" extra and runs the activity through setup. It then
     * waits until tvTitle has text, taken as the sign that the order's info has arrived, so no
     * assertion runs against an empty screen.
     */
    private PaperOrderActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperOrderActivity.class).putExtra("order_id", orderId);
        PaperOrderActivity activity = Robolectric.buildActivity(PaperOrderActivity.class, intent).setup().get();
        waitUntil(() -> activity.tvTitle.length() > 0);
        return activity;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheOrderTheServerComputed() throws Exception {
        // Three of the goods at 12.5 each give a total of 37.50. That is under the free-shipping
        // threshold, so AppServer adds postage 8.00, and money is 37.50 - 0 decrease - 0 coupon +
        // 8.00 = 45.50, shown in both tvMoney and tvMoney1.
        PaperOrderActivity activity = open(submitOrder("1", 3));

        assertEquals("历年真题精讲", text(activity.tvTitle));
        assertEquals("规格：平装一册", text(activity.tvSpecification));
        assertEquals("￥12.5", text(activity.tvPrice));
        assertEquals("x3", text(activity.tvQuantity));
        assertEquals("￥37.50", text(activity.tvTotal));
        assertEquals("￥0.00", text(activity.tvDecrease));
        assertEquals("￥0.00", text(activity.tvCoupon));
        assertEquals("￥8.00", text(activity.tvPostage));
        assertEquals("￥45.50", text(activity.tvMoney));
        assertEquals("￥45.50", text(activity.tvMoney1));
        // AppServer attaches the address whose default is "1" when the order is submitted, so the
        // address row is shown and addressId is filled from that address.
        assertEquals(View.VISIBLE, activity.rlAddress.getVisibility());
        assertEquals(View.GONE, activity.rlNoAddress.getVisibility());
        assertEquals("张三", text(activity.tvRealname));
        assertEquals("13800000001", text(activity.tvMobile));
        assertEquals(View.VISIBLE, activity.tvDefault.getVisibility());
        assertEquals("地址：北京市北京市朝阳区建国路88号", text(activity.tvAddress));
        assertEquals("1", activity.addressId);
        // The loading dialog must be closed once the order info has arrived.
        assertFalse(activity.loadingDialog.isShowing());
        waitForPicture(activity.ivPic);
    }

    @Test
    public void anOrderWithoutAddressShowsTheNoAddressRowThatOpensThePicker() throws Exception {
        // Copies the bundled data with an empty addresses list and hands it to useServer.
        // submitOrder then finds no default address, and the order comes back with a null address.
        JsonObject data = JsonParser.parseReader(AppServer.bundledData()).getAsJsonObject();
        data.add("addresses", new JsonArray());
        useServer(new StringReader(data.toString()));
        PaperOrderActivity activity = open(submitOrder("1", 1));

        assertEquals(View.VISIBLE, activity.rlNoAddress.getVisibility());
        assertEquals(View.GONE, activity.rlAddress.getVisibility());
        assertNull(activity.addressId);
        // Buying without an address ends in the toast 请选择收货地址. That is also the message
        // AppServer.confirmOrder gives for a missing address_id, so this check holds whether the
        // screen or the server refuses.
        activity.tvBuy.performClick();
        waitUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        activity.rlNoAddress.performClick();
        // The no-address row must start MyAddressActivity for a result, with the extra type set to
        // "order".
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("order", picker.getStringExtra("type"));
    }

    @Test
    public void anAddressPickedInMyAddressActivityIsShown() throws Exception {
        PaperOrderActivity activity = open(submitOrder("1", 1));
        activity.llEdit.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("order", request.getStringExtra("type"));

        // Runs the real picker on the same request intent, so it sees type=order. It waits until
        // both bundled addresses are listed, then clicks the second one, which must finish the
        // picker.
        MyAddressActivity picker = Robolectric.buildActivity(MyAddressActivity.class, request).setup().get();
        waitUntil(() -> picker.llAddressList.getChildCount() == 2);
        picker.llAddressList.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity pickerShadow = shadowOf(picker);
        // The second address comes back with defalut 0, which is why tvDefault is expected to be
        // GONE after the result is delivered.
        assertEquals(0, pickerShadow.getResultIntent().getIntExtra("defalut", -1));
        // Hands the picker's result code and intent to the order screen, as the system would on
        // return.
        shadowOf(activity).receiveResult(request, pickerShadow.getResultCode(), pickerShadow.getResultIntent());

        assertEquals("2", activity.addressId);
        assertEquals("李四", text(activity.tvRealname));
        assertEquals("13900000002", text(activity.tvMobile));
        assertEquals("地址：上海市上海市浦东新区世纪大道100号", text(activity.tvAddress));
        assertEquals(View.GONE, activity.tvDefault.getVisibility());
    }

    @Test
    public void onlyResultCode20ChangesTheAddress() throws Exception {
        PaperOrderActivity activity = open(submitOrder("1", 1));
        // A hand-built result carrying defalut 1 and address id 9, delivered with
        // ADDRESS_REQUEST_CODE and result code 20.
        Intent picked = new Intent().putExtra("addressId", "9").putExtra("name", "王五")
                .putExtra("phone", "13700000003").putExtra("address", "地址：广州").putExtra("defalut", 1);
        // Hides tvDefault first, so that its turning VISIBLE proves that defalut 1 was applied.
        activity.tvDefault.setVisibility(View.GONE);
        activity.onActivityResult(PaperOrderActivity.ADDRESS_REQUEST_CODE, 20, picked);
        assertEquals(View.VISIBLE, activity.tvDefault.getVisibility());

        // A cancelled result with a null intent must leave the address set by the code-20 result
        // untouched, and must not fail on the null.
        activity.onActivityResult(PaperOrderActivity.ADDRESS_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals("9", activity.addressId);
        assertEquals("王五", text(activity.tvRealname));
        assertEquals("地址：广州", text(activity.tvAddress));
    }

    @Test
    public void alipayConfirmsTheOrderAndPaysWithTheServersSign() throws Exception {
        // Two at 12.5 give 25.00, under the threshold, plus 8.00 postage: money 33.00, the
        // total_fee checked below.
        String orderId = submitOrder("1", 2);
        PaperOrderActivity activity = open(orderId);
        activity.etRemark.setText("请尽快发货");
        activity.rbAlipay.setChecked(true);
        activity.tvBuy.performClick();

        // The pay stand-in answers unpaid.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // No answer was set with setNextAnswer, so payV2 returns 6001 and the screen must stay
        // open.
        assertFalse(activity.isFinishing());
        // Confirmation happened before paying: AppServer stored status 1, the remark typed into
        // etRemark, and the default address with id 1.
        PaperOrderInfoBean order = orderInfo(orderId);
        assertEquals("1", order.getStatus());
        assertEquals("请尽快发货", order.getRemark());
        assertEquals("1", order.getAddress().getId());

        // What PayTask got is the order string the server signed, then its sign and sign_type.
        String payInfo = ShadowLog.getLogsForTag("PayTask").get(0).msg.substring("payV2 ".length());
        // signAt is the & that starts the sign field. Adding 7 skips the characters &sign=" to
        // reach the value, which runs up to the next quote.
        int signAt = payInfo.indexOf("&sign=\"");
        String sign = payInfo.substring(signAt + 7, payInfo.indexOf('"', signAt + 7));
        assertTrue(payInfo.endsWith("\"&sign_type=\"RSA\""));
        assertTrue(payInfo.contains("&total_fee=\"33.00\"&"));
        // Uses the SHA1withRSA key pair AppServer signed with, over everything before &sign, which
        // is the exact order string the server built. The sign is URL-decoded before Base64
        // decoding, so a URL-encoded sign is accepted.
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(server.getAlipayPublicKey());
        verifier.update(payInfo.substring(0, signAt).getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(URLDecoder.decode(sign, "UTF-8"))));
    }

    @Test
    public void theAlipayStatusDecidesWhatTheScreenDoes() throws Exception {
        PaperOrderActivity activity = open(submitOrder("1", 1));
        // Each pair is the resultStatus for the next payV2 and the toast expected for it. The same
        // screen is used for all three rounds, and only 9000 finishes it, so isFinishing stays
        // false until the last round.
        String[][] answers = {{"8000", "支付结果确认中"}, {"4000", "支付失败余额不足"}, {"9000", "支付成功"}};
        for (String[] answer : answers) {
            PayTask.setNextAnswer(answer[0], "余额不足");
            activity.tvBuy.performClick();
            waitUntil(() -> answer[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(answer[0].equals("9000"), activity.isFinishing());
        }
        // The first MobclickAgent entry is buy_success, so nothing was logged under that tag
        // before the 9000 round.
        assertEquals("onEvent buy_success", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }

    /**
     * Swaps wxApi for a wrapper that records the PayReq in a one-element array, which the
     * anonymous class can write into. Every call is passed on to the original API, so installation
     * checks and sending behave as before.
     */
    private PayReq[] recordWxRequests(PaperOrderActivity activity) {
        IWXAPI device = activity.wxApi;
        PayReq[] sent = new PayReq[1];
        activity.wxApi = new IWXAPI() {
            public boolean registerApp(String appId) {
                return device.registerApp(appId);
            }

            public boolean isWXAppInstalled() {
                return device.isWXAppInstalled();
            }

            public boolean sendReq(PayReq req) {
                sent[0] = req;
                return device.sendReq(req);
            }
        };
        return sent;
    }

    @Test
    public void wechatPaySendsTheServersPayInfoAndCloses() throws Exception {
        // Registers a com.tencent.mm package with Robolectric's package manager, which is the
        // package isWXAppInstalled looks up.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        String orderId = submitOrder("2", 1);
        PaperOrderActivity activity = open(orderId);
        PayReq[] sent = recordWxRequests(activity);
        activity.rbWechatpay.setChecked(true);
        activity.tvBuy.performClick();

        waitUntil(activity::isFinishing);
        PaperOrderInfoBean order = orderInfo(orderId);
        assertEquals("1", order.getStatus());
        // AppServer builds prepayid as wx followed by the order's orderid, so this ties the
        // request to this order.
        assertEquals("wx" + order.getOrderid(), sent[0].prepayId);
        assertEquals("Sign=WXPay", sent[0].packageValue);
        // The timestamp must be digits only: AppServer sends whole seconds as a number.
        assertTrue(sent[0].timeStamp.matches("\\d+"));
        // 32 upper-case hex digits: the 16-byte MD5 that wxPayInfo formats byte by byte with %02X.
        assertTrue(sent[0].sign.matches("[0-9A-F]{32}"));
        assertEquals("buyCourse", sent[0].transaction);
    }

    @Test
    public void wechatPayWithoutWechatInstalledOnlyToasts() throws Exception {
        // No com.tencent.mm package is installed in this test, so the WeChat check must fail.
        PaperOrderActivity activity = open(submitOrder("2", 1));
        PayReq[] sent = recordWxRequests(activity);
        activity.rbWechatpay.setChecked(true);
        activity.tvBuy.performClick();

        waitUntil(() -> "请先安装微信应用".equals(ShadowToast.getTextOfLatestToast()));
        // sent stays null, meaning no request reached sendReq.
        assertNull(sent[0]);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        PaperOrderActivity activity = open(submitOrder("1", 1));
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
