/*
 * Screen registered with the service router at /h5/webPage that hosts a single WebFragment. It
 * forwards the intent extras as the fragment's arguments, passes title-bar requests from
 * JavaScript to that fragment and lets it handle back presses first.
 */
package com.tordenix.ppym;

import android.content.Intent;
import android.os.Bundle;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.BaseActivity;
import com.tordenix.ppym.h5.R;
import com.tordenix.ppym.h5.databinding.ActivityWebBinding;
import com.tordenix.ppym.services.serviceapi.LoggerService;

/**
 * Web 页面
 */
@Service(path = "/h5/webPage")
public class WebActivity extends BaseActivity<ActivityWebBinding> implements IService {

    private static final String TAG = WebActivity.class.getName();

    /**
     * Resolved once, when the activity instance is constructed.
     */
    private final LoggerService logger = Spa.getService(LoggerService.class);
    private WebFragment webFragment;

    @Override
    protected Class<ActivityWebBinding> viewBindingClass() {
        return ActivityWebBinding.class;
    }

    @Override
    public void setupView(ActivityWebBinding dataBinding) {
        // The routed url is only logged here. The fragment reads its own data from the intent
        // extras.
        String url = routerViewService.getRouterString("url");
        logger.d(TAG,"url--"+url);
        Intent intent = getIntent();
        Bundle bundle = null;
        // Without an intent, the fragment's arguments stay null.
        if (intent != null) {
            bundle = intent.getExtras();
        }
        webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, webFragment).commit();
    }

    /**
     * Requires setupView to have run first, because webFragment is null until then.
     */
    public void setRightTitleBar(TitleBarEntity titleBarEntity) {
        webFragment.setRightTitleBar(titleBarEntity);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it consumed the back press, such as by going back in
        // history. The activity closes only when the fragment declines.
        if (webFragment != null && !webFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int defaultStatusBarColor() {
        // Opaque white in ARGB form, with alpha 0xFF.
        return 0xFFFFFFFF;
    }
}
