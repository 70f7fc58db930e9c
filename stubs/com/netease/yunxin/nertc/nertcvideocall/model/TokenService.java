// Stand-in for NetEase call kit's TokenService (com.netease.yunxin.kit.call), which no registry
// serves. When one is configured, the call engine asks it for the RTC token before each join and
// passes the token on to NERtcEx.joinChannel.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface TokenService {

    void getToken(long uid, TokenCallback callback);

    interface TokenCallback {
        void onToken(String token);

        void onFailed(int code, String msg);
    }
}
