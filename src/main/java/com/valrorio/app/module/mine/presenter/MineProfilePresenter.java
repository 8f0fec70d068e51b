/*
 * Declares a single action that fetches the user profile.
 */
package com.valrorio.app.module.mine.presenter;

public interface MineProfilePresenter {
    void getUserProfile();
}
