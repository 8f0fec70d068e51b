/*
 * Declares binding WeChat with a bind id and code, and unbinding it.
 */
package com.valrorio.app.module.mine.presenter;

public interface MineWechatBindPresenter {

    void toBindWechat(String bindID,String code);

    void unBindWechat();
}
