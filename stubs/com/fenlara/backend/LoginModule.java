// Stand-in of the app's backend (a server that cannot be had): the login endpoints.
package com.fenlara.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Accounts, sessions and SMS codes: what com.fenlara.goweb3.login.LoginService (and the same paths in
 * MineService/VipService) calls. A login answers com.fenlara.goweb3.login.LoginResult, whose token
 * the app sends back as the "token" header and whose userName/yxToken it logs in to IM with.
 * Codes: 200 success; 209 password login from a device the account never logged in from (the app
 * then verifies by SMS through user/loginCode); 202 login from an IP the account does not allow;
 * 401 no valid token; 500 anything else refused, with the message the app shows.
 */
final class LoginModule implements Module {

    @Override
    public void register(Routes routes) {
        routes.post("tools/sms/send", this::sendCode);
        routes.post("tools/sms/sendByUser", this::sendCodeToMe);
        routes.post("tools/sms/check/phone", this::checkMyCode);
        routes.post("user/register", this::register);
        routes.post("user/loginPassword", this::loginPassword);
        routes.post("user/loginCode", this::loginCode);
        routes.post("user/modify/phone", this::modifyPhone);
        routes.post("user/forget/pwd", this::forgetPassword);
        routes.post("user/loginWebByQrCode", this::loginWeb);
        routes.post("user/getInfo", this::getInfo);
    }

    /** RequestPhoneCode {phoneNo, phoneCode, uuid}: a code to any phone number (login, register, new phone). */
    private Answer sendCode(Call call) {
        String phoneNo = phone(call);
        call.store.sendSmsCode(areaCode(call), phoneNo);
        return Answer.ok();
    }

    /** No body: a code to the logged-in user's own phone (find password, verify the old phone). */
    private Answer sendCodeToMe(Call call) {
        User me = call.requireUser();
        call.store.sendSmsCode(me.phoneCode, me.phoneNo);
        return Answer.ok();
    }

    /** CheckPhoneCodeRequest {code}: the code sent to my phone; answers the oldCheck ticket for user/modify/phone. */
    private Answer checkMyCode(Call call) {
        User me = call.requireUser();
        useCode(call, me.phoneNo, call.str("code"));
        String ticket = call.store.randomHex(16);
        call.store.setOldCheck(me, ticket);
        return Answer.ok(ticket);
    }

    /** RegisterRequest {phoneNo, password, code, phoneCode, superiorCode, uuid, ip, ...}. */
    private Answer register(Call call) {
        String phoneNo = phone(call);
        String password = call.str("password");
        if (password.length() < 6) {
            throw Call.refuse("密码至少6位");
        }
        if (call.store.userByPhone(phoneNo) != null) {
            throw Call.refuse("该手机号已注册");
        }
        String superiorCode = call.str("superiorCode");
        User inviter = call.store.userByInviteCode(superiorCode);
        if (inviter == null) {
            throw Call.refuse("邀请码不存在");
        }
        useCode(call, phoneNo, call.str("code"));
        User user;
        try {
            user = call.store.addUser(areaCode(call), phoneNo, password, inviter.inviteCode, call.str("uuid"));
        } catch (IllegalStateException e) {
            throw Call.refuse("该手机号已注册");
        }
        return Answer.ok(loginResult(call.store, user, call.store.newSession(user)));
    }

    /** LoginRequest {phoneNo, password, ip, deviceInfo, uuid, deviceType, clubId, version}. */
    private Answer loginPassword(Call call) {
        User user = call.store.userByPhone(call.str("phoneNo"));
        if (user == null) {
            throw Call.refuse("账号不存在");
        }
        if (!call.store.checkPassword(user, call.str("password"))) {
            throw Call.refuse("账号或密码错误");
        }
        if (!call.store.ipAllowed(user, call.str("ip"))) {
            return Answer.fail("202", "当前IP不允许登录该账号");
        }
        if (!call.store.knowsDevice(user, call.str("uuid"))) {
            return Answer.fail("209", "新设备登录，请进行短信验证");
        }
        return Answer.ok(loginResult(call.store, user, call.store.newSession(user)));
    }

    /** LoginByCodeRequest {phoneNo, code, ip, deviceInfo, phoneCode, uuid, ...}: also trusts the device. */
    private Answer loginCode(Call call) {
        User user = call.store.userByPhone(call.str("phoneNo"));
        if (user == null) {
            throw Call.refuse("账号不存在");
        }
        useCode(call, user.phoneNo, call.str("code"));
        if (!call.store.ipAllowed(user, call.str("ip"))) {
            return Answer.fail("202", "当前IP不允许登录该账号");
        }
        call.store.addDevice(user, call.str("uuid"));
        return Answer.ok(loginResult(call.store, user, call.store.newSession(user)));
    }

