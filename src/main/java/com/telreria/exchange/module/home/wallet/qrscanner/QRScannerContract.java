/*
 * Declares the contract between the QR scanner presenter and its view: the presenter drives the
 * camera and focus, and the view supplies the preview surface and receives the result text.
 */
package com.telreria.exchange.module.home.wallet.qrscanner;

import android.view.SurfaceView;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface QRScannerContract {
    interface Presenter extends BasePresenter {
        void openCameraAndPreview();
        void releaseCamera();
        void requestFocus();
    }

    interface View extends BaseView<Presenter> {
        SurfaceView getCameraPreviewSurface();

        void onQRCodeDecodeSuccess(String text);
    }
}
