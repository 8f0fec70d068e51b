/*
 * Groups string constants; the nested Status class names three trade states: SUCCESS, FAILED and
 * PROCESSING.
 */
package com.valrorio.app.module.entity.mine;

public class Constans {


    /**
     * 交易状态
     */
    public static class Status {

        public final static String SUCCESS = "SUCCESS";

        public final static String FAILED = "FAILED";

        public final static String PROCESSING = "PROCESSING";
    }




}
