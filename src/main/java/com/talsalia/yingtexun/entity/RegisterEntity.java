/*
 * Register and login reply that adds the uid read from the data object while BaseEntity's
 * constructor runs.
 */
package com.talsalia.yingtexun.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterEntity extends BaseEntity implements Serializable {


    public String uid;

    public RegisterEntity(String reString) {
        super(reString);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            super.parseData(data);
            // A missing uid is printed and left null; code and msg are already set by then.
            uid = data.getString("uid");
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
    }
}
