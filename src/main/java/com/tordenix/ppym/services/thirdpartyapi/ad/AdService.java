/*
 * Declares a pooled service that shows a splash ad inside a given container view and reports to an
 * ADOSETListener.
 */
package com.tordenix.ppym.services.thirdpartyapi.ad;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import chao.java.tools.servicepool.IService;

public interface AdService extends IService {
  /**
   *  开屏广告
   * */
  void showSplash(FragmentActivity activity, ViewGroup splashAdContainer, ADOSETListener listener);
}
