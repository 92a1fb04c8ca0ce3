/*
 * Handles the "/commodity/convertLink" bridge call. It reads an "id" and "linkMode" from the
 * incoming map, requests the activity link for that id, and on success routes the user according
 * to linkMode. The modes are a third-party app, WeChat, nothing for the mini-program mode, or
 * in-app route navigation. The result goes to UI navigation only; the bridge callback passed in is
 * not invoked here.
 */
package com.tordenix.ppym.commodity.executions;

import android.text.TextUtils;
import android.util.Log;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.SyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.bean.ActivityLinkEntry;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.WXService;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.Map;

@Service(path = "/commodity/convertLink")
public class ConvertLinkExecution extends SyncExecution<Map<String, String>> implements IService {

    @Override
    protected void onExecution(Map<String, String> map, BridgeCallback responseCallback) {
        // A null or empty map ends the call before any request or log, so nothing is navigated.
        if (map == null || map.size() == 0){
            return;
        }
        Log.d("[PPYM_EXECUTION]", "ConvertLinkExecution map="+map.toString());
        String id = map.get("id");
        String linkMode = map.get("linkMode");
        //通过id获取跳转信息
        RequestView view = null;
        // The progress UI is bound to the host only when it implements RequestView; otherwise a
        // null view is passed to the callback.
        if(getActivity() instanceof RequestView){
            view = (RequestView) getActivity();
        }

        // The id string is converted with ParseUtil.IntValueOf, and linkMode is forwarded
        // unchanged to the server and reused below to choose the target.
        RequestHelper.obtain(CommodityApi.class)
                .getActivityUrl(ParseUtil.IntValueOf(id), linkMode)
                .options().withProgressUI()
                .callback(view, new DefaultRequestCallback<Response<ActivityLinkEntry>>() {
                    @Override
                    public void onSuccess(Response<ActivityLinkEntry> response) {
                        ActivityLinkEntry activityLink = response.getEntry();
                        // Without a link entry or a non-empty URL there is nowhere to go, so
                        // success ends silently.
                        if(activityLink == null || TextUtils.isEmpty(activityLink.getUrl()))
                            return;

                        //跳转实现（第三方）
                        if("APP".equals(linkMode)){
                            // Whether anything opens depends on the platform returned by the
                            // server; see navigationToThirdApp.
                            navigationToThirdApp(activityLink.getPlatform(), activityLink.getUrl());
                        }
                        else if("WX_MINI".equals(linkMode)){
                            //小程序模式不做处理
                        }
                        else if("WX_APP".equals(linkMode)){
                            Spa.getService(WXService.class).openWXApp();
                        }
                        else {
                            // Any other mode ends here, including a missing linkMode, because
                            // "APP".equals(null) and the other checks are false.
                            Spa.getService(RouteService.class).navigation(getActivity(), activityLink.getUrl());
                        }
                    }

                });
    }

    //加载第三方应用
    private void navigationToThirdApp(String platform, String url){
        // Only the "TB" platform is handled; any other platform value leaves the user where they
        // are.
        if("TB".equals(platform)){
            Spa.getService(AlibcService.class).openByUrl(getActivity(), url);
        }
    }
}
