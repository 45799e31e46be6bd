/*
 * Plain unit test, without Robolectric, of how HttpCallback sorts four outcomes. A body whose code
 * is SUCCESS goes to onSuccess. A body with any other code, a non-2xx HTTP answer and a transport
 * failure each go to onError.
 */
package com.veltero.zzb.callback;

import static org.junit.Assert.assertEquals;

import com.veltero.zzb.baseclass.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Response;

public class HttpCallbackTest {

    private static BaseResponse<String> answer(int code, String msg, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.msg = msg;
        response.data = data;
        return response;
    }

    @Test
    public void onlyASuccessfulAnswerReachesOnSuccess() {
        List<String> seen = new ArrayList<>();
        HttpCallback<BaseResponse<String>> callback = new HttpCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(Call<BaseResponse<String>> call, BaseResponse<String> response) {
                seen.add("success " + response.getData());
            }

            @Override
            public void onError(int code, String message) {
                seen.add(code + " " + message);
            }
        };

        // The Call argument is null in all four cases, so this only passes while HttpCallback
        // never uses the call on these paths.
        callback.onResponse(null, Response.success(answer(BaseResponse.SUCCESS, "成功", "订单")));
        callback.onResponse(null, Response.success(answer(404, "订单不存在", null)));
        callback.onResponse(null, Response.error(502, ResponseBody.create(MediaType.get("text/plain"), "")));
        callback.onFailure(null, new IOException("连接失败"));

        // The expected errors are the body's own code 404 with its msg, then HTTP status 502 with
        // the raw response message that Retrofit's Response.error sets, then -1 with the
        // exception's message.
        assertEquals(Arrays.asList("success 订单", "404 订单不存在", "502 Response.error()", "-1 连接失败"), seen);
    }
}
