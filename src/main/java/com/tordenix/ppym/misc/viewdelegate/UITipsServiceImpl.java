/*
 * Shows toasts, a progress dialog and confirm dialogs for whichever activity is bound at the
 * moment. Dialog work goes through runOnUiThread and is checked against usableActivity, so a show
 * that arrives with no live activity does nothing visible. The fields track at most one progress
 * dialog and one confirm dialog. A new confirm dialog dismisses the previous one, while a second
 * showProgressDialog only changes the text of the dialog already on screen. Binding a different
 * activity or unbinding clears the fields at once and dismisses the old dialogs on the main
 * thread.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

/**
 * Tips of one screen (a new instance per lookup): toasts work without a bound activity (through
 * the application context); the progress and confirm dialogs need one and are dismissed when it
 * is unbound.
 * <p>
 * The showConfirm overloads read their arguments the way the screens pass them:
 * (text, button, listener) shows one button;
 * (text, cancel, confirm, cancelListener, confirmListener) and
 * (title, text, cancel, confirm, confirmListener) show a cancel and a confirm button.
 */
@Service(scope = -268435453, disableIntercept = true)
public class UITipsServiceImpl implements TipsViewService, IService {

    /**
     * Shown when showProgressDialog gets null or empty text.
     */
    private static final String DEFAULT_PROGRESS_TEXT = "加载中...";
    /**
     * Used as the positive button label whenever a confirm label is null or empty;
     * DEFAULT_CANCEL_TEXT does the same for negative buttons.
     */
    private static final String DEFAULT_CONFIRM_TEXT = "确定";
    private static final String DEFAULT_CANCEL_TEXT = "取消";

    /**
     * Null while unbound; dialogs need it, but toasts fall back to the context from
     * Spa.getContext.
     */
    private Activity activity;

    /**
     * The progress dialog on screen, or null; progressText is the label inside it, kept so that a
     * repeated show can change the text without building a new dialog.
     */
    private Dialog progressDialog;

    private TextView progressText;

    /**
     * The last confirm dialog shown, tracked only so that the next one or an unbind can dismiss
     * it.
     */
    private Dialog confirmDialog;

    @Override
    public void bindActivity(Activity activity) {
        // Binding the same activity again keeps its dialogs; only a switch to another activity
        // dismisses those created for the old one.
        if (this.activity != null && this.activity != activity) {
            dismissDialogs();
        }
        this.activity = activity;
    }

    @Override
    public void unbindActivity() {
        dismissDialogs();
        activity = null;
    }

    @Override
    public void showToast(String hint) {
        // All three toast methods show the same plain toast. With no bound activity the context
        // from Spa.getContext is used, so toasts still work between screens.
        ToastUtil.show(context(), hint);
    }

    @Override
    public void showSuccess(String hint) {
        ToastUtil.show(context(), hint);
    }

    @Override
    public void showError(String hint) {
        ToastUtil.show(context(), hint);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void showProgressDialog(String text) {
        // Dialogs must be built and shown on the main thread; runOnUiThread runs the lambda inline
        // when the call is already on it.
        runOnUiThread(() -> {
            Activity host = usableActivity();
            if (host == null) {
                return;
            }
            String message = TextUtils.isEmpty(text) ? DEFAULT_PROGRESS_TEXT : text;
            // A dialog that is still showing is reused and only its text changes, so two shows
            // followed by one hide leave nothing on screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressText.setText(message);
                return;
            }
            // createProgressDialog also sets progressText, which the reuse branch above relies on.
            progressDialog = createProgressDialog(host, message);
            progressDialog.show();
        });
    }

    @Override
    public void hideProgressDialog() {
        runOnUiThread(() -> {
            // The fields are cleared even when nothing was showing, so the next show always builds
            // a fresh dialog.
            dismiss(progressDialog);
            progressDialog = null;
            progressText = null;
        });
    }

    @Override
    public void showConfirm(String message, String button, DialogInterface.OnClickListener onClickListener) {
        runOnUiThread(() -> {
            Activity host = usableActivity();
            if (host == null) {
                return;
            }
            // Only one button is shown: the listener runs on the positive button, and tapping it
            // also closes the dialog, as AlertDialog buttons do.
            AlertDialog.Builder builder = new AlertDialog.Builder(host)
                    .setMessage(message)
                    .setPositiveButton(TextUtils.isEmpty(button) ? DEFAULT_CONFIRM_TEXT : button, onClickListener);
            showConfirmDialog(builder.create());
        });
    }

    @Override
    public void showConfirm(String message, String cancel, String confirm,
                            DialogInterface.OnClickListener cancelListener,
                            DialogInterface.OnClickListener confirmListener) {
        runOnUiThread(() -> {
            Activity host = usableActivity();
            if (host == null) {
                return;
            }
            // cancelListener goes to the negative button and confirmListener to the positive one;
            // either may be null, and that button then only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(host)
                    .setMessage(message)
                    .setNegativeButton(TextUtils.isEmpty(cancel) ? DEFAULT_CANCEL_TEXT : cancel, cancelListener)
                    .setPositiveButton(TextUtils.isEmpty(confirm) ? DEFAULT_CONFIRM_TEXT : confirm, confirmListener);
            showConfirmDialog(builder.create());
        });
    }

