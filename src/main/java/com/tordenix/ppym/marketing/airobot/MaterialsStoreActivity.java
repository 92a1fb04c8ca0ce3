/*
 * Runs the materials store screen. One shield-info request fills the auto-post checkbox, the grid
 * of shielded users and the joined tag names. Toggling the checkbox sends the new state at once
 * and flips it back if the call fails or errors. Tapping the tag row opens the tag selection
 * screen for a result with the same shield type, and a RESULT_OK reply runs requestShieldInfo
 * again. userAdapter is created in setupView before the first request, and the request callbacks
 * rely on it and on viewBinding.
 */
package com.tordenix.ppym.marketing.airobot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.common.entry.WXUserInfo;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.marketing.airobot.adapter.MaterialsUserGridAdapter;
import com.tordenix.ppym.marketing.airobot.entry.SwitchSetting;
import com.tordenix.ppym.marketing.airobot.entry.WxTagShieldInfo;
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi;
import com.tordenix.ppym.marketing.databinding.ActivityMaterialsStoreBinding;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:素材库，智能助理把官方素材自动发到微信朋友圈；可屏蔽微信好友和标签
 */
@Service(path = "/robot/materialsStore")
public class MaterialsStoreActivity extends PpymActivity<ActivityMaterialsStoreBinding> implements IService {
    /**
     * 素材库的屏蔽类型，与 MaterialsUserGridAdapter 删除屏蔽好友时用的类型一致
     */
    private static final int SHIELD_TYPE = 2;
    /**
     * 自动发朋友圈开关的类型(智能跟群用 2)
     */
    private static final int SWITCH_TYPE_AUTO_CIRCLE = 1;
    /**
     * Request code for the tag screen; onActivityResult matches it to decide when to reload.
     */
    private static final int REQUEST_SHIELD_TAGS = 0x5e;

    private MaterialsUserGridAdapter userAdapter;

    @Override
    protected Class<ActivityMaterialsStoreBinding> viewBindingClass() {
        return ActivityMaterialsStoreBinding.class;
    }

    @Override
    public void setupView(ActivityMaterialsStoreBinding vb) {
        vb.titleBar.setLeftClickListener(v -> onBackPressed());
        vb.tvTutorial.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class)
                .startWeb("素材库教程", H5PageRoutes.TUTORIAL_MATERIALS_STORE));
        // 点击时 CheckBox 已切换，isChecked() 即要保存的新状态，失败时回滚
        vb.cbAutoCircle.setOnClickListener(v -> switchAutoCircle(vb.cbAutoCircle));

        // Five users per row.
        vb.recyclerUsers.setLayoutManager(new GridLayoutManager(this, 5));
        userAdapter = new MaterialsUserGridAdapter(this);
        vb.recyclerUsers.setAdapter(userAdapter);

        vb.llShieldTags.setOnClickListener(v -> {
            Map<String, Object> extras = new HashMap<>();
            // Passes the shield type this screen queries, so the tag screen loads and saves tags
            // of that same type.
            extras.put("shieldType", SHIELD_TYPE);
            routeService.navigationByPath(this, "/robot/selectShieldTags", extras, REQUEST_SHIELD_TAGS);
        });
        requestShieldInfo();
    }

    private void requestShieldInfo() {
        RequestHelper.obtain(AiRobotRequestApi.class).getWxTagShieldInfo(SHIELD_TYPE)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<WxTagShieldInfo>>() {
                    @Override
                    public void onSuccess(Response<WxTagShieldInfo> response) {
                        // A null response or entry leaves the current views unchanged.
                        WxTagShieldInfo info = response == null ? null : response.getEntry();
                        if (info == null) {
                            return;
                        }
                        // Only 1 counts as on; 0 or any other value leaves the box unchecked.
                        viewBinding.cbAutoCircle.setChecked(info.getAutoCircle() == 1);
                        // A null user list is treated as empty, so the adapter and the empty hint
                        // stay consistent.
                        List<WXUserInfo> users = info.getWxUserInfos() == null
                                ? Collections.emptyList() : info.getWxUserInfos();
                        userAdapter.setDataList(users);
                        viewBinding.tvNoUser.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                        viewBinding.tvShieldTags.setText(tagNames(info.getShieldLabels()));
                    }
                });
    }

    /**
     * Joins label names with 、 in list order; for example, labels A and B give A、B. A null or
     * empty list gives 未设置.
     */
    private String tagNames(List<WxTagShieldInfo.ShieldLabelVO> labels) {
        List<String> names = new ArrayList<>();
        if (labels != null) {
            for (WxTagShieldInfo.ShieldLabelVO label : labels) {
                names.add(label.getLabelName());
            }
        }
        return names.isEmpty() ? "未设置" : TextUtils.join("、", names);
    }

    private void switchAutoCircle(CheckBox cb) {
        // The box has already toggled, so checked sends 1 and unchecked sends 0, both with type 1.
        SwitchSetting switchSetting = new SwitchSetting(cb.isChecked() ? 1 : 0, SWITCH_TYPE_AUTO_CIRCLE);
        RequestHelper.obtain(AiRobotRequestApi.class).aiGroupSendSwitch(switchSetting)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        // Reads the box when the reply arrives; it still holds the value that was
                        // sent.
                        tipsViewService.showToast(cb.isChecked() ? "已开启自动发圈" : "已关闭自动发圈");
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        super.onFailed(response);
                        // Flipping once undoes the click and restores the state shown before the
                        // request.
                        cb.setChecked(!cb.isChecked());
                    }

                    @Override
                    public void onError(Throwable e, String action) {
                        // A transport error rolls back the same way as a failed reply.
                        super.onError(e, action);
                        cb.setChecked(!cb.isChecked());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result keeps the current data and sends no new request.
        if (requestCode == REQUEST_SHIELD_TAGS && resultCode == RESULT_OK) {
            requestShieldInfo();
        }
    }
}
