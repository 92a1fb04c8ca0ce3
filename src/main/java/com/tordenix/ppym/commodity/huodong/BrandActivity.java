/*
 * Shows brand categories as tabs over a ViewPager2 of per-category pages. setupView wires the back
 * button, status-bar padding and a bold-on-select tab listener, then initData fetches the category
 * list. On success it builds one tab and one page per category and binds them together. Tab text
 * is set again by TabLayoutMediator from the same list, so labels follow page positions.
 */
package com.tordenix.ppym.commodity.huodong;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.databinding.ActivityBrandBinding;
import com.tordenix.ppym.commodity.huodong.adapter.BrandFragmentAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;

import java.util.List;

@Service(path = "/commodity/brand")
public class BrandActivity extends PpymActivity<ActivityBrandBinding> implements IService {

    @Override
    protected Class<ActivityBrandBinding> viewBindingClass() {
        return ActivityBrandBinding.class;
    }

    @Override
    public void setupView(ActivityBrandBinding viewBinding) {
        // Back simply delegates to the normal back handling, closing this screen.
        viewBinding.backBtn.setOnClickListener(v -> onBackPressed());

        //top
        viewBinding.topContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // The listener is registered before data arrives, so tabs created later, including those
        // rebuilt by the mediator, get bold styling when selected.
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Loading starts only after the views are configured, because the success callback writes
        // into the tabs and pager.
        initData();
    }

    private void initData(){
        // withProgressUI shows progress while the category request runs; results arrive through
        // the callback bound to this activity.
        RequestHelper.obtain(CommodityApi.class)
                .getBrandCats()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<CategoryEntry>>() {
                    @Override
                    public void onSuccess(ListResponse<CategoryEntry> response) {
                        List<CategoryEntry> cats = response.getEntry();
                        // A null list leaves the screen without tabs or pages; an empty list
                        // clears the tabs and attaches an adapter built from no categories.
                        if(cats == null)
                            return;

                        //构建 tab
                        viewBinding.tabs.removeAllTabs();
                        // Each tab carries its category id as a tag next to the displayed name, so
                        // a list of three categories produces three tagged tabs in list order.
                        for(CategoryEntry cat : cats){
                            TabLayout.Tab tab = viewBinding.tabs.newTab().setText(cat.getCatName());
                            tab.setTag(cat.getCatId());
                            viewBinding.tabs.addTab(tab);
                        }
                        //构建 viewpager
                        BrandFragmentAdapter adapter = new BrandFragmentAdapter(BrandActivity.this, cats);
                        // The adapter gets the same list, so page position N corresponds to
                        // cats.get(N).
                        viewBinding.viewpager2.setAdapter(adapter);
                        // attach links tab selection and page swiping; the lambda names each tab
                        // from the category at that position.
                        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager2,
                                (tab, position) -> tab.setText(cats.get(position).getCatName()))
                                .attach();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Translucency is applied on every resume, not just once at creation, so it is restored
        // whenever the screen comes back.
        setStatusBarTranslucent(true);
    }
}
