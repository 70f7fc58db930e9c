// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    video,
    /** Audio/video call record of the old call kit. */
    avchat,
    /** Local hint shown in the session, not sent to others. */
    tip,
    /** Message of a robot account; attachment RobotAttachment. */
    robot,
    /** App-defined; attachment parsed by the registered MsgAttachmentParser. */
    custom,
    /** Call record of NERTC calls; attachment NetCallAttachment. */
    nrtc_netcall
}
