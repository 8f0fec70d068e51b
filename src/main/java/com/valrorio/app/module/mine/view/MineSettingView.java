package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * Both methods are called by the settings presenter after the async work finishes.
 */
public interface MineSettingView extends FragmentListener.UsualViewOperator {

    /**
     * 设置消息是否响铃 成/失败
     * @param success true：成功 ,false：失败
     */
    void switchVoiceResult(boolean success);

    /**
     * 缓存清理成功
     */
    void cacheClearSuccess();
}
