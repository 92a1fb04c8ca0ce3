/*
 * Lets the user pick tags to shield for one shield type. setupView reads the type from the route
 * extras, and requestTags then loads that type's tags into the adapter, which tracks the
 * selection. save posts the selected tags with the same type. Only a successful reply sets
 * RESULT_OK and finishes, so the opening screen reloads only after a save.
 */
package com.tordenix.ppym.marketing.airobot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.marketing.airobot.adapter.SelectShieldTagsAdapter;
import com.tordenix.ppym.marketing.airobot.entry.WxTagShieldInfo;
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi;
import com.tordenix.ppym.marketing.airobot.request.SaveTagBody;
import com.tordenix.ppym.marketing.databinding.ActivitySelectShieldTagsBinding;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

/**
 * Description:选择要屏蔽的微信标签，保存后以 RESULT_OK 返回
 */
@Service(path = "/robot/selectShieldTags")
public class SelectShieldTagsActivity extends PpymActivity<ActivitySelectShieldTagsBinding> implements IService {

    private SelectShieldTagsAdapter adapter;
    /**
     * Set once in setupView and reused by both requests, so loading and saving target the same
     * type.
     */
    private int shieldType;

    @Override
    protected Class<ActivitySelectShieldTagsBinding> viewBindingClass() {
        return ActivitySelectShieldTagsBinding.class;
    }

    @Override
    public void setupView(ActivitySelectShieldTagsBinding vb) {
        // Falls back to 2 when the extra is missing.
        shieldType = routerViewService.getRouterInt("shieldType", 2);
        vb.titleBar.setLeftClickListener(v -> onBackPressed());
        vb.tvTagTutorial.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class)
                .startWeb("标签指南", H5PageRoutes.TUTORIAL_TAG));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectShieldTagsAdapter(this);
        vb.recyclerView.setAdapter(adapter);
        vb.tvSave.setOnClickListener(v -> save());
        requestTags();
    }

    private void requestTags() {
        RequestHelper.obtain(AiRobotRequestApi.class).getWxTags(shieldType)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<WxTagShieldInfo.ShieldLabelVO>>() {
                    @Override
                    public void onSuccess(ListResponse<WxTagShieldInfo.ShieldLabelVO> response) {
                        adapter.setDataList(response.getEntry());
                        boolean empty = adapter.getData().isEmpty();
                        // With no tags the empty hint shows and the save button hides, so an empty
                        // list cannot be saved.
                        viewBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        viewBinding.tvSave.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
    }

    private void save() {
        // Sends whatever the adapter reports as selected at the moment of the tap, together with
        // the type this screen loaded.
        RequestHelper.obtain(AiRobotRequestApi.class)
                .saveShieldTags(new SaveTagBody(adapter.getSelectedTags(), shieldType))
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("设置保存成功");
                        // The result is set before finish so that the caller's onActivityResult
                        // sees RESULT_OK. Any other outcome leaves the screen open.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
