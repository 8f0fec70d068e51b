/*
 * String codes for service filters; ALL, WIFI and FREE_PARKING each equal their names.
 */
package com.valrorio.app.module.entity.type;

public class FeaturedService {

    public final static String ALL = "ALL"; //所有
    public final static String WIFI = "WIFI"; //WIFI
    public final static String FREE_PARKING = "FREE_PARKING"; //免费停车
}
