// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.robot.model;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Attachment of a robot message. */
public class RobotAttachment implements MsgAttachment {
    private String fromRobotAccount;
    private boolean robotSend;
    private String response;

    public RobotAttachment(String fromRobotAccount, boolean robotSend, String response) {
        this.fromRobotAccount = fromRobotAccount;
        this.robotSend = robotSend;
        this.response = response;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    /** True when the robot itself sent the message (its answer), false for a message to it. */
    public boolean isRobotSend() {
        return robotSend;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
