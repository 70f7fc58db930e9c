// Stand-in of the app's backend (a server that cannot be had): one decoded request.
package com.fenlara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A request after the server undid the app's encryption and checked its sign: the plain path, the
 * JSON body (an empty object when the app sent none), the headers, and the state to answer from.
 */
public final class Call {
    public final String path;
    public final JsonObject body;
    public final Store store;
    /** This server's own address, "http://127.0.0.1:<port>/". */
    public final String baseUrl;
    private final Map<String, String> headers;

    Call(String path, JsonObject body, Map<String, String> headers, Store store, String baseUrl) {
        this.path = path;
        this.body = body;
        this.headers = headers;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /** A request header (names are case-insensitive), or "" when absent. */
    public String header(String name) {
        String value = headers.get(name.toLowerCase(java.util.Locale.ROOT));
        return value == null ? "" : value;
    }

    /** The login token the app sends (SP_LOGIN_TOKEN), "" before login. */
    public String token() {
        return header("token");
    }

    /** The "lang" header (SP_LANGUAGE, "zh" by default). */
    public String lang() {
        return header("lang");
    }

    /** A body field as trimmed text; "" when absent or null. */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** A body field as a number; null when absent, null or not a number. */
    public Integer integer(String name) {
        String s = str(name);
        if (s.isEmpty()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The logged-in user of this request's token, or null. */
    public User user() {
        return store.userByToken(token());
    }

    /** The logged-in user; refuses the request (code 401) when the token is missing or stale. */
    public User requireUser() {
        User user = user();
        if (user == null) {
            throw new Answer.Refused(Answer.NO_LOGIN, "登录已失效，请重新登录");
        }
        return user;
    }

    /** Refuses the request with a message the app shows. */
    public static Answer.Refused refuse(String msg) {
        return new Answer.Refused(Answer.FAIL, msg);
    }
}
