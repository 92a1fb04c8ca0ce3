/*
 * Shows the user's uploaded materials in four tabs over a ViewPager2. The pager adapter's page
 * count and the tab labels both come from tabTitles, so the two stay in step.
 */
package com.tordenix.ppym.circle.ui;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.circle.adapter.MyPostPagerAdapter;
import com.tordenix.ppym.circle.databinding.ActivityMyPostBinding;

/**
 * 我的上传
 */
@Service(path = "/circle/myPostedMaterial")
public class MyPostActivity extends PpymActivity<ActivityMyPostBinding> implements IService {

    /**
     * Tab labels in pager order; the array length sets the page count, so adding a title adds a
     * page.
     */
    private String[] tabTitles = new String[]{"上架中", "审核中", "已拒绝", "已下架"};
    private MyPostPagerAdapter pagerAdapter;

    @Override
    protected Class<ActivityMyPostBinding> viewBindingClass() {
        return ActivityMyPostBinding.class;
    }

    @Override
    public void setupView(ActivityMyPostBinding viewBinding) {
        setStatusBarTranslucent(true);

        viewBinding.titleBar.setLeftClickListener((v) -> finish());

        pagerAdapter = new MyPostPagerAdapter(this, tabTitles.length);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // The mediator labels each tab from tabTitles, using the same index the pager uses for its
        // page.
        new TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager,
                (tab, index) -> tab.setText(tabTitles[index])).attach();
    }
}
