/*
 * Runs as an eager init service, not a lazy one: onInit first starts one-key login with the app
 * credentials, then downloads the login video in the background if it is missing. The download
 * happens only when the external files directory is available and no file of that name exists
 * there. The source URL comes from OssService for the same file name.
 */
package com.tordenix.ppym.user;

import android.content.Context;
import android.util.Log;

import chao.android.tools.servicepool.Spa;
import chao.android.tools.servicepool.init.AndroidInitService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Init;
import chao.java.tools.servicepool.annotation.Service;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tordenix.ppym.services.serviceapi.DownloadService;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.io.File;

@Init(lazy = false)
@Service
public class UserInit extends AndroidInitService implements IService {

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    @Override
    protected void onInit(final Context context) {

        // 一键登录
        initNumberLogin(context);

        // 下载用户登录视频
        File externalFilesDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; the download is
        // then skipped for this run.
        if (null != externalFilesDir) {
            File videoFile = new File(externalFilesDir.getAbsolutePath() + File.separator + "user_login_video.mp4");
            // The existence check stops each launch from downloading again once the file is saved.
            if (!videoFile.exists()) {
                DownloadService downloadService = Spa.getService(DownloadService.class);
                final OssService service = Spa.getService(OssService.class);
                // The target passed is the directory, not videoFile, so the check above relies on
                // the download landing under the same file name.
                downloadService.downloadFileSilently(service.getOssUrl("user_login_video.mp4"), externalFilesDir.getAbsolutePath());
            }
        }
    }

    /**
     * 一键登录初始化
     */
    private void initNumberLogin(Context context) {
        // The callback only logs the result code and text, so a failed init does not stop the rest
        // of onInit.
        OneKeyLoginManager.getInstance().init(context, APP_ID, (code, result) -> {
            Log.e("OneKeyLoginManager", "初始化： code==" + code + "   result==" + result);
        });
    }
}
