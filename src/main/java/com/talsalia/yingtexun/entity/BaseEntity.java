/*
 * Base reply parser that reads code and msg from the JSON text, then hands the nested data object
 * to parseData, which subclasses override to read their own fields. Parse errors are logged and
 * leave whatever was read so far.
 */
package com.talsalia.yingtexun.entity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEntity {
    private int code;
    private String msg;

    public BaseEntity(String reString) {
        try {
            JSONObject json = new JSONObject(reString);
            if (!json.isNull("code")) {
                code = json.getInt("code");
            }

            if (!json.isNull("msg")) {
                msg = json.getString("msg");
            }

            // getJSONObject throws when data is missing or is not an object, so in that case
            // parseData is skipped while code and msg stay set.
            JSONObject data = json.getJSONObject("data");
            if (data != null) {
                parseData(data);
            }
        } catch (JSONException e) {
            Log.e("", "解析查询余额Json时出错！ Message: " + e.getMessage());
        }
    }

    protected void parseData(JSONObject data) {

    }
    /**
     * Only code 1 counts as success; a reply with code 0, or with no code (default 0), is a
     * failure.
     */
    public boolean isSuccess(){
        return code==1;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
