/*
 * Balance reply that reads balance and validate as strings from the data object during
 * BaseEntity's constructor.
 */
package com.talsalia.yingtexun.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryBalanceEntity extends BaseEntity implements Serializable {




    public String balance;
    public String validate;

    public QueryBalanceEntity(String reString) {
        super(reString);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            super.parseData(data);
            balance = data.getString("balance");
            // If balance is missing, the exception skips this line too and validate stays null.
            validate = data.getString("validate");
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
    }
}
