/*
 * Declares a single action that fetches a QR code.
 */
package com.valrorio.app.module.mine.presenter;

public interface QrCodePresenter {
    void getQrCode();
}
