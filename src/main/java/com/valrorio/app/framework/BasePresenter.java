/*
 * Contract for presenters: onStart begins their work, and detach is called when the view goes
 * away, as MallPayFragment does in onDestroy.
 */
package com.valrorio.app.framework;

/**
 * 业务层接口
 */
public interface BasePresenter {
    void onStart();

    void detach();
}
