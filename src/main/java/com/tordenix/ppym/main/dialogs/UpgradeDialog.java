/*
 * Shows an app-upgrade prompt whose title, subtitle, body, download URL and force flag come from
 * router parameters. When the update is forced, the dialog cannot be cancelled and the abandon
 * button is hidden, leaving only submit. A background image is fetched with Glide from a URL built
 * by OssService and applied once it loads. Submit passes apkUrl to AppVersionService's download
 * dialog. Abandon tells that service to defer the version and dismisses. apkUrl is set in
 * setupDialogView, so that must run before onClick.
 */
package com.tordenix.ppym.main.dialogs;

import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.main.databinding.UpgradeDialogBinding;
import com.tordenix.ppym.services.serviceapi.AppVersionService;
import com.tordenix.ppym.services.serviceapi.OssService;

@Service(path = "/dialog/upgradeDialog")
public class UpgradeDialog extends BaseDialog<UpgradeDialogBinding> implements View.OnClickListener,IService {
    /**
     * File name handed to OssService.getOssUrl to build the background image URL.
     */
    private static final String BG_URL_SUFFIX = "bg_app_upgrade.png";

    /**
     * Written during view setup and read when submit is clicked.
     */
    private String apkUrl;

    @Override
    protected void initFragment() {
        super.initFragment();
    }

    @Override
    protected Class<UpgradeDialogBinding> viewBindingClass() {
        return UpgradeDialogBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UpgradeDialogBinding viewBinding) {
        String title            = routerViewService.getRouterString("title");
        String subtitle         = routerViewService.getRouterString("subtitle");
        String content          = routerViewService.getRouterString("content");
        apkUrl                  = routerViewService.getRouterString("apkUrl");
        boolean isForce         = routerViewService.getRouterBoolean("isForce");

        viewBinding.title.setText(title);
        viewBinding.subtitle.setText(subtitle);
        viewBinding.content.setText(content);
        viewBinding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewBinding.submit.setOnClickListener(this);
        viewBinding.abandon.setOnClickListener(this);
        // Only the forced case changes cancelability; otherwise the base dialog's setting stays as
        // it is.
        if(isForce){
            setCancelable(false);
        }
        viewBinding.abandon.setVisibility(isForce? View.GONE : View.VISIBLE);

        String upgradeBgUrl = Spa.getService(OssService.class).getOssUrl(BG_URL_SUFFIX);
        Glide.with(viewBinding.getRoot()).load(upgradeBgUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Glide can deliver submit() results off the main thread, so the background is set
                // on the UI thread. Returning false leaves the resource for Glide's normal
                // handling.
                runOnUiThread(()->viewBinding.getRoot().setBackground(resource));
                return false;
            }
        }).submit();
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the binding's views.
        if(viewBinding.submit == v){
            //下载
            Spa.getService(AppVersionService.class).showDownloadDialog(((AppCompatActivity) getActivity()), apkUrl);
        }else if(viewBinding.abandon == v){
            Spa.getService(AppVersionService.class).pendingVersion();
            dismiss();
        }
    }
}
