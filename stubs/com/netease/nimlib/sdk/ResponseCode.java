// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk;

/** Result codes the stand-in cloud answers with. */
public interface ResponseCode {
    short RES_SUCCESS = 200;
    /** Wrong account or token at login. */
    short RES_EUIDPASS = 302;
    /** The caller may not do this (role, blacklist, mute, verify type). */
    short RES_EACCESS = 403;
    /** The account, message or request does not exist. */
    short RES_ENONEXIST = 404;
    /** A parameter is missing or wrong. */
    short RES_EPARAM = 414;
    /** The team is full. */
    short RES_ETEAM_MEMBER_LIMIT = 801;
    /** The caller's role in the team does not allow this. */
    short RES_ETEAM_ENACCESS = 802;
    /** The team does not exist (or was dismissed). */
    short RES_ETEAM_NOT_EXIST = 803;
    /** The account is not in the team. */
    short RES_ETEAM_NOT_MEMBER = 804;
    /** The join request was sent and waits for a manager. */
    short RES_ETEAM_APPLY_SUCCESS = 808;
    /** The account is already in the team. */
    short RES_ETEAM_ALREADY_IN = 809;
    /** The sender is on the receiver's blacklist. */
    short RES_IN_BLACK_LIST = 7101;
    /** No account is logged in. */
    short RES_UNLOGIN = 1000;
    /** Passed with onException to RequestCallbackWrapper.onResult. */
    short RES_EXCEPTION = 1001;
}
