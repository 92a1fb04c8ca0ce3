package com.tordenix.ppym.btl.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import chao.android.tools.router.RouteBuilder;
import chao.android.tools.router.SpRouter;

import com.tordenix.ppym.services.routeapi.dialog.DialogPaths;

/**
 * Shows a BaseDialog in its own translucent DialogActivity ("/dialog/activity"), so a dialog can
 * be opened from any context and hand a result back to the opener like an activity. The dialog
 * is named by its route path or by its class; the bundle becomes the dialog's arguments.
 */
public final class ActivityDialogHelper {

    private ActivityDialogHelper() {
    }

    public static void show(Context context, String path, Bundle bundle) {
        navigate(context, dialogExtras(BaseDialog.DIALOG_FRAGMENT_PATH, path, bundle), -1);
    }

    public static void show(Context context, Class<? extends BaseDialog> dialogClass, Bundle bundle) {
        navigate(context, dialogExtras(BaseDialog.DIALOG_FRAGMENT, dialogClass.getName(), bundle), -1);
    }

    /**
     * The dialog's setResult reaches activity.onActivityResult with requestCode.
     */
    public static void show(Activity activity, String path, Bundle bundle, int requestCode) {
        navigate(activity, dialogExtras(BaseDialog.DIALOG_FRAGMENT_PATH, path, bundle), requestCode);
    }

    public static void show(Activity activity, Class<? extends BaseDialog> dialogClass, Bundle bundle, int requestCode) {
        navigate(activity, dialogExtras(BaseDialog.DIALOG_FRAGMENT, dialogClass.getName(), bundle), requestCode);
    }

    /**
     * The dialog's setResult reaches fragment.onActivityResult with requestCode.
     */
    public static void show(Fragment fragment, String path, Bundle bundle, int requestCode) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtras(dialogExtras(BaseDialog.DIALOG_FRAGMENT_PATH, path, bundle));
        fragment.startActivityForResult(intent, requestCode);
    }

    private static Bundle dialogExtras(String key, String value, Bundle bundle) {
        Bundle extras = bundle != null ? new Bundle(bundle) : new Bundle();
        extras.putString(key, value);
        return extras;
    }

    /**
     * Goes through the router, so route interceptors see "/dialog/activity" with the dialog path
     * in the extras. From a context that is not an activity (e.g. the application) the host is
     * started in a new task and no result can come back.
     */
    private static void navigate(Context context, Bundle extras, int requestCode) {
        if (context == null) {
            return;
        }
        RouteBuilder builder = SpRouter.build(DialogPaths.dialogActivity).withContext(context);
        builder.extras.putAll(extras);
        if (!(context instanceof Activity)) {
            builder.flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
            requestCode = -1;
        }
        builder.navigation(requestCode, null);
    }
}
