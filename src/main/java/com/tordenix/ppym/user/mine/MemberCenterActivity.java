/*
 * Shows the member's current level and the next level's conditions and privileges, and runs the
 * upgrade. loadInfo fetches the data into the info field, and showInfo renders it. The upgrade
 * button acts only once info is loaded and the lesson counts as passed, either by the server's
 * flag or by lessonPassed, which is set when the lesson screen answers RESULT_OK. After a
 * successful upgrade, the saved user's level is raised, the outcome is published on LiveBus, and
 * the info is loaded again.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.mine.MineRouterApi;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityMemberCenterBinding;
import com.tordenix.ppym.user.databinding.UserItemMemberLineBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.model.response.MemberCenterInfo;
import com.tordenix.ppym.utils.LiveBus;

import java.util.HashMap;
import java.util.List;

/**
 * 会员中心: the member level, what the next level takes and gives, the upgrade lesson and the
 * upgrade itself (LiveBus 12 tells the app).
 */
@Service(path = "/mine/memberCenter")
public class MemberCenterActivity extends PpymActivity<UserActivityMemberCenterBinding> implements IService {

    /**
     * Null until the first load returns an entry, and set back to null if a later load returns
     * none; while it is null the upgrade button does nothing.
     */
    private MemberCenterInfo info;
    /**
     * Records that the lesson screen finished during this visit; loads never reset it, so it still
     * counts after a reload.
     */
    private boolean lessonPassed;

    @Override
    protected Class<UserActivityMemberCenterBinding> viewBindingClass() {
        return UserActivityMemberCenterBinding.class;
    }

    @Override
    public void setupView(UserActivityMemberCenterBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvLesson.setOnClickListener(v -> SpRouter.getService(MineRouterApi.class)
                .startMemberUpgradeLesson(this, RequestCode.REQUEST_MEMBER_UPGRADE_LESSON));
        binding.tvUpgrade.setOnClickListener(v -> {
            if (info == null) {
                return;
            }
            // The lesson counts as done if either the server or this screen says so; if neither
            // does, the lesson opens instead of the upgrade.
            if (!info.isLessonPassed() && !lessonPassed) {
                tipsViewService.showToast("请先学习升级课程");
                SpRouter.getService(MineRouterApi.class).startMemberUpgradeLesson(this, RequestCode.REQUEST_MEMBER_UPGRADE_LESSON);
                return;
            }
            upgrade();
        });
        loadInfo();
    }

    private void loadInfo() {
        RequestHelper.obtain(UserApi.class).getVipInfo()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<MemberCenterInfo>>() {
                    @Override
                    public void onSuccess(Response<MemberCenterInfo> response) {
                        // The field is replaced even by a null entry, but the views are updated
                        // only for a non-null one, so they keep the last shown data.
                        info = response.getEntry();
                        if (info != null) {
                            showInfo(info);
                        }
                    }
                });
    }

    private void showInfo(MemberCenterInfo info) {
        viewBinding.tvLevelName.setText(info.getMemberLevelName());
        Glide.with(this).load(info.getMemberLevelIcon()).into(viewBinding.ivLevel);
        if (info.getNextMemberLevelName() != null) {
            viewBinding.tvNextLevel.setText("下一等级：" + info.getNextMemberLevelName());
        } else {
            viewBinding.tvNextLevel.setText("已是最高等级");
        }
        fillLines(viewBinding.llConditions, info.getConditions());
        fillLines(viewBinding.llPrivileges, info.getPrivileges());
        // The enabled state follows the server's upgradeable flag on every render.
        viewBinding.tvUpgrade.setEnabled(info.isUpgradeable());
    }

    private void fillLines(LinearLayout container, List<String> lines) {
        // Clearing first keeps a reload from appending a second copy of every line, and a null
        // list leaves the section empty.
        container.removeAllViews();
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            // With attachToParent set to true, each row joins the container when inflated; for
            // ["A", "B"] the section shows "· A" then "· B".
            UserItemMemberLineBinding item = UserItemMemberLineBinding.inflate(LayoutInflater.from(this), container, true);
            item.tvText.setText("· " + line);
        }
    }

    private void upgrade() {
        HashMap<String, String> map = new HashMap<>();
        // The target is the next level from the info loaded when the button was pressed; a next
        // level of 3 is sent as "3".
        map.put("targetLevel", String.valueOf(info.getNextMemberLevel()));
        RequestHelper.obtain(UserApi.class).memberLevelUpgrade(map)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        User user = LoginHelper.getUser();
                        if (user != null) {
                            // info still holds the pre-upgrade data here, because loadInfo below
                            // replaces it only when its own response arrives.
                            user.setMemberLevel(info.getNextMemberLevel());
                            LoginHelper.saveUser(user);
                        }
                        tipsViewService.showToast("升级成功");
                        // Listeners of this event get true here and false from onFailed below.
                        LiveBus.publish(12, true);
                        loadInfo();
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        super.onFailed(response);
                        // Published after the default failure handling has run.
                        LiveBus.publish(12, false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts; leaving the lesson by its back button returns RESULT_CANCELED and
        // leaves the flag unchanged.
        if (requestCode == RequestCode.REQUEST_MEMBER_UPGRADE_LESSON && resultCode == Activity.RESULT_OK) {
            lessonPassed = true;
            tipsViewService.showToast("课程已学完，可以升级啦");
        }
    }
}
