/*
 * Carries a single String, isOldUser, with a getter and setter; the value is text, not a boolean.
 */
package com.valrorio.app.module.entity.login;

/**
 * 描述：ISOLDUSER
 */
public class ResPerfectDataSmsCode {

    private String isOldUser;

    public String getIsOldUser() {
        return isOldUser;
    }

    public void setIsOldUser(String isOldUser) {
        this.isOldUser = isOldUser;
    }

}
