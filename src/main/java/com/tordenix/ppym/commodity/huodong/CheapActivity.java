/*
 * Builds a discount commodity screen whose tabs come from a fixed JSON list of keys and labels,
 * each tab backed by a ViewPager2 page. setupView loads the header image, creates the tabs, and
 * installs a listener that swaps in one shared styled TextView for the selected tab. It then picks
 * fixed or scrollable tab mode and attaches the pager. initAppbar fades the app bar from
 * transparent to white during the last part of the collapse.
 */
package com.tordenix.ppym.commodity.huodong;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.commodity.databinding.ActivityCheapBinding;
import com.tordenix.ppym.commodity.huodong.adapter.CheapFragmentAdapter;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;
import java.util.Map;

@Service(path = "/commodity/cheap")
public class CheapActivity extends PpymActivity<ActivityCheapBinding> implements IService {
    /**
     * Resolved through OssService into the full header image address.
     */
    private static final String HEADER_SUFFIX = "bg_cheap_commodity_header.png";
    /**
     * Four entries, each a "key" used as the tab tag and a "value" shown as the label; the pager
     * adapter receives the same parsed list.
     */
    private static final String JSON_TAB = "[{\"key\":\"1\",\"value\":\"精选\"},{\"key\":\"4\",\"value\":\"3.9元\"},{\"key\":\"3\",\"value\":\"6.9元\"},{\"key\":\"2\",\"value\":\"9.9元\"}]";

    @Override
    protected Class<ActivityCheapBinding> viewBindingClass() {
        return ActivityCheapBinding.class;
    }

    @Override
    public void setupView(ActivityCheapBinding viewBinding) {
        // The title bar's left action closes the screen through the normal back handling.
        viewBinding.titleBar.setLeftClickListener(v -> onBackPressed());

        //初始化 appbar
        initAppbar();

        //顶部背景
        Glide.with(this).load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX))
                .into(viewBinding.headerImg);

        //构建 tab
        viewBinding.tabs.removeAllTabs();
        // Parsed once and shared by the tab loop, the adapter and the mediator, so tab position N
        // and page N refer to the same entry.
        List<Map<String, Object>> tabItems = ParseUtil.parseJsonStrToMapList(JSON_TAB);
        for(Map<String, Object> item : tabItems){
            // Both fields are expected in every entry, since toString is called on each value
            // directly.
            String key = item.get("key").toString();
            String value = item.get("value").toString();
            TabLayout.Tab tab = viewBinding.tabs.newTab().setText(value);
            tab.setTag(key);
            viewBinding.tabs.addTab(tab);
        }
        // One custom view moves between tabs: unselect removes it from the old tab and select puts
        // it on the new one.
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The styled view is built lazily on first selection and reused afterward: 15sp,
                // bold, rose_red, with a left icon.
                if(tvTabFocus == null){
                    tvTabFocus = new TextView(CheapActivity.this);
                    tvTabFocus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tvTabFocus.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabFocus.setTextColor(ContextCompat.getColor(CheapActivity.this, R.color.rose_red));
                    tvTabFocus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location,
                            0,0,0);
                }
                // The label is copied onto the shared view on every selection, because the same
                // TextView serves every tab.
                tvTabFocus.setText(tab.getText());
                tab.setCustomView(tvTabFocus);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view frees the shared TextView for the next tab and restores
                // this tab's default look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // More than four tabs scroll from the start edge; four or fewer, as with the current list
        // of four, fill the width in fixed mode.
        if(tabItems.size() > 4){
            viewBinding.tabs.setTabGravity(TabLayout.GRAVITY_START);
            viewBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        else {
            viewBinding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
            viewBinding.tabs.setTabMode(TabLayout.MODE_FIXED);
        }

        //构建 viewpager
        CheapFragmentAdapter adapter = new CheapFragmentAdapter(this, tabItems);
        // The adapter gets the same parsed list, so it builds one page per entry.
        viewBinding.viewpager.setAdapter(adapter);
        // The mediator labels each tab from the entry at its position, keeping text in step with
        // the pages.
        new TabLayoutMediator(viewBinding.tabs, viewBinding.viewpager,
                (tab, position) -> tab.setText(tabItems.get(position).get("value").toString()))
                .attach();
    }


    /**
     * Shared by the tab listener; it is null until the first tab is selected.
     */
    private TextView tvTabFocus;


    /**
     * Called from setupView before the tabs are built; the listener runs on every app bar offset
     * change.
     */
    private void initAppbar(){
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when fully expanded down to -totalScrollRange when fully
            // collapsed.
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int offset = (int) (totalScrollRange * 0.9);
            // Example: range 200 gives offset 180, so the bar stays transparent until 180px is
            // scrolled.
            if (verticalOffset > -offset) {
                //滚动距离没有超过顶部小于totalScrollRange 的90%
                viewBinding.appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

            } else {
                //滚动距离在 totalScrollRange 90%到100%之间的过程中，更改背景颜色渐变效果
                float alpha = Math.abs((totalScrollRange - (-verticalOffset)) * 1.0f) / (totalScrollRange - offset);
                // Continuing the example: at 190px, alpha = (200 - 190) / (200 - 180) = 0.5, so
                // white is applied with factor 0.5; at 200px alpha is 0, giving factor 1; at 180px
                // alpha is 1, giving factor 0.
                viewBinding.appBar.setBackgroundColor(UIUtil.changeAlpha(Color.WHITE, 1 - alpha));
            }
        });
    }
}
