package com.tordenix.ppym.thirdparty.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornGifImageLoader;

/**
 * 七鱼客服的 GIF 加载器 (GIFs of the chat screen are loaded with Glide on the application context).
 */
public class GlideGifImageLoader implements UnicornGifImageLoader {

    private final Context context;

    public GlideGifImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
