package com.fenlara.goweb3.bean.base;

/**
 * Answer of the calls whose payload is not read (user/update, user/modify/pwd, new-people reward):
 * only code ("200" means success) and msg are used.
 */
public class BaseResponseStr {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
