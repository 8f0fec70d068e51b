/*
 * Callback receiving the newly chosen area value as a string.
 */
package com.valrorio.app.module.mine.ui.intf;

public interface V_ShopBusinessCenter {
  void onChooseArea(String newValue);
}
