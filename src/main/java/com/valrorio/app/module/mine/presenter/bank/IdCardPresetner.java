/*
 * Declares a single action that fetches ID card information.
 */
package com.valrorio.app.module.mine.presenter.bank;

public interface IdCardPresetner {
    void getIdCard();
}
