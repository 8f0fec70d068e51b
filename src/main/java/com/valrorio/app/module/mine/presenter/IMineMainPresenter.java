/*
 * Declares detaching and a request for the YJXCH5 URL.
 */
package com.valrorio.app.module.mine.presenter;

public interface IMineMainPresenter {

    void detach();

    void getYJXCH5Url();
}
