/*
 * Declares real-name verification from a name, an ID card number and two ID card picture values.
 */
package com.valrorio.app.module.mine.presenter;

public interface RealNameVerificationPresenter {

    void verification(String realName,String idCardNumber,String idCardPic_f,String idCardPic_b);
}
