/*
 * Resolves the empty-page images and the loading animation to OSS URLs by passing each file name
 * through OssService, which comes from Spa.
 */
package com.tordenix.ppym.base.constant;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.services.serviceapi.OssService;

public interface ImageResources {
    String IMG_SUFFIX_COMMODITY_SEARCH = Url.get("img_page_empty_commodity_search.png");
    String IMG_SUFFIX_COMMODITY_OOS = Url.get("img_page_empty_commodity_oos.png");
    String IMG_SUFFIX_FAVORITE = Url.get("img_page_empty_favorite.png");
    String IMG_SUFFIX_FANS_LIST = Url.get("img_page_empty_fans_list.png");
    String IMG_SUFFIX_FANS_SEARCH = Url.get("img_page_empty_fans_search.png");
    String IMG_SUFFIX_ORDER_LIST = Url.get("img_page_empty_order_list.png");
    String IMG_SUFFIX_RICE_DETAILS = Url.get("img_page_empty_rice_details.png");

    String LOADING_GIF = Url.get("ppym_loading.gif");

    class Url {
        /**
         * Looked up once, when Url is initialized while the interface's fields are first computed,
         * so every constant shares this service.
         */
        private static OssService ossService = Spa.getService(OssService.class);

        /**
         * Returns whatever getOssUrl gives for the name, and each constant keeps that value.
         */
        static String get(String fileName) {
            return ossService.getOssUrl(fileName);
        }
    }
}
