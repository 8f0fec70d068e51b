/*
 * Data bean for one distribution goods item, holding id, name, image path, price and the
 * salesman-right flag, each with a getter and a setter.
 */
package com.valrorio.app.module.comissionermall.bean;

/**
 * 分销商品
 */
public class ResDistributionGoods {

    private int id;
    private String name;
    private String image;
    private double price;
    private boolean isSalesmanJurisdiction;     //是否有业务员权益

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The accessor pair carries the field's is prefix, so bean conventions derive the property
     * name isSalesmanJurisdiction from it.
     */
    public boolean isIsSalesmanJurisdiction() {
        return isSalesmanJurisdiction;
    }

    public void setIsSalesmanJurisdiction(boolean isSalesmanJurisdiction) {
        this.isSalesmanJurisdiction = isSalesmanJurisdiction;
    }
}
