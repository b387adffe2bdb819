/*
 * Runs the in-app update flow. checkForUpdate reads the cached app version info, decides from its
 * update type whether to show an UpdateWindow and whether it can be dismissed, and registers this
 * object as the window's listener. Confirming starts one APK download, whose progress is pushed to
 * that window. When the download finishes, the file is opened for install only if its package name
 * and signatures match the running app. One shared instance holds the version info, the window and
 * the downloading flag, so checkForUpdate must run before a confirm can do anything.
 */
package com.telreria.exchange.module.common.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.util.LogUtils;
import com.telreria.exchange.util.SDTools;
import com.github.talmetra.download.DownloadManager;
import com.github.talmetra.download.DownloadTask;

import java.io.File;
import java.util.Arrays;

/**
 * 更新管理器
 */
public class UpdateManager implements UpdateWindow.OnUpdateWindowListener {

    /***
     * 单例
     */
    private static UpdateManager instance;

    /**
     * app版本实体
     */
    private CommonConfig.DataBean.AppVersionBean mAppVersionBean;

    /**
     * 下载管理器
     */
    private DownloadManager mDownloadManager;

    /**
     * 是否正在下载
     */
    private boolean mIsDownloading;

    /**
     * 更新窗口
     */
    private UpdateWindow mUpdateWindow;

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private UpdateManager() {
        mIsDownloading = false;

        mDownloadManager = DownloadManager.getInstance(BaseApplication.getContext());
    }

    /**
     * 下载并安装
     */
    private void downloadAndInstall() {
        // Ignores a confirm that arrives before checkForUpdate has loaded version info, and
        // repeated taps while a download is running; the flag is cleared only in onFinish.
        if (null == mAppVersionBean || mIsDownloading) {
            return;
        }

        mIsDownloading = true;

        startDownload();
    }

    /**
     * Creates the shared instance on the first call and returns that same one on later calls.
     */
    public static UpdateManager getInstance() {
        if (null == instance) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * 安装Apk
     *
     * @param context
     * @param path
     */
    private static void installApk(Context context, String path) {
        // An empty or null path from the download callback ends here without starting the
        // installer.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The installer is opened only for an archive whose package name and signatures match this
        // app.
        if (!hasSameSignature(context, path)) {
            return;
        }

        // A file Uri with the APK MIME type hands the file to the system package installer.
        // FLAG_ACTIVITY_NEW_TASK is required because the caller passes the application context,
        // not an Activity.
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Apk是否与当前应用包名及签名一致
     *
     * @param context
     * @param path
     * @return
     */
    private static boolean hasSameSignature(Context context, String path) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            // Rejects an archive that cannot be parsed, carries no signatures, or declares a
            // different package name.
            if (null == archiveInfo || null == archiveInfo.signatures || archiveInfo.signatures.length == 0
                    || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both sides must list the same
            // signatures in the same order.
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            // Any failure, such as the installed package lookup throwing, is logged and treated as
            // a mismatch, so no install is attempted.
            LogUtils.exception(e);
            return false;
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Downloads the upgrade URL into SDTools' download directory; the listener clears the
        // downloading flag and installs the file when it finishes.
        mDownloadManager.download(mAppVersionBean.getUpgradeUrl(), SDTools.getDownloadPath(BaseApplication.getContext()), "TELRERIA", 1, new DownloadTask.TaskListener() {
            @Override
            public void onFinish(String name, String path) {
                mIsDownloading = false;
                installApk(BaseApplication.getContext(), path);
            }

            @Override
            public void onUpdate(int position, int total, int downloadSize, int progress) {
                // The window set in checkForUpdate receives the progress value, which is widened
                // from int to float.
                mUpdateWindow.updateProgress(progress);
            }
        });
    }

    /**
     * 检查更新
     *
     * @param context
     * @param parent
     * @return
     */
    public boolean checkForUpdate(Context context, View parent) {
        // Reloaded on every call, so each check uses the latest cached config.
        mAppVersionBean = CommonConfigLocalData.getInstance().getUpdateInfo();
        if (null == mAppVersionBean) {
            return false;
        }

        boolean isCanCancel = false;
        boolean isCanUpdate = false;
        // Maps the update type: NO shows nothing and returns false; NORMAL shows a window that can
        // be cancelled; FORCE hides the cancel button and blocks cancelling. Any other value
        // leaves both flags false, so it also returns false.
        switch (mAppVersionBean.getUpdateType()) {
            case CommonConfig.DataBean.AppVersionBean.UPDATE_TYPE_NO:
                isCanCancel = true;
                isCanUpdate = false;
                break;
            case CommonConfig.DataBean.AppVersionBean.UPDATE_TYPE_NORMAL:
                isCanCancel = true;
                isCanUpdate = true;
                break;
            case CommonConfig.DataBean.AppVersionBean.UPDATE_TYPE_FORCE:
                isCanCancel = false;
                isCanUpdate = true;
        }

        if (!isCanUpdate) {
            return false;
        }

        // A new window is created on each check and replaces the reference that progress updates
        // go to.
        mUpdateWindow = new UpdateWindow(context);
        mUpdateWindow.setOnUpdateWindowListener(this);
        mUpdateWindow.setCancelable(isCanCancel);
        mUpdateWindow.setCancelButtonVisible(isCanCancel);
        mUpdateWindow.setUpdateContent(mAppVersionBean.getUpgradeContent());
        mUpdateWindow.showFullWindow(parent);

        return true;
    }

    /**
     * 是否需要更新
     *
     * @return
     */
    public boolean needUpdate() {
        boolean needUpdate = false;

        try {
            // Reads the type from the full config rather than from getUpdateInfo. Any type above
            // NO counts, and an exception anywhere in the chain, such as a missing config, is
            // logged and yields false.
            if (CommonConfigLocalData.getInstance().getConfig().getData().getAppVersion().getUpdateType() > CommonConfig.DataBean.AppVersionBean.UPDATE_TYPE_NO) {
                needUpdate = true;
            }
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        return needUpdate;
    }

    /**
     * Nothing to undo here because the window dismisses itself before calling this.
     */
    @Override
    public void onUpdateCancel() {
    }

    @Override
    public void onUpdateConfirm() {
        // The window is left open so that download progress appears in it.
        downloadAndInstall();
    }

}
