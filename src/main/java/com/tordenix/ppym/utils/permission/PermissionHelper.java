/*
 * Asks the user for runtime permissions that are not yet granted and reports the outcome to a
 * PermissionListener. requestPermissions first filters out granted and obsolete storage
 * permissions. It then registers a one-shot launcher on the activity's result registry, whose
 * callback unregisters it and passes the answer to onResult. onResult picks onPassed or onDenied
 * and may offer the settings dialog.
 */
package com.tordenix.ppym.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runtime permission requests. Granted permissions are reported at once; the others are asked for
 * through the activity (ActivityCompat.requestPermissions, dispatched by the activity's result
 * registry) and the answer is reported to the listener.
 */
public class PermissionHelper {

    /**
     * A shared counter gives each registration its own registry key, so overlapping requests on
     * one activity do not replace each other's callback.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isObsolete(permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing left to ask, for example only WRITE_EXTERNAL_STORAGE on API 30+, the
        // listener is told at once without a system prompt.
        if (missing.isEmpty()) {
            listener.onPassed();
            return;
        }
        String[] request = missing.toArray(new String[0]);
        if (!(activity instanceof ComponentActivity)) {
            // no result registry to receive the answer: the activity gets it in onRequestPermissionsResult
            ActivityCompat.requestPermissions(activity, request, Permissions.PERMISSION_REQUEST_CODE);
            return;
        }
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        String key = "PermissionHelper#" + NEXT_KEY.getAndIncrement();
        // The callback must reach the launcher that register returns, so the launcher is held in a
        // reference set right after registration.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // A launcher registered with an explicit key and no lifecycle owner stays in the
            // registry until unregister is called, so it removes itself on its first result.
            launcher.get().unregister();
            onResult(activity, request, result, listener);
        }));
        launcher.get().launch(request);
    }

    private static void onResult(Activity activity, String[] requested, Map<String, Boolean> result,
                                 PermissionListener listener) {
        boolean allGranted = true;
        boolean neverAsk = false;
        for (String permission : requested) {
            // A permission counts as granted if the result map says true or a fresh check says
            // granted, which also covers a permission absent from the map.
            boolean granted = Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                allGranted = false;
                // A refused permission with no rationale to show is taken to mean "don't ask
                // again"; one such permission is enough to set neverAsk.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    neverAsk = true;
                }
            }
        }
        if (allGranted) {
            listener.onPassed();
            return;
        }
        boolean handled = listener.onDenied(neverAsk);
        // The dialog appears only if the listener left the refusal unhandled, some permission is
        // blocked, and the activity is not finishing.
        if (!handled && neverAsk && !activity.isFinishing()) {
            showSettingsDialog(activity);
        }
    }

    private static void showSettingsDialog(Activity activity) {
        // The dialog texts are Chinese: a "permission request" title, a note that the needed
        // permissions are blocked and should be enabled in settings, and "cancel" and "go to
        // settings" buttons.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("所需权限已被禁止，请在设置中开启后重试")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    // Opens this app's details page; the activity gets PERMISSION_SETTING_CODE
                    // back in onActivityResult when the user returns.
                    activity.startActivityForResult(intent, Permissions.PERMISSION_SETTING_CODE);
                })
                .show();
    }

    /**
     * Storage permissions that the system no longer grants to this app (scoped storage): they are
     * treated as granted instead of being refused for ever.
     */
    private static boolean isObsolete(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            // The write-storage check is skipped from API 30 and the read-storage check from API
            // 33. For example, READ_EXTERNAL_STORAGE on API 31 is still requested.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
        return false;
    }
}
