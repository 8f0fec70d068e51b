/*
 * Declares voice toggling from its current state, cache size reporting and cache clearing.
 */
package com.valrorio.app.module.mine.presenter;

public interface MineSettingPresenter {

    void switchVoice(boolean currentState);

    String getCacheFilesSize();

    void clearCacheFiles();
}
