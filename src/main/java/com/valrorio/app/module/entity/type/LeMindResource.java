/*
 * Holds one LeMind source code, LE_BEAN_RECHANGE_GIFT, whose value equals its name.
 */
package com.valrorio.app.module.entity.type;

/**
 * 颂返源类型
 */
public class LeMindResource {

    public final static String LE_BEAN_RECHANGE_GIFT = "LE_BEAN_RECHANGE_GIFT"; //乐豆充值赠送
}
