/*
 * Recharge reply that carries only code and msg from BaseEntity.
 */
package com.talsalia.yingtexun.entity;

import java.io.Serializable;

public class RechargeEntity extends BaseEntity implements Serializable {

    public RechargeEntity(String reString) {
        super(reString);
    }
}
