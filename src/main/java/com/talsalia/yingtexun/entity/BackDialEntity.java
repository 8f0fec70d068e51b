/*
 * Parses a call-back reply and keeps only its integer code. code stays 0 when the field is absent
 * or null, or when the text is not valid JSON, since that error is logged and swallowed.
 */
package com.talsalia.yingtexun.entity;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BackDialEntity implements Serializable {
    public Integer code=0;

    public BackDialEntity(String reString) {
        try {
            JSONObject json = new JSONObject(reString);
            if (!json.isNull("code")) {
                code = json.getInt("code");
            }
        } catch (JSONException e) {
            Log.e(BackDialEntity.class.getSimpleName(), "解析回拨Json实体类出错! Message: " + e.getMessage());
        }
    }
}
