/*
 * Adds setting a default card and deleting a card, both by card id, to the ID card lookup.
 */
package com.valrorio.app.module.mine.presenter.bank;

public interface BankCardPresenter extends IdCardPresetner{

    void setDefault(String bankCardId);

    void deleteCard(String bankCardId);
}
