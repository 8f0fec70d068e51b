/*
 * Declares a single action that loads text content.
 */
package com.valrorio.app.module.mine.presenter;

public interface TextContentPresenter {
    void getContent();
}
