/*
 * Drives the add-wallet form. It validates input, submits the new address, requests a verification
 * code with a resend countdown, and fills the address from a QR scanner behind a camera permission
 * check. The repository carries the add request, CodePresenterImpl the code request, and
 * CountDowner reports each tick through onCount. start sets the Google code row, and the fragment
 * calls onDestroy from its own onDestroy.
 */
package com.telreria.exchange.module.home.wallet.addwallet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;
import com.telreria.exchange.module.home.wallet.addwallet.data.AddWalletRepository;
import com.telreria.exchange.module.home.wallet.addwallet.data.AddWalletRepositoryImpl;
import com.telreria.exchange.module.home.wallet.addwallet.viewmodel.AddWalletRes;
import com.telreria.exchange.module.home.wallet.common.BaseWalletPresenterImpl;
import com.telreria.exchange.module.user.account.common.CountDowner;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

public class AddWalletPresenter extends BaseWalletPresenterImpl
        implements AddWalletContract.Presenter, CountDowner.OnCountDownListener {

    public static final int REQUEST_CODE_QR_SCANNER = 1;

    /**
     * Matched in handlePermissionRequestResult; it shares the value 1 with the scanner code, but
     * permission results and activity results arrive through different callbacks.
     */
    public static final int REQUEST_PERMISSION_CODE_CAMERA = 1;

    private Context mContext;
    private AddWalletContract.View mAddWalletView;
    private CodePresenter mCodePresenter;
    private CountDowner mCountDowner;

    private AddWalletRepository mDataRepository;

    public AddWalletPresenter(Context context, AddWalletContract.View addWalletView) {

        mContext = context;
        mAddWalletView = addWalletView;

        mDataRepository = new AddWalletRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, addWalletView);
        mCountDowner = new CountDowner();
        // Registering this presenter routes every countdown tick to onCount.
        mCountDowner.setOnCountDownListener(this);
    }

    /**
     * Returns the current grant state. When the permission is not granted, it also starts the
     * system request, whose answer comes later through handlePermissionRequestResult, so false
     * here does not mean the user refused.
     */
    private boolean checkCameraPermission23After(Activity activity) {

        String permission = Manifest.permission.CAMERA;
        boolean isGranted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, permission) ? true : false;
        if (!isGranted) {

            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_PERMISSION_CODE_CAMERA);
        }
        return isGranted;
    }

    private boolean checkCameraPermission23Before() {

        // The check opens the camera and releases it at once; a null camera, or any exception,
        // which is logged, counts as not granted.
        boolean isGranted = false;
        try {
            Camera camera = Camera.open();
            isGranted = (camera == null ? false : true);
            if (camera != null) {
                camera.release();
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return isGranted;
    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one. For example,
     * coinName "BTC" with an empty address shows please_select_wallet_address and returns false
     * without looking at remark or code. The Google code is required only when isFgooglebind is
     * true.
     */
    private boolean checkInput(String coinName, String walletAddress, String remark, String code, String googleCode) {

        boolean isCorrect = false;

        if (TextUtils.isEmpty(coinName)) {

            mAddWalletView.onMessage(mContext.getString(R.string.coin_not_exist));
        } else if (TextUtils.isEmpty(walletAddress)) {

            mAddWalletView.onMessage(mContext.getString(R.string.please_select_wallet_address));
        } else if (TextUtils.isEmpty(remark)) {

            mAddWalletView.onMessage(mContext.getString(R.string.remark_not_empty));
        } else if (TextUtils.isEmpty(code)) {

            mAddWalletView.onMessage(mContext.getString(R.string.code_not_empty));
        } else {

            if (User.getInstance().getData().getUserInfo().isFgooglebind()) {

                if (TextUtils.isEmpty(googleCode)) {
                    mAddWalletView.onMessage(mContext.getString(R.string.please_google_code));
                } else {
                    isCorrect = true;
                }
            } else {
                isCorrect = true;
            }
        }

        return isCorrect;
    }

    @Override
    public void checkGoogleCode() {
        try {
            // If reading the user data throws, the error is logged and the row keeps its current
            // visibility.
            mAddWalletView.onUpdateGoogleCode(User.getInstance().getData().getUserInfo().isFgooglebind());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    @Override
    public boolean checkPermissionAndRequestPermission(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? checkCameraPermission23After(activity) : checkCameraPermission23Before();
    }

    @Override
    public void gotoQRScannerActivity(Activity activity) {

        String url = "etc://wallet:8888/qrscanner";
        // The request code lets the fragment's onActivityResult recognise the scanner's reply,
        // which setWalletAddress then reads.
        ExEventBus.getDefault().startActivityForResult(activity, url, REQUEST_CODE_QR_SCANNER);
    }

    @Override
    public void handlePermissionRequestResult(Activity activity, int requestCode, String[] permissions,  int[] grantResults) {

        if (requestCode == REQUEST_PERMISSION_CODE_CAMERA) {
            // Results are ignored unless both arrays are present and the same length, so index i
            // of one always pairs with index i of the other.
            if (permissions != null && grantResults != null && permissions.length == grantResults.length) {

                for (int i = 0; i < permissions.length; i++) {

                    String permission = permissions[i];
                    // Each entry is judged on its own. For example, permissions [CAMERA] with
                    // grantResults [PERMISSION_DENIED] shows only the no-permission message.
                    if (permission.equals(Manifest.permission.CAMERA) && PackageManager.PERMISSION_GRANTED == grantResults[i]) {

                        gotoQRScannerActivity(activity);
                    } else {

                        mAddWalletView.onMessage(mContext.getResources().getString(R.string.has_no_permission_of_camera));
                    }
                }
            }
        }
    }

    @Override
    public void onCount(boolean isFinish, int second, String msg) {

        // While counting, the button stays disabled and shows the counter's text; on finish it is
        // re-enabled with the request label.
        if (!isFinish) {

            mAddWalletView.onUpdateSendCodeBtn(false, msg);
        } else {

            mAddWalletView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void onDestroy() {
        if (mCountDowner != null) {
            mCountDowner.onDestroyCounter();
        }
    }

    @Override
    public void requestAddWallet(String coinName, String walletAddress, String remark, String code, String googleCode) {
        // A logged-out user gets neither a message nor a request.
        if (!User.getInstance().isLogin()) {
            return;
        }

        if (checkInput(coinName, walletAddress, remark, code, googleCode)) {

            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();

            // The one entered code goes to exactly one channel: with a non-empty telephone it is
            // sent as the message code, otherwise as the email code, and the other stays "". If
            // reading the telephone throws, both stay "" and the error is logged.
            String emailCode = "";
            String messageCode = "";
            try {
                String ftelephone = User.getInstance().getData().getUserInfo().getFtelephone();
                if (!TextUtils.isEmpty(ftelephone)) {
                    messageCode = code;
                } else {
                    emailCode = code;
                }
            } catch (Exception e) {
                LogUtils.exception(e);
            }

            // Users without isFgooglebind send null instead of a Google code.
            String googleCodeResult = null;
            if (User.getInstance().getData().getUserInfo().isFgooglebind()) {
                googleCodeResult = googleCode;
            }

            mAddWalletView.showLoading();
            mDataRepository.requestAddWallet(token,
                    secretKey,
                    coinName,
                    walletAddress,
                    remark,
                    messageCode,
                    googleCodeResult,
                    emailCode,
                    new DataSourceListener.OnRequestListener<AddWalletRes>() {
                @Override
                public int onFinish(boolean isUseLocalData, AddWalletRes addWalletRes, String errMsg) {

                    // Loading is dismissed on every callback, but messages and success handling
                    // happen only when isUseLocalData is true. On success the message is shown
                    // before onAddWalletSuccess closes the screen.
                    mAddWalletView.dismissLoading();
                    if (isUseLocalData) {

                        if (HttpManager.isRequestSuccess(addWalletRes)) {

                            mAddWalletView.onMessage(addWalletRes.getMsg());
                            mAddWalletView.onAddWalletSuccess();
                        } else {

                            mAddWalletView.onMessage(addWalletRes.getMsg());
                        }
                    }
                    return 0;
                }
            });
        }
    }

    @Override
    public void requestSendCode() {

        // The button is disabled with the requesting label before the call, so it cannot be tapped
        // again while the request runs.
        mAddWalletView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting));
        // verification code request type for adding a wallet
        mCodePresenter.requestCodeLogined(8, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean isUseLocalData, BaseCode baseCode, String errMsg) {

                // Success starts the countdown, which then controls the button through onCount. A
                // failure, or a callback with isUseLocalData false, re-enables the button with the
                // request label straight away.
                if (isUseLocalData) {

                    if (HttpManager.isRequestSuccess(baseCode)) {

                        // 开启倒计时
                        mCountDowner.startCounter();
                    } else {

                        mAddWalletView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                    }
                } else {

                    mAddWalletView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                }
                return 0;
            }
        });
    }

    @Override
    public void setWalletAddress(Intent data) {

        // A null intent, a missing "address" extra or an empty address leaves the field unchanged.
        if (data != null && data.hasExtra("address")) {
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {

                mAddWalletView.onUpdateWalletAddress(address);
            }
        }
    }

    @Override
    public void start() {
        checkGoogleCode();
    }
}