    @Override
    public void showConfirm(String title, String message, String cancel, String confirm,
                            DialogInterface.OnClickListener confirmListener) {
        runOnUiThread(() -> {
            Activity host = usableActivity();
            if (host == null) {
                return;
            }
            // The cancel button gets no listener, so it only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(host)
                    .setMessage(message)
                    .setNegativeButton(TextUtils.isEmpty(cancel) ? DEFAULT_CANCEL_TEXT : cancel, null)
                    .setPositiveButton(TextUtils.isEmpty(confirm) ? DEFAULT_CONFIRM_TEXT : confirm, confirmListener);
            // A null or empty title leaves the dialog without a title bar.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            showConfirmDialog(builder.create());
        });
    }

    /**
     * A colour of 0 (and an empty hintColor) keeps the dialog's own colour; an empty neutral shows
     * no neutral button.
     */
    @Override
    public void showConfirm(String title, int titleColor,
                            String hint,
                            String positive, int positiveColor,
                            String negative, int negativeColor,
                            String neutral,
                            String hintColor,
                            DialogInterface.OnClickListener positiveListener,
                            DialogInterface.OnClickListener negativeListener) {
        runOnUiThread(() -> {
            Activity host = usableActivity();
            if (host == null) {
                return;
            }
            // An invalid hintColor such as "notacolor" parses to 0 and leaves the message
            // uncoloured, while "#FF0000" colours it red.
            AlertDialog.Builder builder = new AlertDialog.Builder(host)
                    .setMessage(colored(hint, parseColor(hintColor)))
                    .setPositiveButton(TextUtils.isEmpty(positive) ? DEFAULT_CONFIRM_TEXT : positive, positiveListener)
                    .setNegativeButton(TextUtils.isEmpty(negative) ? DEFAULT_CANCEL_TEXT : negative, negativeListener);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(colored(title, titleColor));
            }
            if (!TextUtils.isEmpty(neutral)) {
                // Even with a null listener the neutral button closes the dialog, as AlertDialog
                // buttons do.
                builder.setNeutralButton(neutral, null);
            }
            AlertDialog dialog = builder.create();
            // The buttons of an AlertDialog exist only once it is shown, so the colours are set
            // after showConfirmDialog; called earlier, getButton would return null, and
            // setButtonColor would skip it.
            showConfirmDialog(dialog);
            setButtonColor(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
            setButtonColor(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
        });
    }

    private void showConfirmDialog(Dialog dialog) {
        // Only one confirm dialog is kept: a new one dismisses the previous one, so screens never
        // stack them.
        dismiss(confirmDialog);
        confirmDialog = dialog;
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private Dialog createProgressDialog(Activity host, String message) {
        // Sizes are given in dp and multiplied by density: at density 2.0 the padding is 40 px,
        // the minimum width 240 px and the corner radius 16 px.
        float density = host.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(host);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        content.addView(new ProgressBar(host));
        progressText = new TextView(host);
        progressText.setTextColor(Color.WHITE);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        progressText.setPadding(0, (int) (10 * density), 0, 0);
        progressText.setText(message);
        content.addView(progressText);

        Dialog dialog = new Dialog(host);
        // Android requires requestWindowFeature to come before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window lets the rounded background of content be the dialog's only
            // frame, and a dim amount of 0 leaves the screen behind it undarkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return dialog;
    }

    private void dismissDialogs() {
        // The dialogs are copied into locals and the fields cleared at once, so a show that runs
        // after this call builds new dialogs instead of finding the ones queued for dismissal.
        Dialog progress = progressDialog;
        Dialog confirm = confirmDialog;
        progressDialog = null;
        progressText = null;
        confirmDialog = null;
        runOnUiThread(() -> {
            dismiss(progress);
            dismiss(confirm);
        });
    }

    private static void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            // Dismissing after the activity's window is gone throws IllegalArgumentException; it
            // is swallowed because there is nothing left to remove.
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // the window of a destroyed activity is already gone
        }
    }

    private Activity usableActivity() {
        Activity host = activity;
        // A finishing or destroyed activity cannot host a new window, so every show method returns
        // without showing anything.
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            return null;
        }
        return host;
    }

    private Context context() {
        return activity != null ? activity : Spa.getContext();
    }

    private void runOnUiThread(Runnable action) {
        // On the main thread the action runs at once. Elsewhere it is posted through the bound
        // activity or, with none bound, through a main-looper handler, so it runs later and in
        // posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else if (activity != null) {
            activity.runOnUiThread(action);
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    private static CharSequence colored(String text, int color) {
        // Empty text is returned unchanged, and a colour of 0 adds no span, so the 0 that
        // parseColor returns for missing or bad input keeps the default colour.
        if (TextUtils.isEmpty(text) || color == 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            // 0 stands for no colour here, so a fully transparent string such as "#00000000",
            // which also parses to 0, is treated the same way.
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private static void setButtonColor(Button button, int color) {
        // A colour of 0 keeps the button's own text colour.
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }
}
