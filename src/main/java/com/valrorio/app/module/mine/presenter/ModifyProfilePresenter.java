/*
 * Declares updating the location, user name and photo path, and logging out.
 */
package com.valrorio.app.module.mine.presenter;

public interface ModifyProfilePresenter {

    void updateLocation();

    void updateUserName();

    void updateUserPhoto(String path);

    void toLogout();

}
