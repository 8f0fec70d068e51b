/*
 * Presenter contract with view attach and detach, SMS code sending, and a mobile number change
 * that takes a code.
 */
package com.valrorio.app.module.mine.presenter;

import com.valrorio.app.module.mine.view.IChangePhoneView;

public interface IChangePhonePresenter {

    void attachView(IChangePhoneView view);

    void detachView();

    void sendSmsCode(String mobile);

    void changePhone(String mobile,String code);
}
