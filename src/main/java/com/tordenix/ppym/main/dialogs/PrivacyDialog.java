/*
 * Shows a privacy prompt that cannot be cancelled and whose body text embeds two tappable policy
 * links. setupDialogView sets the header image, builds the linked text and sends both button
 * clicks to this dialog's onClick. onClick either saves the agreement flag in stable storage or
 * logs the user out, and it dismisses in both cases. Each link is a LinkSpan that routes to its
 * page path through the dialog's route service and activity.
 */
package com.tordenix.ppym.main.dialogs;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.main.databinding.PrivacyDialogBinding;
import com.tordenix.ppym.services.serviceapi.UserService;

/**
 * 隐私政策确认弹窗（审核包登录后展示）：同意后记录 privacy_agreement，不同意则退出登录
 */
@Service(path = "/dialog/privacyDialog")
public class PrivacyDialog extends BaseDialog<PrivacyDialogBinding> implements View.OnClickListener, IService {

    /**
     * These titles are concatenated into the body, and their lengths drive the span offsets below,
     * so changing their text moves the links with it.
     */
    private static final String USER_AGREEMENT = "《拼拼优米用户注册协议》";
    private static final String USER_PRIVACY = "《拼拼优米隐私政策》";

    @Override
    protected Class<PrivacyDialogBinding> viewBindingClass() {
        return PrivacyDialogBinding.class;
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        // 只能通过同意/不同意关闭
        disableCancelable();
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, PrivacyDialogBinding viewBinding) {
        ossService.bindOssViewImage(viewBinding.image, "ppym_privacy_title.webp");

        String prefix = "感谢您使用拼拼优米！请您在使用前仔细阅读";
        String middle = "和";
        String suffix = "，充分了解我们收集、使用和保护您个人信息的规则。如您同意，请点击“同意”开始使用我们的服务。";
        // With the current strings the prefix has 20 characters, so the agreement link covers [20,
        // 32). After the one-character middle, the privacy link covers [33, 43).
        SpannableString text = new SpannableString(prefix + USER_AGREEMENT + middle + USER_PRIVACY + suffix);
        int agreementStart = prefix.length();
        int privacyStart = agreementStart + USER_AGREEMENT.length() + middle.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a title out of its link.
        text.setSpan(new LinkSpan("/misc/userAgreement"), agreementStart,
                agreementStart + USER_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new LinkSpan("/misc/privacyPage"), privacyStart,
                privacyStart + USER_PRIVACY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.text.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not open.
        viewBinding.text.setMovementMethod(LinkMovementMethod.getInstance());

        viewBinding.agree.setOnClickListener(this);
        viewBinding.notAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compared by reference, because both buttons share this one listener.
        if (viewBinding.agree == v) {
            StorageHelper.getStableStorage().putBoolean("privacy_agreement", true);
        } else if (viewBinding.notAgree == v) {
            Spa.getService(UserService.class).logout(getContext());
        }
        // Runs after either branch, so the flag is stored or the logout is started before the
        // dialog closes.
        dismiss();
    }

    /**
     * Inner rather than static so that onClick can reach the dialog's routeService and
     * getActivity.
     */
    private class LinkSpan extends ClickableSpan {
        private final String path;

        LinkSpan(String path) {
            this.path = path;
        }

        @Override
        public void onClick(@NonNull View widget) {
            routeService.navigationByPath(getActivity(), path);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the default link color and underline are not applied; only
            // this fixed color is.
            ds.setColor(Color.parseColor("#FF6034"));
        }
    }
}
