/*
 * Single callback for showing or hiding a tab bar; true hides it.
 */
package com.valrorio.app.module.home.ui;

public interface TabBarController {
    void setTabBarHidden(boolean hidden);
}
