package com.valrorio.app.module.mine.presenter;

/**
 * Binding takes account details and a channel. Unbinding takes only the channel.
 */
public interface ISocialAccountBindPresenter {

    void toBind(String account,String nickName,String avatar,String channel);

    void unBind(String channel);
}
