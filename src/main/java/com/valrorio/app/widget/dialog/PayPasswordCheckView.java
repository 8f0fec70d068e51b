/*
 * Callback contract that receives one boolean result from a check.
 */
package com.valrorio.app.widget.dialog;

public interface PayPasswordCheckView {

    void setCheckResult(boolean result);
}
