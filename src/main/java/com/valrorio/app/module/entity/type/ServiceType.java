package com.valrorio.app.module.entity.type;

/**
 * 描述：提供服务 类型
 */
public class ServiceType {

    //所有
    public static String ALL = "ALL";
    //免费wifi
    public static String WIFI = "WIFI";
    //免费停车
    public static String FREE_PARKING = "FREE_PARKING";
}
