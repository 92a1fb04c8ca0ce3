/*
 * Shows the upgrade lesson and reports whether it was finished. The finish button answers
 * RESULT_OK, while the back button closes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.user.databinding.UserActivityMemberUpgradeLessonBinding;

/**
 * 升级课程: the lesson a member reads before upgrading; finishing it answers RESULT_OK.
 */
@Service(path = "/mine/memberUpgradeLesson")
public class MemberUpgradeLessonActivity extends PpymActivity<UserActivityMemberUpgradeLessonBinding> implements IService {

    @Override
    protected Class<UserActivityMemberUpgradeLessonBinding> viewBindingClass() {
        return UserActivityMemberUpgradeLessonBinding.class;
    }

    @Override
    public void setupView(UserActivityMemberUpgradeLessonBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvFinish.setOnClickListener(v -> {
            // MemberCenterActivity treats this result as a passed lesson.
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
