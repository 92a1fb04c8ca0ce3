/*
 * Static rule screen: the layout carries the rule text, and setupView only wires the back button
 * to finish.
 */
package com.tordenix.ppym.user.invitationcode;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.user.databinding.UserActivityInvitationCodeRuleBinding;

/**
 * 定制规则 of invitation codes.
 */
@Service(path = "/user/invitationCodeRule")
public class InvitationCodeRuleActivity extends PpymActivity<UserActivityInvitationCodeRuleBinding> implements IService {

    @Override
    protected Class<UserActivityInvitationCodeRuleBinding> viewBindingClass() {
        return UserActivityInvitationCodeRuleBinding.class;
    }

    @Override
    public void setupView(UserActivityInvitationCodeRuleBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
