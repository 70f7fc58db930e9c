// Stand-in of the app's backend (a server that cannot be had): one answer in the app's envelope.
package com.fenlara.backend;

/**
 * What an endpoint answers: the envelope com.fenlara.goweb3.bean.base.BaseResponse reads
 * ({"code": "200", "msg": ..., "data": ...}; code is a string, "200" is success) and the HTTP status
 * it is sent with (200 for every answer the app's subscribers read in onNext).
 */
public final class Answer {
    public static final String OK = "200";
    /** A refused business request: the app shows msg. */
    public static final String FAIL = "500";
    /** No valid login token. */
    public static final String NO_LOGIN = "401";

    final int status;
    final String code;
    final String msg;
    final Object data;

    private Answer(int status, String code, String msg, Object data) {
        this.status = status;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Answer ok(Object data) {
        return new Answer(200, OK, "success", data);
    }

    public static Answer ok() {
        return ok(null);
    }

    public static Answer fail(String code, String msg) {
        return new Answer(200, code, msg, null);
    }

    /** An answer sent with another HTTP status (the app's error listener sees an HttpException). */
    static Answer http(int status, String msg) {
        return new Answer(status, String.valueOf(status), msg, null);
    }

    /** Thrown by an endpoint to answer with a refusal at once. */
    public static final class Refused extends RuntimeException {
        final Answer answer;

        public Refused(String code, String msg) {
            super(code + " " + msg);
            this.answer = fail(code, msg);
        }
    }
}
