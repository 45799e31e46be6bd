package com.veltero.zzb.baseclass;

import com.veltero.zzb.bean.AliPayInfoBean;
import com.veltero.zzb.bean.CommodityBean;
import com.veltero.zzb.bean.PaperConfirmOrderBean;
import com.veltero.zzb.bean.PaperOrderInfoBean;
import com.veltero.zzb.bean.SubjectData;
import com.veltero.zzb.bean.SubmitPaperOrderBean;
import com.veltero.zzb.bean.WxPayInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * description：服务器接口
 */
public interface ApiService {

    //纸质订单详情
    @GET("paper/order/info")
    Call<BaseResponse<PaperOrderInfoBean>> getPaperOrderInfo(@Query("order_id") String orderId, @Query("from") String from);

    //确认订单，地址id为空时不发送
    @FormUrlEncoded
    @POST("paper/order/confirm")
    Call<BaseResponse<PaperConfirmOrderBean>> confirmOrder(@Field("order_id") String orderId, @Field("address_id") String addressId, @Field("remark") String remark);

    //支付宝支付信息
    @FormUrlEncoded
    @POST("pay/alipay")
    Call<BaseResponse<AliPayInfoBean>> getAliPayInfo(@Field("order_id") String orderId, @Field("type") String type, @Field("payport") String payport, @Field("from") String from, @Field("version") int version);

    //微信支付信息
    @FormUrlEncoded
    @POST("pay/wxpay")
    Call<BaseResponse<WxPayInfoBean>> getWxPayInfo(@Field("order_id") String orderId, @Field("type") String type, @Field("payport") String payport, @Field("from") String from, @Field("version") int version);

    //修改密码
    @FormUrlEncoded
    @POST("user/password")
    Call<BaseResponse> postResetPasword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword, @Field("sure_password") String surePassword);

    //提交纸质订单
    @FormUrlEncoded
    @POST("paper/order/submit")
    Call<BaseResponse<SubmitPaperOrderBean>> submitPaperOrderBean(@Field("id") String id, @Field("num") int num);

    //收货地址列表
    @GET("address/list")
    Call<BaseResponse<List<PaperOrderInfoBean.AddressBean>>> getAddressList();

    //热门搜索
    @GET("search/hot")
    Call<BaseResponse<List<String>>> getHotSearch();

    //科目课程：免费课程和热门课程
    @GET("subject/data")
    Call<BaseResponse<SubjectData>> getSubjectData();

    //商城商品列表
    @GET("commodity/list")
    Call<BaseResponse<List<CommodityBean>>> getCommodityList();
}
