/*
 * Declares integer settings for compression and for cropping, plus registration of a listener for
 * finished photos.
 */
package com.valrorio.app.widget.photo;

public interface IGetPhoto {

    void setCompressConfig(int maxPixel, int maxSize, int quality);

    void setCropConfig(int maxPixel, int maxSize, int outputX, int outputY);

    void setOnMakePhotoListener(MakePhotoListener onMakePhotoListener);
}
