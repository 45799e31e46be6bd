/*
 * Sorts each Retrofit outcome into one of two hooks. Transport failures, non-2xx statuses, empty
 * bodies and server error codes all end in onError, so onSuccess always gets a non-null body whose
 * code is SUCCESS.
 */
package com.veltero.zzb.callback;

import com.veltero.zzb.baseclass.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onSuccess runs only when the request went through and the answer's code is SUCCESS. Otherwise
 * onError gets the server's code and message, the HTTP status of a failed request, or -1 and the
 * failure's message when no answer came.
 */
public abstract class HttpCallback<T extends BaseResponse> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A 2xx reply with an empty body also goes to onError, with its status and reason text,
        // for example 200.
        if (!response.isSuccessful() || body == null) {
            onError(response.code(), response.message());
        } else if (body.getCode() != BaseResponse.SUCCESS) {
            onError(body.getCode(), body.getMsg());
        } else {
            onSuccess(call, body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(-1, t.getMessage());
    }

    public abstract void onSuccess(Call<T> call, T response);

    public abstract void onError(int code, String message);
}
