/*
 * Declares a pooled service for setting up a third-party SDK, authorising, checking and opening
 * URLs, opening live content by code, drawing a QR code bitmap, and logging in or out. Login
 * reports its result through TBLoginCallback rather than a return value.
 */
package com.tordenix.ppym.services.thirdpartyapi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import chao.java.tools.servicepool.IService;

import java.util.Map;

public interface AlibcService extends IService {
  void init(Application context);

  void doAuth(Context context);

  String getTbAuthUrl();

  boolean shouldIntercept(Context context, String url);

  void openByUrl(Context activity, String url);

  void openLiveByCode(Activity activity, String code, Map<String, String> extMap, String customScanTip);

  Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix);

  boolean checkLogin();

  void login(TBLoginCallback callback);

  void logout();

  interface TBLoginCallback {
    void onSuccess();

    void onFailure(int code, String msg);
  }
}
