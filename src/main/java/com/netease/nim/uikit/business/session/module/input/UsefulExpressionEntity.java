/*
 * Mutable holder for one quick-reply phrase and its selected flag. The adapter reads both when it
 * binds a row, so a changed flag shows only after that row is bound again.
 */
package com.netease.nim.uikit.business.session.module.input;

public class UsefulExpressionEntity {

    private String content;
    private boolean icCheck;
    public UsefulExpressionEntity(String content,boolean icCheck){
        this.content = content;
        this.icCheck = icCheck;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIcCheck() {
        return icCheck;
    }

    public void setIcCheck(boolean icCheck) {
        this.icCheck = icCheck;
    }
}
