/*
 * Declares a single logout action for presenters to implement.
 */
package com.valrorio.app.module.mine.presenter;

public interface ILogoutPresenter {

    void logout();
}
