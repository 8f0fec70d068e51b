/*
 * Declares fetching the detail data for a given content id.
 */
package com.valrorio.app.module.mine.presenter;

public interface EvaluateDetailPresenter {
    void getDetailData(String contentId);
}
