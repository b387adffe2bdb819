/*
 * Shows the camera preview for scanning and returns the result text to the calling activity. The
 * fragment creates its presenter in onBind and ties the camera's lifetime to the preview surface.
 * Surface creation starts the presenter, which opens the camera, and surface destruction releases
 * it. A tap on the focus view asks for focus, and a successful result ends the activity.
 */
package com.telreria.exchange.module.home.wallet.qrscanner;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseVDBFragment;
import com.telreria.exchange.databinding.FragmentQrScannerBinding;

public class QRScannerFragment extends BaseVDBFragment<FragmentQrScannerBinding>
        implements SurfaceHolder.Callback, View.OnClickListener, QRScannerContract.View {

    private QRScannerContract.Presenter mPresenter;

    @Override
    public SurfaceView getCameraPreviewSurface() {
        return mDataBinding.cameraPreviewSurface;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_qr_scanner;
    }

    @Override
    protected void onBind(FragmentQrScannerBinding binding) {
        // The presenter is built here, not received through setPresenter, which ignores its
        // argument; it must exist before the surface callback registered below can fire.
        mPresenter = new QRScannerPresenter(getContext(), this);
        initToolbar(binding.toolbar, true);
        binding.cameraPreviewSurface.getHolder().addCallback(this);
        binding.viewFocus.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewFocus:
                mPresenter.requestFocus();
                break;
        }
    }

    @Override
    public void onQRCodeDecodeSuccess(final String text) {
        // The presenter calls this from its own thread, so the work is posted through updateUI;
        // the text goes back under the "address" extra with RESULT_OK, and nothing happens if the
        // fragment no longer has an activity.
        updateUI(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("address", text);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void setPresenter(QRScannerContract.Presenter presenter) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mPresenter.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        mPresenter.releaseCamera();
    }
}
