/*
 * Shows the user conduct rules as static text under a title bar whose left button goes back. The
 * screen is opened through its route path, and all of its text comes from string resources.
 */
package com.tordenix.ppym.misc.pages;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.R;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.misc.databinding.ActivityMiscConductBinding;

/**
 * 《拼拼优米用户行为规范》: the rules for what users publish and do in the app, shown as text.
 */
@Service(path = "/misc/userConduct")
public class ConductActivity extends PpymActivity<ActivityMiscConductBinding> implements IService {

    @Override
    protected Class<ActivityMiscConductBinding> viewBindingClass() {
        return ActivityMiscConductBinding.class;
    }

    @Override
    public void setupView(ActivityMiscConductBinding binding) {
        binding.titleBar.setTitle(getString(R.string.misc_title_conduct));
        binding.titleBar.setLeftClickListener(v -> onBackPressed());
        binding.content.setText(R.string.misc_conduct_content);
    }
}
