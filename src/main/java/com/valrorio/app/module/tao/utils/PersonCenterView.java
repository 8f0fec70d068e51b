/*
 * Receives a profile fetch's outcome: parsed info on success, or a bare error signal.
 */
package com.valrorio.app.module.tao.utils;

import com.valrorio.app.module.entity.PersonCenterInfo;

public interface PersonCenterView {
    void success(PersonCenterInfo info);

    void error();
}
