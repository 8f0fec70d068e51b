/*
 * Contract for a presenter that downloads images given as a list of strings.
 */
package com.valrorio.app.module.mine.presenter.shop;

import java.util.List;

public interface DownPhotoPresenter {

    void downImages(List<String> imgs);

}
