package com.netease.nim.uikit.business.session.module;

/**
 * One candidate in the team member picker: whether it is checked, the name shown, and the account
 * returned when it is picked.
 */
public class Member {

    private boolean check;
    private String name;
    private String account;

    public Member(boolean check, String name, String account) {
        this.check = check;
        this.name = name;
        this.account = account;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
