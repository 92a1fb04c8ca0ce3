package com.tordenix.ppym.thirdparty.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 七鱼客服的图片加载器 (images of the chat screen are loaded with Glide on the application context).
 */
public class QiyuGlideImageLoader implements UnicornImageLoader {

    private final Context context;

    public QiyuGlideImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
