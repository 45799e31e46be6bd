/*
 * Envelope of every answer. HttpCallback checks code against SUCCESS, then passes msg on failure
 * and data on success.
 */
package com.veltero.zzb.baseclass;

/**
 * The server's answer: code SUCCESS with data, or another code with a message that says what is
 * wrong.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
