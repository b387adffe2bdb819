/*
 * Runs the camera for QR scanning and passes preview frames to a_2.a away from the main thread.
 * openCameraAndPreview, reached through start, opens the camera and binds it to the view's
 * surface. It then rotates the display, picks a wide preview size and registers this object for
 * frames. Each frame is compressed to JPEG and handed, with two size values, to a_2.a on a new
 * thread. The decoding flag makes frames that arrive meanwhile be dropped, and releaseCamera
 * detaches the callback and clears the camera field.
 */
package com.telreria.exchange.module.home.wallet.qrscanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.telreria.exchange.util.DisplayUtils;
import com.telreria.exchange.util.LogUtils;
import com.github.talmetra.qrdecode.a_2;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class QRScannerPresenter implements Camera.PreviewCallback, QRScannerContract.Presenter {
    private Context                    mContext;
    private QRScannerContract.View     mQRScannerView;
    private volatile Camera            mCamera;
    /**
     * Both sizes are passed to a_2.a with every frame: this one is 200 dp converted to pixels, and
     * mScreenWidth is the screen width in pixels.
     */
    private int                        mQRCodeSize = 0;
    private int                        mScreenWidth = 0;

    /**
     * Set when a frame is taken and cleared by the worker thread once a_2.a returns, so frames
     * arriving in between are skipped.
     */
    private boolean                    decoding = false;

    public QRScannerPresenter(Context context, QRScannerContract.View view) {
        mContext = context;
        mQRScannerView = view;
        mQRCodeSize = DisplayUtils.dp2px(mContext, 200);
        mScreenWidth = DisplayUtils.getScreenSize(context).width();
    }

    // Picks the widest supported preview size with an aspect ratio of at least 16:9.
    private Camera.Size getPreviewSize() {
        // Example: supported sizes 2160x1080 (ratio 2.0), 1440x720 (2.0) and 1280x960 (1.33) give
        // 2160x1080, because the last fails the ratio test and the wider width wins. The result is
        // null when there is no camera or no size qualifies.
        Camera.Size previewSize = null;
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            for (Camera.Size size : sizes) {
                float screenRatio = (float)size.width / (float)size.height;
                if (screenRatio >= 16.0f / 9 && (previewSize == null || size.width > previewSize.width)) {
                    previewSize = size;
                }
            }
        }

        return previewSize;
    }

    private void resetPreviewSize(SurfaceView surfaceView, Camera.Size previewSize) {
        int surfaceViewHeight = surfaceView.getHeight();
        float idealSurfaceViewHeight = previewSize.width / ((float)previewSize.height / surfaceView.getWidth());

        if (idealSurfaceViewHeight > surfaceViewHeight) {
            float margin = ((idealSurfaceViewHeight - surfaceView.getHeight()) / 2);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) surfaceView.getLayoutParams();
            params.topMargin = -(int)margin;
            params.bottomMargin = -(int)margin;
            surfaceView.setLayoutParams(params);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Drops this frame while an earlier one is still being handled.
        if (decoding) {
            return;
        }

        if (camera == null) {
            return;
        }

        decoding = true;

        Camera.Parameters parameters = camera.getParameters();
        int imageFormat = parameters.getPreviewFormat();
        if (imageFormat == ImageFormat.NV21 || imageFormat == ImageFormat.YUY2 || imageFormat == ImageFormat.NV16) {
            int w = parameters.getPreviewSize().width;
            int h = parameters.getPreviewSize().height;

            // The whole frame, for example the rectangle 0,0 to 2160,1080, is compressed at JPEG
            // quality 100, and the resulting byte array is what the worker thread receives.
            YuvImage yuv = new YuvImage(data, imageFormat, w, h, null);
            Rect rect = new Rect(0, 0, w, h);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            yuv.compressToJpeg(rect, 100, os);
            final byte[] byt = os.toByteArray();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null or empty result counts as nothing found and the view is not called;
                    // the flag is cleared in either case so the next frame can be taken.
                    String text = a_2.a(byt, mQRCodeSize, mScreenWidth);
                    if (!TextUtils.isEmpty(text)) {
                        mQRScannerView.onQRCodeDecodeSuccess(text);
                        LogUtils.d(text);
                    }

                    decoding = false;
                }
            }).start();
        }
    }

    @Override
    public void openCameraAndPreview() {
        try {
            // Camera.open with no argument opens the first back-facing camera; any exception in
            // this sequence is only printed, and the preview then does not start.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(mQRScannerView.getCameraPreviewSurface().getHolder());
            // Rotation affects only the displayed preview; the frame bytes given to onPreviewFrame
            // keep the camera's own orientation.
            mCamera.setDisplayOrientation(90);
            Camera.Size previewSize = getPreviewSize();
            // A null size means no supported size met the ratio test, so the camera keeps its
            // default preview size.
            if (previewSize != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                mCamera.setParameters(parameters);
            }
            // The callback is registered before startPreview so that frames reach onPreviewFrame
            // from the first one.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void releaseCamera() {
        if (mCamera != null) {
            // The callback is removed before release, and the field is nulled so that later
            // requestFocus or releaseCamera calls do nothing.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void requestFocus() {
        if (mCamera != null) {
            // Each tap starts one autofocus run, and its result is ignored.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {

                }
            });
        }
    }

    @Override
    public void start() {
        // The fragment calls start from surfaceCreated, so the camera opens only once the preview
        // surface exists.
        openCameraAndPreview();
    }
}
