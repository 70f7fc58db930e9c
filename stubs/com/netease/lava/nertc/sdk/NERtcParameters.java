// Stand-in for NetEase NERTC's NERtcParameters (com.netease.yunxin:nertc), which no registry serves.
// The code only passes instances through (SelfConfigExtension.configParameters, NERtcEx.setParameters);
// no caller sets a key, so it carries none.
package com.netease.lava.nertc.sdk;

public class NERtcParameters {
}
