/*
 * Launches a mini program through the WX service when its app is installed; otherwise it shows a
 * toast, when an activity is available, and fails the call with code -1.
 */
package com.tordenix.ppym.thirdparty.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeResult;
import chao.android.tools.bybirdbridge.MapSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.widgets.toast.ToastUtil;

import java.util.Map;

/**
 * Bridge command: goes to a WeChat mini program ({"userName", "path"}) through the WeChat OpenSDK.
 * Fails when WeChat is not installed.
 */
@Service(path = "/thirdparty/wxMiniProgram")
public class MiniProgramExecution extends MapSyncExecution implements IService {

    @Override
    protected void onExecution(Map<String, String> args, BridgeCallback callback) {
        WXService wxService = Spa.getService(WXService.class);
        if (!wxService.isInstalledWX()) {
            // The toast needs an activity; without one the failure is still reported through the
            // callback.
            if (getActivity() != null) {
                ToastUtil.show(getActivity(), "您还未安装微信客户端");
            }
            BridgeResult<Object> result = new BridgeResult<>();
            result.setCode(-1);
            result.setMessage("wechat not installed");
            callback.failed(result);
            return;
        }
        // userName and path are passed as given, missing keys as null.
        wxService.launchMiniProgram(args.get("userName"), args.get("path"));
        // Answers true once the launch call returns.
        resolved(true);
    }
}
