/*
 * Reply to a password lookup that reads pwd from the data object, which BaseEntity passes in
 * during its own constructor.
 */
package com.talsalia.yingtexun.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPwdEntity extends BaseEntity implements Serializable {


    public String pwd;

    public FindPwdEntity(String reString) {
        super(reString);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            super.parseData(data);
            // Assigned while the superclass constructor runs, so pwd keeps this value only because
            // its field has no initializer.
            pwd = data.getString("pwd");
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
    }
}
