/*
 * Holds one row of a LeBean transfer record list: receiver name and photo, transfer amount, record
 * id and creation time.
 */
package com.valrorio.app.module.entity.mine.shop;

public class ResLeBeanTransRecordListData {

    //接收用户昵称
    private String customerUserName;

    //接收用户头像地址
    private String customerUserPhoto;

    /**
     * The amount is a double, so summing rows can carry binary rounding error; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double leBean;      //乐豆-转账金额

    private int id;

    /**
     * Stored as a long; this class does not fix the time unit, so check what the producer sends
     * before formatting it as a date.
     */
    private long createDate;


    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }


    public String getCustomerUserPhoto() {
        return customerUserPhoto;
    }

    public void setCustomerUserPhoto(String customerUserPhoto) {
        this.customerUserPhoto = customerUserPhoto;
    }


    public double getLeBean() {
        return leBean;
    }

    public void setLeBean(double leBean) {
        this.leBean = leBean;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

}
