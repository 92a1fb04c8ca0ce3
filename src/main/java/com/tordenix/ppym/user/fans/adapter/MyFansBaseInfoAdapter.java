/*
 * Binds the single header row of the fans page. It shows the total, direct and recommended fan
 * counts, the unactivated count with a go-activate link, six daily numbers that switch between two
 * fan groups, and a pair of ranking tabs. Tab state lives in two fields. currFansTab picks which
 * FansStat the daily numbers show and which wording the glossary dialogs use. currRankTab is set
 * from the ranking tab's tag and reported to an OnRankTabChangeListener that the owner registers.
 * Label taps go through onClick, which maps each view id to a glossary dialog.
 */
package com.tordenix.ppym.user.fans.adapter;

import android.content.Context;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterMyFansBaseinfoBinding;
import com.tordenix.ppym.user.fans.entry.CommunityStatisticsInfo;
import com.tordenix.ppym.user.fans.entry.FansStat;
import com.tordenix.ppym.user.fans.widgets.CommunityFansDesDialog;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Map;

public class MyFansBaseInfoAdapter extends RecyclerViewSingleAdapter<AdapterMyFansBaseinfoBinding, CommunityStatisticsInfo> implements View.OnClickListener {

    /**
     * Tab labels double as tab tags, and index 0 is compared against currFansTab to tell the first
     * group from the second.
     */
    private final String[] fansTabStrs = new String[]{"我的粉丝", "推荐粉丝"};
    /**
     * Parsed each time the ranking tabs are built, into key/value maps; each key becomes a tab tag
     * and is later parsed to the int stored in currRankTab, and each value is the tab text.
     */
    private static final String RANK_TAB_JSON = "[{\"key\":\"1\",\"value\":\"收益排行\"},{\"key\":\"2\",\"value\":\"邀请排行\"}]";

    /**
     * Starts at 1, the key of the first ranking tab, and is updated whenever a ranking tab is
     * selected.
     */
    private int currRankTab = 1;
    private String currFansTab = fansTabStrs[0];

    private OnRankTabChangeListener onRankTabChangeListener;

