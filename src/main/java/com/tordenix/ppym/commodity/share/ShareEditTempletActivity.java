/*
 * Edits the share-text template, a text whose {标题}, {原价}, {券后价} and {淘口令} keys stand for product
 * values. The editor starts from the TEXT extra or, when that is empty, from the server's current
 * template. The user can reload the server default, preview the text filled with this product's
 * values, or save. Saving sends the raw template, keys included, to the server and, only on
 * success, finishes with RESULT_OK and the template as the TEXT extra. Product values from the
 * router are used only by the preview.
 */
package com.tordenix.ppym.commodity.share;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.databinding.ActivityShareEditTempletBinding;
import com.tordenix.ppym.commodity.databinding.DialogPreviewShareTempletBinding;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.commodity.request.ShareTempletBody;
import com.tordenix.ppym.services.routeapi.commodity.CommodityExtras;

/**
 * 编辑分享模板: edit, preview, restore the default and save the share-text template. A saved
 * template goes back to the share screen as the TEXT extra.
 */
@Service(path = "/commodity/shareEdit")
public class ShareEditTempletActivity extends PpymActivity<ActivityShareEditTempletBinding> implements IService {
    /**
     * Placeholder keys, matched literally with braces; the hint line on screen lists the same
     * four.
     */
    static final String KEY_TITLE = "{标题}";
    static final String KEY_ORIGIN_PRICE = "{原价}";
    static final String KEY_END_PRICE = "{券后价}";
    static final String KEY_TKL = "{淘口令}";

    private String title;
    private String originPrice;
    private String endPrice;
    private String tkl;

    /**
     * The template with its keys replaced by the product's values.
     */
    static String fillTemplet(String templet, String title, String originPrice, String endPrice, String tkl) {
        // Each key is replaced at every place it occurs, and a null value becomes an empty string.
        // With title "T" and endPrice "9.9", "{标题} 券后{券后价}" gives "T 券后9.9"; a null template gives
        // "".
        if (templet == null) return "";
        return templet.replace(KEY_TITLE, nonNull(title))
                .replace(KEY_ORIGIN_PRICE, nonNull(originPrice))
                .replace(KEY_END_PRICE, nonNull(endPrice))
                .replace(KEY_TKL, nonNull(tkl));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected Class<ActivityShareEditTempletBinding> viewBindingClass() {
        return ActivityShareEditTempletBinding.class;
    }

    @Override
    public void setupView(ActivityShareEditTempletBinding viewBinding) {
        title = routerViewService.getRouterString(CommodityExtras.TITLE);
        originPrice = routerViewService.getRouterString(CommodityExtras.ORIGIN_PRICE);
        endPrice = routerViewService.getRouterString(CommodityExtras.END_PRICE);
        tkl = routerViewService.getRouterString(CommodityExtras.TKL);

        viewBinding.actionBar.title.setText("编辑分享模板");
        viewBinding.actionBar.backBtn.setOnClickListener(v -> onBackPressed());
        viewBinding.fxwamb.setText("可用：" + KEY_TITLE + " " + KEY_ORIGIN_PRICE + " " + KEY_END_PRICE + " " + KEY_TKL);

        // A template handed in by the caller wins; the server is asked only when none was passed.
        String text = routerViewService.getRouterString(CommodityExtras.TEXT);
        if (TextUtils.isEmpty(text)) {
            requestCurrTemplet();
        } else {
            setTemplet(text);
        }

        // Restoring the default only fills the editor after the user confirms; nothing is saved
        // until save().
        viewBinding.recoverTemplet.setOnClickListener(v -> tipsViewService.showConfirm("恢复默认", "确定恢复默认模板吗？", "取消", "确定",
                (dialog, which) -> requestDefaultTemplet()));
        viewBinding.previewBtn.setOnClickListener(v -> preview());
        viewBinding.saveBtn.setOnClickListener(v -> save());
    }

    private void setTemplet(String templet) {
        viewBinding.editTemplet.setText(templet);
        // Puts the cursor at the end of the loaded text.
        viewBinding.editTemplet.setSelection(viewBinding.editTemplet.getText().length());
    }

    private void requestCurrTemplet() {
        RequestHelper.obtain(CommodityApi.class)
                .getShareCurrTemplet()
                .callback(this, new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null entry leaves the editor empty instead of failing.
                        setTemplet(nonNull(response.getEntry()));
                    }
                });
    }

    private void requestDefaultTemplet() {
        RequestHelper.obtain(CommodityApi.class)
                .getShareDefaultTemplet()
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        setTemplet(nonNull(response.getEntry()));
                    }
                });
    }

    private void preview() {
        DialogPreviewShareTempletBinding binding = DialogPreviewShareTempletBinding.inflate(LayoutInflater.from(this));
        // The preview fills the editor's current text, saved or not.
        binding.tvTemplet.setText(fillTemplet(viewBinding.editTemplet.getText().toString(), title, originPrice, endPrice, tkl));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void save() {
        String templet = viewBinding.editTemplet.getText().toString();
        // A template of only whitespace is refused before any request is sent.
        if (TextUtils.isEmpty(templet.trim())) {
            tipsViewService.showToast("模板不能为空");
            return;
        }
        ShareTempletBody body = new ShareTempletBody();
        // The template is sent as typed, with its keys, not filled with values.
        body.setShareTemplate(templet);
        RequestHelper.obtain(CommodityApi.class)
                .saveShareTemplet(body)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<String>>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        tipsViewService.showSuccess("保存成功");
                        Intent data = new Intent();
                        // The untrimmed template goes back to the caller, and the screen closes
                        // only after the server accepts it.
                        data.putExtra(CommodityExtras.TEXT, templet);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }
}
