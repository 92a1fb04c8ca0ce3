/*
 * Handles app-level bridge commands under /app. The bare path fails in onExecution. switchEnv
 * either applies a given environment at once, or opens a single-choice dialog of ENVIRONMENTS on
 * the UI thread and applies the picked one later through switchTo.
 */
package com.tordenix.ppym.btl.base.executions;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.bybirdbridge.annotation.ServiceMethod;
import chao.android.tools.bybirdbridge.annotation.ServiceMethodParamter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.R;
import com.tordenix.ppym.services.serviceapi.FlutterToolsService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.Arrays;
import java.util.Map;

/**
 * App-level bridge commands ("/app/..."), e.g. ppym://router?group=app&method=switchEnv.
 */
@Service(path = "/app")
public class AppExecution extends MapSyncExecution implements IService {

    /**
     * API environments, as UrlService names them.
     */
    private static final String[] ENVIRONMENTS = {"release", "gray", "daily", "dev"};

    @Override
    protected void onExecution(@Nullable Map<String, String> args, BridgeCallback callback) {
        BridgeResult<Object> result = new BridgeResult<>();
        // Code -1 marks the bare /app call as a failure.
        result.setCode(-1);
        result.setMessage("/app needs a command, e.g. /app/switchEnv");
        callback.failed(result);
    }

    /**
     * Switches the API environment to "env"; without one, lets the user pick it. Answers the
     * environment in use afterwards (the picked one arrives after the dialog).
     */
    @ServiceMethod("/switchEnv")
    public String switchEnv(@ServiceMethodParamter("env") String env) {
        FlutterToolsService toolsService = Spa.getService(FlutterToolsService.class);
        Activity activity = getActivity();
        // Any non-empty env is passed to the tools service as given and echoed back, without
        // checking it against ENVIRONMENTS.
        if (!TextUtils.isEmpty(env)) {
            switchTo(activity, toolsService, env);
            return env;
        }
        // With no usable activity nothing is shown, and only the current environment is answered.
        if (activity != null && !activity.isFinishing()) {
            String current = toolsService.getEnv();
            // indexOf gives the preselected row: for example, current "daily" gives 2. A value not
            // in the list gives -1, which leaves no row checked.
            int checked = Arrays.asList(ENVIRONMENTS).indexOf(current);
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                    .setTitle(R.string.btl_base_switch_env)
                    .setSingleChoiceItems(ENVIRONMENTS, checked, (dialog, which) -> {
                        dialog.dismiss();
                        // Choosing the environment already in use only closes the dialog.
                        if (!ENVIRONMENTS[which].equals(current)) {
                            switchTo(activity, toolsService, ENVIRONMENTS[which]);
                        }
                    })
                    .setNegativeButton(R.string.btl_base_cancel, null)
                    .show());
        }
        // Runs before the user picks, so the answer is the environment in use before any choice in
        // the dialog.
        return toolsService.getEnv();
    }

    /**
     * The activity is passed in: the execution is destroyed before a picked choice arrives.
     */
    private static void switchTo(@Nullable Activity activity, FlutterToolsService toolsService, String env) {
        toolsService.switchEnv(env);
        // A null activity still switches, just without the toast.
        if (activity != null) {
            ToastUtil.show(activity, activity.getString(R.string.btl_base_env_switched, env));
        }
    }
}
