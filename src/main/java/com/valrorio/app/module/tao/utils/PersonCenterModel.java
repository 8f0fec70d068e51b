/*
 * Starts an asynchronous profile fetch; results arrive through a PersonCenterView.
 */
package com.valrorio.app.module.tao.utils;

public interface PersonCenterModel {
    void toGetCenterInfo();
}
