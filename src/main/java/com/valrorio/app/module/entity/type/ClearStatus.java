/*
 * Clearing filter codes; IS_CLEARING and FINISHED are the texts "false" and "true", built by
 * String.valueOf.
 */
package com.valrorio.app.module.entity.type;

public class ClearStatus {

    public final static String ALL = "";
    public final static String IS_CLEARING = String.valueOf(false); //结算中
    public final static String FINISHED = String.valueOf(true); //已完成
}