    /** ModifyPhoneRequest {phoneNo, code, phoneCode, oldCheck}: the new phone's code and the old phone's ticket. */
    private Answer modifyPhone(Call call) {
        User me = call.requireUser();
        String phoneNo = phone(call);
        if (phoneNo.equals(me.phoneNo)) {
            throw Call.refuse("新手机号与原手机号相同");
        }
        if (call.store.userByPhone(phoneNo) != null) {
            throw Call.refuse("该手机号已被使用");
        }
        String oldCheck = call.str("oldCheck");
        if (!call.store.hasOldCheck(me, oldCheck)) {
            throw Call.refuse("原手机号验证已失效，请重新验证");
        }
        useCode(call, phoneNo, call.str("code"));
        call.store.takeOldCheck(me, oldCheck);
        call.store.changePhone(me, areaCode(call), phoneNo);
        return Answer.ok();
    }

    /** ForgetPasswordRequest {newPwd, confirmPwd, code}: the code sent to my phone (tools/sms/sendByUser). */
    private Answer forgetPassword(Call call) {
        User me = call.requireUser();
        String newPwd = call.str("newPwd");
        if (newPwd.length() < 6) {
            throw Call.refuse("密码至少6位");
        }
        if (call.body.has("confirmPwd") && !call.body.get("confirmPwd").isJsonNull()
                && !newPwd.equals(call.str("confirmPwd"))) {
            throw Call.refuse("两次输入的密码不一致");
        }
        useCode(call, me.phoneNo, call.str("code"));
        call.store.setPassword(me, newPwd);
        return Answer.ok();
    }

    /** LoginByWebRequest {qrCode}: the logged-in user approves the web client showing this code. */
    private Answer loginWeb(Call call) {
        User me = call.requireUser();
        if (!call.store.approveWebLogin(call.str("qrCode"), me)) {
            throw Call.refuse("二维码已失效");
        }
        return Answer.ok();
    }

    /** No body: the logged-in user, as LoginResult. */
    private Answer getInfo(Call call) {
        User me = call.requireUser();
        return Answer.ok(loginResult(call.store, me, call.token()));
    }

    // ---------------------------------------------------------------- helpers

    /** The body's phoneNo, refused when it is not 5 to 15 digits. */
    private static String phone(Call call) {
        String phoneNo = call.str("phoneNo");
        if (!phoneNo.matches("\\d{5,15}")) {
            throw Call.refuse("手机号格式不正确");
        }
        return phoneNo;
    }

    /** The body's phoneCode without "+", "86" when absent. */
    private static String areaCode(Call call) {
        String code = call.str("phoneCode").replace("+", "");
        return code.isEmpty() ? "86" : code;
    }

    private static void useCode(Call call, String phoneNo, String code) {
        String error = call.store.useSmsCode(phoneNo, code);
        if (error != null) {
            throw Call.refuse(error);
        }
    }

    /** The fields of com.fenlara.goweb3.login.LoginResult (non-null ones never null). */
    static Map<String, Object> loginResult(Store store, User u, String token) {
        synchronized (store) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickName", u.nickName);
            m.put("userId", u.id);
            m.put("userName", u.userName);
            m.put("superiorCode", u.superiorCode);
            m.put("phoneNo", u.phoneNo);
            m.put("sex", u.sex);
            m.put("signature", u.signature);
            m.put("token", token == null ? "" : token);
            m.put("yxToken", u.yxToken);
            m.put("avatar", u.avatar);
            m.put("inviterNum", store.invitedCount(u));
            m.put("betFlow", u.betFlow);
            m.put("inviteCode", u.inviteCode);
            m.put("balance", u.balance);
            m.put("betBalance", u.betBalance);
            m.put("usdt", u.usdt);
            m.put("inviterMoney", u.inviterMoney);
            m.put("clubId", u.clubId);
            m.put("otcLeader", u.otcLeader);
            m.put("identityType", u.identityType);
            m.put("friendSta", u.friendSta);
            m.put("teamSta", u.teamSta);
            m.put("idCardSta", u.idCardSta);
            m.put("menuType", u.menuType);
            m.put("birthday", u.birthday == null ? "" : u.birthday);
            m.put("realName", u.realName);
            m.put("wechat", u.wechat == null ? "" : u.wechat);
            return m;
        }
    }
}
