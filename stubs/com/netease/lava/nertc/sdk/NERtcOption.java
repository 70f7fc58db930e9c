// Stand-in for NetEase NERTC's NERtcOption (com.netease.yunxin:nertc), which no registry serves.
package com.netease.lava.nertc.sdk;

/** Engine options given to {@link NERtcEx#init}. */
public class NERtcOption {
    /** 0 error, 1 warning, 2 info, 3 detail, 4 verbose: the engine logs only at or below this level. */
    public int logLevel = 2;

    @Override
    public String toString() {
        return "NERtcOption(logLevel=" + logLevel + ")";
    }
}
