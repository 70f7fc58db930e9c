// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in a fitting version.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * What MsgService.searchMessage looks for: messages of the given types (all types when empty)
 * whose content contains searchContent (any content when empty), newest first, at most limit.
 */
public class MsgSearchOption {
    private List<MsgTypeEnum> messageTypes = new ArrayList<>();
    private String searchContent;
    private int limit = 100;

    public List<MsgTypeEnum> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<MsgTypeEnum> messageTypes) {
        this.messageTypes = messageTypes;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
