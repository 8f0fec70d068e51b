/*
 * Plain holder for one API reply: a success flag, an error code and message, and the data and
 * extralData members kept as raw JSON text for callers to parse.
 */
package com.valrorio.app.lib.net;

/**
 * 接口返回的数据：{"success":..,"errCode":..,"errMsg":..,"data":..,"extralData":..}
 * data 与 extralData 保持为 JSON 文本，由使用者解析。
 */
public class NetData {

    /** 网络或解析失败时的错误码 */
    public static final int ERR_NET = -1;

    /**
     * Defaults to false, so failure objects built by Post.error read as unsuccessful.
     */
    private boolean success;
    /**
     * Holds the server's code, or ERR_NET when the request or the parsing failed locally.
     */
    private int errCode;
    private String errMsg;
    private String data;
    private String extralData;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getExtralData() {
        return extralData;
    }

    public void setExtralData(String extralData) {
        this.extralData = extralData;
    }
}
