/*
 * Holds three Strings: a QR image value, a recommend URL and a download URL, each exposed by a
 * plain getter and setter.
 */
package com.valrorio.app.module.entity.mine;

public class ResMineQrCode {

    /**
     * The format of this image value is not checked here; it holds whatever string the caller
     * sets.
     */
    private String qrImage;
    private String recommendUrl;
    private String downloadUrl;

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
