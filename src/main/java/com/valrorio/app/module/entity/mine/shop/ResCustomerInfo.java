/*
 * A user found by phone number, giving the user's id and nickname.
 */
package com.valrorio.app.module.entity.mine.shop;

/**
 * 按手机号查到的用户
 */
public class ResCustomerInfo {

    private long id;
    private String nickName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
