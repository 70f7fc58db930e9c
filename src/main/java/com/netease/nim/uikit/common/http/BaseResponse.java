package com.netease.nim.uikit.common.http;

import java.io.Serializable;

/**
 * Envelope of the backend's answers used by the IM screens: code is a string ("200" means
 * success), msg the text to show on failure and data the payload. Result classes extend it, so it
 * keeps a no-argument constructor; Gson fills the fields directly.
 */
public class BaseResponse<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public BaseResponse() {
    }

    public BaseResponse(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
