/*
 * Contract for a shop settlement application screen. Its getters expose the application id and the
 * entered shop data: name, phones, location, logo, category, licence number and photo, environment
 * photos, discount and area. Other code reads them to submit the application, and onSuccess
 * reports that it went through.
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;

import java.util.List;

public interface ShopSettleView extends FragmentListener.UsualViewOperator {

    /**
     * 获取商家入驻申请单号
     * @return
     */
    String getApplyId();

    String getShopName();

    String getShopPhone();

    String getLatitude();
    String getLongitude();
    String getAddress();
    boolean inParseLocation();  //是否解析经纬度
    String getLogoPath();

    String getShopDescripte();

    /**
     * 获取店铺行业
     * @return
     */
    String getCategoryId();

    /**
     * 获取营业执照编号
     * @return
     */
    String getLicenseNumber();

    String getPhone();
    /**
     * 获取营业执照照片路径
     * @return
     */
    String getLicensePhotoPath();

    /**
     * 获取环境照片路径
     * @return
     */
    List<String> getShopEnvPhotosPath();

    /**
     * 获取乐豆折扣
     * @return
     */
    String getDiscount();

    /**
     * 获取区域ID
     * @return
     */
    String getAreaId();

    /**
     * 申请成功
     */
    void onSuccess();

}
