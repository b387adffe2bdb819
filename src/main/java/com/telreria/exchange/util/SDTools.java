/*
 * Builds the app's folder paths on external storage, creating each folder the first time it is
 * asked for. getDownloadPath calls getRootPath, which calls getSDPath, and a null at any level is
 * passed up as null.
 */
package com.telreria.exchange.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.telreria.exchange.R;

import java.io.File;

public class SDTools {

    public static final String ROOT_DIR_NAME = "TelreRia";
    public static final String DOWNLOAD_PATH = "download";

    public static String getDownloadPath(Context context) {
        String path = getRootPath(context);
        String resultPath = null;
        if (!TextUtils.isEmpty(path)) {
            resultPath = path + File.separator + DOWNLOAD_PATH;
            File file = new File(resultPath);
            if (!file.exists()) {
                // The path is returned whether or not mkdirs succeeds, so callers writing there
                // must handle a missing folder.
                file.mkdirs();
            }
        }
        return resultPath;
    }

    /**
     * 获取用于缓存目录以及文件的根目录
     *
     * @return 返回一个sdcard目录下ETCWin目录路径
     */
    public static String getRootPath(Context context) {
        String path = getSDPath();
        String resultPath;
        if (path != null) {
            resultPath = path + File.separator + ROOT_DIR_NAME;
            File file = new File(resultPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            resultPath = null;
            // Shows the no-storage message before returning null. A Toast needs a thread with a
            // Looper, so callers should be on the main thread.
            Toast.makeText(context, R.string.no_sdcard_can_not_save, Toast.LENGTH_SHORT).show();
        }
        return resultPath;
    }

    /**
     * @return sdcard路径
     */
    public static String getSDPath() {
        // Only the fully mounted state counts; MEDIA_MOUNTED_READ_ONLY also returns null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdDir;
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
            return sdDir.toString();
        } else {
            return null;
        }

    }
}
