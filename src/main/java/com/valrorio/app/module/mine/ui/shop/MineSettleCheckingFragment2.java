/*
 * Settle-checking page variant that reports having no title view.
 */
package com.valrorio.app.module.mine.ui.shop;

public class MineSettleCheckingFragment2 extends MineSettleCheckingFragment{


  @Override
  protected boolean hasTitleView() {
    return false;
  }
}