    public MyFansBaseInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterMyFansBaseinfoBinding viewBinding, int position) {
        // Listeners are set on each bind, before the null check, so glossary and navigation taps
        // work even before any statistics arrive.
        viewBinding.tvTotalFansNumCn.setOnClickListener(this);
        viewBinding.tvMyFans.setOnClickListener(this);
        viewBinding.tvRecommendFans.setOnClickListener(this);
        viewBinding.tvNotActivationFans.setOnClickListener(this);
        viewBinding.tvTodayIncrease.setOnClickListener(this);
        viewBinding.tvTodayActive.setOnClickListener(this);
        viewBinding.tvTodayFirstOrder.setOnClickListener(this);
        viewBinding.tvTodayValid.setOnClickListener(this);
        viewBinding.tvHistoryValid.setOnClickListener(this);
        viewBinding.tvTodayLose.setOnClickListener(this);
        // The three list entries differ only in the second argument to startFansList: 0, 1 and 2.
        viewBinding.tvShowAllFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(0, 0));
        viewBinding.llMyFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(0, 1));
        viewBinding.llRecommendFans.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(0, 2));

        CommunityStatisticsInfo data = getData(position);
        if (data == null) {
            return;
        }

        ViewUtil.setNumber(viewBinding.tvTotalFansNum, data.getTotalFans());
        ViewUtil.setNumber(viewBinding.tvMyFansNum, data.getGoldFans());
        ViewUtil.setText(viewBinding.tvMyValidFans, "有效", data.getGoldEffectFans() + "", "人", "0");
        ViewUtil.setNumber(viewBinding.tvRecommendFansNum, data.getSliverFans());
        ViewUtil.setText(viewBinding.tvValidRecommendFansNum, "有效", data.getSliverEffectFans() + "", "人", "0");
        ViewUtil.setNumber(viewBinding.tvNotActivationFansNum, data.getUnActiveFans());
        // INVISIBLE rather than GONE keeps the link's space, and its click listener is set only
        // when at least one unactivated fan exists.
        if (data.getUnActiveFans() <= 0) {
            viewBinding.tvGoActivate.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.tvGoActivate.setVisibility(View.VISIBLE);
            viewBinding.tvGoActivate.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startFansList(2, 0));
        }

        // 粉丝概况
        showFansGeneralSituation(viewBinding, fansTabStrs[0].equals(currFansTab) ? data.getGoldFansStat() : data.getSliverFansStat());
        // Tabs and their listener are built only while the layout has no tabs, so rebinding adds
        // no duplicates. The listener is added before the tabs because TabLayout selects the first
        // tab added, which fires onTabSelected and bolds that tab.
        if (viewBinding.tabsFansGeneralSituation.getTabCount() == 0) {
            viewBinding.tabsFansGeneralSituation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, true);
                    // The tag, which is the label text, decides which group's FansStat is shown,
                    // and it is kept in currFansTab for later binds and for the glossary wording.
                    Object tag = tab.getTag();
                    if (tag != null && fansTabStrs[0].equals(tag.toString())) {
                        showFansGeneralSituation(viewBinding, data.getGoldFansStat());
                    } else {
                        showFansGeneralSituation(viewBinding, data.getSliverFansStat());
                    }
                    currFansTab = tag.toString();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            for (String fansTabStr : fansTabStrs) {
                TabLayout.Tab tab = this.viewBinding.tabsFansGeneralSituation.newTab().setText(fansTabStr);
                tab.setTag(fansTabStr);
                this.viewBinding.tabsFansGeneralSituation.addTab(tab);
            }
        }

        // 收益排行/邀请排行
        if (viewBinding.tabsDragonTiger.getTabCount() == 0) {
            // Registered before the tabs exist, so adding the first tab selects it and runs
            // onTabSelected: currRankTab becomes 1, and the listener, if one is registered by
            // then, receives tab 1.
            viewBinding.tabsDragonTiger.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, true);
                    Object tag = tab.getTag();
                    if (tag == null) {
                        return;
                    }
                    // For example, the second tab's tag "2" gives currRankTab 2, which
                    // getCurrRankTab then returns.
                    currRankTab = ParseUtil.IntValueOf(tag.toString());
                    if (onRankTabChangeListener != null) {
                        onRankTabChangeListener.onTabChange(currRankTab);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    BusinessUtil.setTabBold(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Each map yields one tab whose text is its value and whose tag is its key, in array
            // order.
            List<Map<String, Object>> rankTabs = ParseUtil.parseJsonStrToMapList(RANK_TAB_JSON);
            for (Map<String, Object> rankTab : rankTabs) {
                String key = rankTab.get("key").toString();
                String value = rankTab.get("value").toString();
                TabLayout.Tab tab = this.viewBinding.tabsDragonTiger.newTab().setText(value);
                tab.setTag(key);
                this.viewBinding.tabsDragonTiger.addTab(tab);
            }
        }
    }

    private void showFansGeneralSituation(AdapterMyFansBaseinfoBinding viewBinding, FansStat fansStat) {
        // A null FansStat leaves the six numbers as they were rather than clearing them.
        if (fansStat == null) {
            return;
        }
        ViewUtil.setNumber(viewBinding.tvTodayIncreaseNum, fansStat.getTodayNewFans());
        ViewUtil.setNumber(viewBinding.tvTodayActiveNum, fansStat.getTodayActiveFans());
        ViewUtil.setNumber(viewBinding.tvTodayFirstOrderNum, fansStat.getTodayFirstOrder());
        ViewUtil.setNumber(viewBinding.tvTodayValidNum, fansStat.getTodayEffectFans());
        ViewUtil.setNumber(viewBinding.tvHistoryValidNum, fansStat.getHistoryEffectFans());
        ViewUtil.setNumber(viewBinding.tvTodayLoseNum, fansStat.getTodayLeaveFans());
    }

    private void showGlossary(String title, String content) {
        // Opens CommunityFansDesDialog by class, with the title and content passed in a bundle.
        ActivityDialogHelper.show(context, CommunityFansDesDialog.class, new BundleBuilder()
                .putString("title", title)
                .putString("content", content)
                .build());
    }

    @Override
    public void onClick(View v) {
        // Handles the ten label ids wired in onBindViewHolder; the first four have fixed text, and
        // the last six switch their wording on currFansTab.
        int vId = v.getId();
        if (vId == R.id.tv_total_fans_num_cn) {
            showGlossary("社群总粉丝数",
                    "社群总粉丝数指以你个人为起点，你下面所有邀请的粉丝数（不包含已注销粉丝）");
        } else if (vId == R.id.tv_my_fans) {
            showGlossary("我的粉丝",
                    "指你自己直接邀请的总粉丝数（不包含已注销粉丝）");
        } else if (vId == R.id.tv_recommend_fans) {
            showGlossary("推荐粉丝",
                    "指你的粉丝邀请的总粉丝数（不包含已注销粉丝）");
        } else if (vId == R.id.tv_not_activation_fans) {
            showGlossary("未激活粉丝",
                    "指你的直邀粉丝中未下过订单的粉丝数（不包含已注销粉丝）");
        } else if (vId == R.id.tv_today_increase) {
            // True while the first fan tab is selected, so the dialog describes direct fans;
            // otherwise it describes recommended fans.
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            showGlossary(isMyFans ? "今日新增（我的粉丝）" : "今日新增（推荐粉丝）",
                    isMyFans ? "今日新增的直邀粉丝总数" : "今日新增的推荐粉丝总数");
        } else if (vId == R.id.tv_today_active) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            showGlossary(isMyFans ? "今日活跃（我的粉丝）" : "今日活跃（推荐粉丝）",
                    isMyFans ? "今日有登录过App或小程序的直邀粉丝数" : "今日有登录过App或小程序的推荐粉丝数");
        } else if (vId == R.id.tv_today_first_order) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            showGlossary(isMyFans ? "今日首单（我的粉丝）" : "今日首单（推荐粉丝）",
                    isMyFans ? "今日完成首单自购或推广的直邀粉丝数" : "今日完成首单自购或推广的推荐粉丝数");
        } else if (vId == R.id.tv_today_valid) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            showGlossary(isMyFans ? "今日有效（我的粉丝）" : "今日有效（推荐粉丝）",
                    isMyFans ? "今日自购或推广产生过订单的直邀粉丝数（包括无效订单）" : "今日自购或推广产生过订单的推荐粉丝数（包括无效订单）");
        } else if (vId == R.id.tv_history_valid) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            showGlossary(isMyFans ? "历史有效（我的粉丝）" : "历史有效（推荐粉丝）",
                    isMyFans ? "历史有自购或推广的直邀粉丝数（包括无效订单）" : "历史有自购或推广的推荐粉丝数（包括无效订单）");
        } else if (vId == R.id.tv_today_lose) {
            boolean isMyFans = fansTabStrs[0].equals(currFansTab);
            showGlossary(isMyFans ? "今日流失（我的粉丝）" : "今日流失（推荐粉丝）",
                    isMyFans ? "最近30天没有登录APP或小程序的直邀粉丝数" : "最近30天没有登录APP或小程序的推荐粉丝数");
        }
    }

    /**
     * Stores a single listener and replaces any earlier one; null stops rank tab notifications.
     */
    public void setOnTabChangeListener(OnRankTabChangeListener onRankTabChangeListener) {
        this.onRankTabChangeListener = onRankTabChangeListener;
    }

    public int getCurrRankTab() {
        return currRankTab;
    }

    @Override
    public int getItemCount() {
        // Always one row: the header is rendered even when no data has been set, and then only its
        // listeners are bound.
        return 1;
    }

    public interface OnRankTabChangeListener {
        /**
         * Receives the selected ranking tab's key as an int, which is 1 or 2 with the built-in tab
         * list.
         */
        void onTabChange(int tab);
    }
}
