/*
 * Shows the JD brand page, reached at service path "/jd/jdBrand": a header banner, a tab strip and
 * a ViewPager2 with one JdBrandFragment page per category. setupView wires the back button, banner
 * and tab styling first, then calls initData. initData fetches the category list with a progress
 * UI. On success it builds the tabs, sets the pager adapter and attaches a TabLayoutMediator that
 * keeps tab and page selection in step.
 */
package com.tordenix.ppym.commodity.jd;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.databinding.ActivityJdBrandBinding;
import com.tordenix.ppym.commodity.jd.adapter.JdBrandFragmentAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.services.serviceapi.OssService;

import java.util.List;

@Service(path = "/jd/jdBrand")
public class JdBrandActivity extends PpymActivity<ActivityJdBrandBinding> implements IService {

    /**
     * File name passed to OssService.getOssUrl, which builds the full banner URL that Glide loads.
     */
    private static final String HEADER_SUFFIX = "banner_jd_brand_header.png";

    @Override
    protected Class<ActivityJdBrandBinding> viewBindingClass() {
        return ActivityJdBrandBinding.class;
    }

    @Override
    public void setupView(ActivityJdBrandBinding binding) {

        binding.simpleTitleBar.setLeftClickListener(view -> onBackPressed());

        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX))
                .into(binding.headerImg);

        // Restyles tabs as the selection moves, passing true and 18 for the selected tab and false
        // and 16 for the tab losing selection; reselecting leaves the style unchanged.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabStyle(tab, true, 18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabStyle(tab, false, 16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initData();


    }

    private void initData() {
        RequestHelper.obtain(CommodityApi.class)
                .getJdCategory(2)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CategoryEntry> response) {
                        List<CategoryEntry> list = response.getEntry();
                        // A null entry list leaves the tabs and pager as they were, so the page
                        // stays empty without an error message.
                        if (list == null) return;
                        // Clears any earlier tabs so a repeated successful response does not add a
                        // second set.
                        viewBinding.tabs.removeAllTabs();

                        for (CategoryEntry entry : list) {
                            TabLayout.Tab tab = viewBinding.tabs.newTab().setText(entry.getCatName());
                            tab.setTag(entry.getCatId());

                            viewBinding.tabs.addTab(tab);
                        }

                        // The adapter is built from the same list as the tabs, so tab index and
                        // page index refer to the same category.
                        JdBrandFragmentAdapter adapter = new JdBrandFragmentAdapter(JdBrandActivity.this, list);
                        viewBinding.viewpager2.setAdapter(adapter);
                        // attach() links tab clicks to pager swipes in both directions, labelling
                        // the tab at each position with the category name at that list index.
                        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2,
                                (tab, position) -> tab.setText(list.get(position).getCatName()))
                                .attach();
                    }
                });
    }
}
