/*
 * Callback receiving the list of photos once their download completes.
 */
package com.valrorio.app.module.mine.ui.shop;

import com.valrorio.app.module.entity.mine.shop.Photo;

import java.util.List;

public interface DownPhotoView {
    void photoDownloadComplete(List<Photo> photoList);
}
