package com.valrorio.app.module.mine.presenter;

/**
 * Binding takes the account type and the account details. Unbinding takes only the type.
 */
public interface ISocialAccountBindPresenter {

    void toBind(String type,String openId,String uuid,String nickname);

    void unBind(String type);
}
