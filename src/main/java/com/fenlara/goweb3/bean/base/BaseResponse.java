package com.fenlara.goweb3.bean.base;

/**
 * Envelope of every backend answer: code is a string ("200" means success), msg the text to show
 * on failure and data the payload, which may be absent (null) when code is not "200". Some result
 * classes extend it with their own fields, so it keeps a no-argument constructor; Gson fills the
 * fields directly.
 */
public class BaseResponse<T> {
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

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
