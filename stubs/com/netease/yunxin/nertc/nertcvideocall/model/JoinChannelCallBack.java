// Stand-in for NetEase call kit's JoinChannelCallBack (com.netease.yunxin.kit.call), which no
// registry serves: the outcome of placing or accepting a call, once the RTC room is joined.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo channelFullInfo);

    void onJoinFail(String msg, int code);
}
