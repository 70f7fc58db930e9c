// Stand-in of the app's backend (a server that cannot be had): a user account.
package com.fenlara.backend;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One account. userName is also its IM account (ImCloud) and yxToken its IM token, which the app
 * saves as SP_USER_NAME / SP_YUNXIN_TOKEN and logs in to IM with. Changed only under the Store's lock.
 */
public final class User {
    public final int id;
    /** Shown as "ID:" in the app; the IM account. */
    public final String userName;
    public final String inviteCode;
    /** The invite code of the user who invited this one. */
    public final String superiorCode;
    public final String yxToken;

    public String phoneNo;
    public String phoneCode;
    public String nickName;
    public int sex;
    public String signature;
    public String avatar;
    public String realName;
    public String birthday = "";
    public String wechat = "";
    public double balance;
    public double betBalance;
    public double inviterMoney;
    public int betFlow;
    public int usdt = 1;
    public int clubId;
    public int otcLeader;
    /** 0 ordinary user, 1 merchant. */
    public int identityType;
    public int friendSta = 1;
    public int teamSta = 1;
    /** 1 must verify, 0 failed, 2 under review, 3 refused, 4 verified. */
    public int idCardSta = 1;
    public int menuType;
    /** The pay password (user/account/set/pwd) as the app sends it; null until set. */
    public String payPassword;

    /** Device ids (the app's uuid, its Android id) this account has logged in from. */
    final Set<String> devices = new LinkedHashSet<>();
    /** When not empty, only these IPs (the "ip" the app sends) may log in (else code 202). */
    final Set<String> allowedIps = new LinkedHashSet<>();
    String passwordSalt;
    String passwordHash;
    /** The ticket tools/sms/check/phone hands out for user/modify/phone (oldCheck). */
    String oldCheck;

    User(int id, String userName, String inviteCode, String superiorCode, String yxToken) {
        this.id = id;
        this.userName = userName;
        this.inviteCode = inviteCode;
        this.superiorCode = superiorCode;
        this.yxToken = yxToken;
    }
}
