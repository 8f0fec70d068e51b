/*
 * Contract for a shop information edit screen. Its getters expose the edited fields, such as
 * location, address, logo, photos, contact, hours and ids, so that other code can read them.
 * modifySuccess or modifyFailure then reports how the change ended. The two boolean flags say
 * whether the logo and the environment photos hold URLs (true) or local paths (false).
 */
package com.valrorio.app.module.mine.view.shop;

import com.valrorio.app.framework.fragment.FragmentListener;

import java.util.List;

/**
 * 商家信息修改接口
 */
public interface ShopInfoModifyView extends FragmentListener.UsualViewOperator {
    String getLatitude();

    String getLongitude();

    String getAddress();

    String getLogoPath();

    /**
     * true: logo属于网址
     * flase: logo属于本地路径
     * @return
     */
    boolean isLogoModify();


    /**
     * true: 环境图片集合属于网址
     * flase: 环境图片集合属于本地路径
     * @return
     */
    boolean isEnvironmentPhotoModify();

    /**
     * 是否解析经纬度
     * @return
     */
    boolean inParseLocation();

    List<String> getEnvironment();


    String getService();

    String getPhone();

    String getBusinessTime();

    String getAreaId();

    String getAnverage();

    String getName();


    String getSellerId();

    void modifySuccess();

    void modifyFailure();

    String getDescription();
}
