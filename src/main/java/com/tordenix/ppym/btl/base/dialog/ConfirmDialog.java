/*
 * Confirmation dialog registered in servicepool under /dialog/confirmDialog. In setupDialogView it
 * builds its title, content and two buttons from router string and int arguments. A substring of
 * the content can be colored and made clickable; tapping it sets RESULT_OK with an isClickSpan
 * flag and dismisses. Each button calls its listener when one is set. Otherwise the left button
 * dismisses, and the right button returns the content text as RESULT_OK to the host activity and
 * then dismisses.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.databinding.DialogConfirmBinding;

import java.util.Objects;

@Service(path = "/dialog/confirmDialog")
public class ConfirmDialog extends BaseDialog<DialogConfirmBinding> implements IService {
    private static final String TAG = "ConfirmDialog";

    /**
     * Optional click handlers. When set, they replace the default behavior entirely, including the
     * dismiss, so the dialog stays open unless the handler closes it.
     */
    private DialogInterface.OnClickListener leftClickListener;
    private DialogInterface.OnClickListener rightClickListener;

    @Override
    protected Class<DialogConfirmBinding> viewBindingClass() {
        return DialogConfirmBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogConfirmBinding viewBinding) {
        String title = routerViewService.getRouterString("title");
        // The title view is made visible only for a non-empty title. Otherwise it keeps its layout
        // visibility, and the title size and color are not applied.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText(title);

            // Sizes are in sp. A value of 0, the default when absent, keeps the layout's size.
            int titleTextSize = routerViewService.getRouterInt("titleTextSize", 0);
            if (titleTextSize != 0) {
                viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            }
            String titleTextColor = routerViewService.getRouterString("titleTextColor");
            if (!TextUtils.isEmpty(titleTextColor)) {
                // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything it cannot parse.
                viewBinding.tvTitle.setTextColor(Color.parseColor(titleTextColor));
            }
        }

        int contentTextSize = routerViewService.getRouterInt("contentTextSize", 0);
        if (contentTextSize != 0) {
            viewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        }
        String contentTextColor = routerViewService.getRouterString("contentTextColor");
        if (!TextUtils.isEmpty(contentTextColor)) {
            viewBinding.tvContent.setTextColor(Color.parseColor(contentTextColor));
        }
        // A value of 0 keeps the layout gravity. Any Gravity value, such as 17 (Gravity.CENTER),
        // replaces it.
        int contentGravity = routerViewService.getRouterInt("contentGravity", 0);
        if (contentGravity != 0) {
            viewBinding.tvContent.setGravity(contentGravity);
        }
        String content = routerViewService.getRouterString("content");
        // Missing content is logged and replaced by an empty string, so the span code below always
        // has non-null text.
        if (content == null) {
            loggerService.e(TAG, "confirm dialog content is null.");
            content = "";
        }
        SpannableString spannableString = new SpannableString(content);
        String clickContent = routerViewService.getRouterString("colorSpanContent");
        String spannColor = routerViewService.getRouterString("spanColor");
        // Needs both the substring and its color, and only the first occurrence is styled. For
        // content "Read the terms now" and colorSpanContent "terms", startIndex is 9 and endIndex
        // is 14.
        if (!TextUtils.isEmpty(clickContent) && !TextUtils.isEmpty(spannColor) && content.contains(clickContent)) {
            int startIndex = content.indexOf(clickContent);
            int endIndex = startIndex + clickContent.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent();
                    intent.putExtra("isClickSpan", true);
                    // requireNonNull throws NullPointerException if the fragment is no longer
                    // attached to an activity when the span is tapped.
                    Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("content", String.valueOf(viewBinding.tvContent.getText()));
                    dismiss();
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(spannColor)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
            // highlight color removes the press highlight.
            viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.tvContent.setHighlightColor(Color.parseColor("#00000000"));
        }

        viewBinding.tvContent.setText(spannableString);

        // 0 equals View.VISIBLE and doubles as "not set", so only values such as 4 (INVISIBLE) or
        // 8 (GONE) change the left button.
        int leftVisibility = routerViewService.getRouterInt("leftVisibility", 0);
        if (leftVisibility != 0) {
            viewBinding.tvCancel.setVisibility(leftVisibility);
        }
        String leftButtonText = routerViewService.getRouterString("leftButtonText");
        if (!TextUtils.isEmpty(leftButtonText)) {
            viewBinding.tvCancel.setText(leftButtonText);
        }
        String rightButtonText = routerViewService.getRouterString("rightButtonText");
        if (!TextUtils.isEmpty(rightButtonText)) {
            viewBinding.tvSure.setText(rightButtonText);
        }

        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    // The listener receives the AppCompatDialog and BUTTON_NEGATIVE, and is
                    // responsible for closing the dialog itself.
                    leftClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
            }
        });
        viewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    // The default right action returns the displayed content, including any span
                    // text, to the host activity as RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("content", String.valueOf(viewBinding.tvContent.getText()));
                    Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
                    dismiss();
                }
            }
        });
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    public void setLeftClickListener(DialogInterface.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(DialogInterface.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
