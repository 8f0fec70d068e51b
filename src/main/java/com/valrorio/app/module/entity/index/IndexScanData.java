/*
 * Holds the flag and seller id from a scan result, both kept as Strings.
 */
package com.valrorio.app.module.entity.index;

/**
 * 描述：{
 *     "flag": "string",
 *     "sellerId": 0
 * }
 */
public class IndexScanData {

    private String flag;
    /**
     * This is stored as a String while the sample above shows a number, so callers get text and
     * must parse it themselves.
     */
    private String sellerId;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String mFlag) {
        flag = mFlag;
    }


    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String mSellerId) {
        sellerId = mSellerId;
    }
}
