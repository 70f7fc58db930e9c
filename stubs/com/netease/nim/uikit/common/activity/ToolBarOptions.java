// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.common.activity;

/**
 * What a chat screen's title bar shows: the title (titleString, else titleId), the team's member
 * count after it when teamNum is above 0, unless the session is an OTC order's team.
 */
public class ToolBarOptions {
    public int titleId = 0;
    public String titleString;
    public int teamNum = 0;
    private boolean otc;

    public void setOTC(boolean otc) {
        this.otc = otc;
    }

    public boolean isOTC() {
        return otc;
    }
}
