/*
 * Contract through which an entered password string is passed to an implementation.
 */
package com.valrorio.app.widget.dialog;

public interface PayPasswordInputPresenter {

    void setInputPassword(String password);
}
