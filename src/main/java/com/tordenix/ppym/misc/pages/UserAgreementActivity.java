/*
 * Shows the user registration agreement page. It gives WebDocumentActivity its title string and H5
 * address, and registers under "/misc/userAgreement" so that a route can open it.
 */
package com.tordenix.ppym.misc.pages;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.R;
import com.tordenix.ppym.base.constant.H5PageRoutes;

/**
 * 《拼拼优米用户注册协议》 (may be opened before the privacy consent is given).
 */
@Service(path = "/misc/userAgreement")
public class UserAgreementActivity extends WebDocumentActivity implements IService {

    @Override
    protected int documentTitle() {
        return R.string.misc_title_user_agreement;
    }

    @Override
    protected String documentUrl() {
        return H5PageRoutes.USER_AGREEMENT;
    }
}
