/*
 * String codes for four agency levels, ordered from province down to town; each value equals its
 * name.
 */
package com.valrorio.app.module.entity.type;

public class AgencyLevel {

    public static final String PROVINCE = "PROVINCE"; // 省
    public static final String CITY = "CITY"; // 市
    public static final String COUNTY = "COUNTY"; // 县/区
    public static final String TOWN = "TOWN"; // 乡/镇
}
