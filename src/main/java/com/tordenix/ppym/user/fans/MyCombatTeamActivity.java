/*
 * Shows the user's combat team screen with a header, two ranking tabs and a paged fan list. Each
 * tab selection calls requestList, which restarts at page 1 and replaces the list and header
 * stats, while pull-up calls loadList, which appends the next page. Both share page, currTab and
 * the requestSeq generation counter: a new refresh bumps requestSeq, and every callback compares
 * it with the value it captured so late responses from an older tab or refresh are dropped. The
 * hide-data toggle is stored in user storage and pushed into the adapter.
 */
package com.tordenix.ppym.user.fans;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.base.utils.BusinessUtil;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.network.ObservableCall;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityMyCombatTeamBinding;
import com.tordenix.ppym.user.fans.adapter.CombatTeamFansListAdapter;
import com.tordenix.ppym.user.fans.entry.CombatTeamInfo;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

@Service(path = "/user/combatTeam")
public class MyCombatTeamActivity extends PpymActivity<ActivityMyCombatTeamBinding> implements IService {
    /**
     * Each entry becomes one tab: "key" is stored as the tab tag and read back into currTab, and
     * "value" is the tab text; requestList treats key "1" as the profit list and any other key as
     * the invite list.
     */
    private static final String TAB_JSON = "[{\"key\":\"1\",\"value\":\"收益排行榜\"},{\"key\":\"2\",\"value\":\"邀请排行榜\"}]";
    private static final String HEADER_SUFFIX = "bg_combat_team_header.png";
    private static final String STORAGE_KEY_DATA_HIDDEN = "combat_team_data_hidden";
    private CombatTeamFansListAdapter fansListAdapter;
    /**
     * Tag of the selected tab; it is null until the first tab is selected.
     */
    private String currTab;
    /**
     * One-based page of the last list request; requestList resets it to 1 and loadList increments
     * it before asking for the next page.
     */
    private int page;
    /**
     * Generation counter for the list. Only requestList increments it, so a loadList started
     * before a tab switch or refresh sees a different value in its callback and discards its page.
     */
    private int requestSeq;

    @Override
    protected Class<ActivityMyCombatTeamBinding> viewBindingClass() {
        return ActivityMyCombatTeamBinding.class;
    }

    @Override
    public void setupView(ActivityMyCombatTeamBinding vb) {
        // The header image is loaded into a SimpleTarget and applied as the view background rather
        // than as an image source.
        Glide.with(this).load(Spa.getService(OssService.class).getOssUrl(HEADER_SUFFIX)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                vb.headerBg.setBackground(resource);
            }
        });
        // Top padding equal to the status bar height keeps header content below the status bar,
        // which onResume makes translucent.
        vb.headerBg.setPadding(0, getStatusBarHeight(this), 0, 0);
        vb.backBtn.setOnClickListener(v -> onBackPressed());
        vb.refresher.setOnRefreshListener(refresh -> requestList());
        vb.refresher.setOnLoadMoreListener(refresh -> loadList());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        vb.recycler.setLayoutManager(layoutManager);
        fansListAdapter = new CombatTeamFansListAdapter(this);

        // The hidden flag defaults to false and is applied to the adapter before it is attached,
        // so the first bind already uses it.
        StorageService userStorage = StorageHelper.getUserStorage();
        boolean isHidden = userStorage.getBoolean(STORAGE_KEY_DATA_HIDDEN, false);
        fansListAdapter.setHidden(isHidden);
        vb.recycler.setAdapter(fansListAdapter);
        if (isHidden) {
            vb.ivHide.setImageResource(R.drawable.ic_close_eyes);
        }
        // Flipping the adapter's current state keeps the icon, the adapter and the stored flag in
        // step, so the next visit restores the same choice.
        vb.ivHide.setOnClickListener(v -> {
            boolean hidden = !fansListAdapter.isHidden();
            vb.ivHide.setImageResource(hidden ? R.drawable.ic_close_eyes : R.drawable.ic_open_eyes);
            fansListAdapter.setHidden(hidden);
            userStorage.putBoolean(STORAGE_KEY_DATA_HIDDEN, hidden);
        });

        // The listener is added before the tabs, so when addTab auto-selects the first tab added
        // to the empty TabLayout, onTabSelected fires and loads the first list.
        vb.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, true);
                // Every tab created below gets a tag, so requireNonNull only fails if a tab is
                // added elsewhere without one.
                currTab = Objects.requireNonNull(tab.getTag()).toString();
                requestList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BusinessUtil.setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        List<? extends Map> tabs = ParseUtil.parseJsonStrToMapList(TAB_JSON);
        for (Map tabInfo : tabs) {
            String tabKey = tabInfo.get("key").toString();
            String tabValue = tabInfo.get("value").toString();
            TabLayout.Tab tab = viewBinding.tabs.newTab();
            tab.setText(tabValue);
            tab.setTag(tabKey);
            viewBinding.tabs.addTab(tab);
        }
    }

    /**
     * Reloads page 1 of the current tab's list, resets the no-more-data state and updates the
     * caption, list, month, team name, avatar and rank.
     */
    private void requestList() {
        viewBinding.refresher.resetNoMoreData();
        page = 1;
        final int seq = ++requestSeq;
        boolean isProfit = "1".equals(currTab);
        ObservableCall<Response<CombatTeamInfo>> call;
        if (isProfit) {
            viewBinding.tvDes.setText("本月预估收入");
            // Both lists are requested 50 rows per page, the same size loadList uses.
            call = RequestHelper.obtain(UserApi.class).getCombatTeamProfitList(page, 50);
        } else {
            viewBinding.tvDes.setText("邀请粉丝数");
            call = RequestHelper.obtain(UserApi.class).getCombatTeamInviteList(page, 50);
        }
        call.options().callback(this, new RequestObservableCall.Callback<Response<CombatTeamInfo>>() {
            @Override
            public void onSuccess(Response<CombatTeamInfo> response) {
                if (seq != requestSeq) {
                    return;
                }
                boolean hasNext = response.isHasNext();
                CombatTeamInfo entry = response.getEntry();
                // A missing entry is replaced by an empty one so the getters below still run; the
                // list taken from it may still be null.
                if (entry == null) {
                    entry = new CombatTeamInfo();
                }
                List<CombatTeamInfo.TeamFansInfo> listData;
                int rank;
                if (isProfit) {
                    listData = entry.getSquadFansProfitVOS();
                    rank = entry.getTeamProfitRank();
                } else {
                    listData = entry.getSquadFansVOList();
                    rank = entry.getInviteFansRank();
                }
                fansListAdapter.setDataList(currTab, listData);
                ViewUtil.setText(viewBinding.tvDate, R.string.combat_team_update_date_temp, entry.getMonth());

                ViewUtil.setText(viewBinding.tvTeamName, entry.getSquadName());
                Glide.with(MyCombatTeamActivity.this).load(entry.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
                int crownId;
                String rankName;
                // Ranks 1 to 3 get a crown drawable and fixed text, any other nonzero rank gets
                // text with the number (rank 7 gives text containing 7), and 0 clears both.
                if (rank == 1) {
                    crownId = R.drawable.ic_combat_team_my_winner;
                    rankName = "全网第一战队";
                } else if (rank == 2) {
                    crownId = R.drawable.ic_combat_team_my_second;
                    rankName = "全网第二战队";
                } else if (rank == 3) {
                    crownId = R.drawable.ic_combat_team_my_third;
                    rankName = "全网第三战队";
                } else if (rank != 0) {
                    crownId = 0;
                    rankName = "全网战队排名，第" + rank + "名";
                } else {
                    crownId = 0;
                    rankName = "";
                }
                // A resource id of 0 clears the crown image for ranks outside 1 to 3.
                viewBinding.ivCrown.setImageResource(crownId);
                viewBinding.tvTeamRank.setText(rankName);

                // More pages are offered only when this page had rows and the server reports a
                // next page; an empty page with hasNext true still ends loading.
                boolean loadMore = listData != null && listData.size() != 0 && hasNext;
                if (loadMore) {
                    viewBinding.refresher.finishRefresh();
                } else {
                    viewBinding.refresher.finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onFailed(Response<CombatTeamInfo> response) {
                if (seq != requestSeq) {
                    return;
                }
                tipsViewService.showError(response.getErrorInfo().getMessage());
                viewBinding.refresher.finishRefreshWithNoMoreData();
                // On failure the list is cleared with a null list so the previous tab's rows are
                // not left on screen.
                fansListAdapter.setDataList(currTab, null);
            }

            @Override
            public void onError(Throwable e, String tips) {
                if (seq != requestSeq) {
                    return;
                }
                tipsViewService.showError(tips);
                viewBinding.refresher.finishRefreshWithNoMoreData();
                fansListAdapter.setDataList(currTab, null);
            }
        });
    }

    /**
     * Appends the next page of the current tab. It captures requestSeq without changing it, so
     * only a later requestList makes this load stale.
     */
    private void loadList() {
        boolean isProfit = "1".equals(currTab);
        final int seq = requestSeq;
        ObservableCall<Response<CombatTeamInfo>> call;
        if (isProfit) {
            call = RequestHelper.obtain(UserApi.class).getCombatTeamProfitList(++page, 50);
        } else {
            call = RequestHelper.obtain(UserApi.class).getCombatTeamInviteList(++page, 50);
        }
        call.options().callback(this, new RequestObservableCall.Callback<Response<CombatTeamInfo>>() {
            @Override
            public void onSuccess(Response<CombatTeamInfo> response) {
                // A stale page is discarded, but the load-more indicator is still finished so it
                // does not keep spinning.
                if (seq != requestSeq) {
                    viewBinding.refresher.finishLoadMore();
                    return;
                }
                boolean hasNext = response.isHasNext();
                CombatTeamInfo entry = response.getEntry();
                if (entry == null) {
                    entry = new CombatTeamInfo();
                }
                List<CombatTeamInfo.TeamFansInfo> listData;
                if (isProfit) {
                    listData = entry.getSquadFansProfitVOS();
                } else {
                    listData = entry.getSquadFansVOList();
                }
                // The check is made before the append, and appendData receives listData even when
                // it is null.
                boolean loadMore = listData != null && listData.size() != 0 && hasNext;
                fansListAdapter.appendData(listData);
                if (loadMore) {
                    viewBinding.refresher.finishLoadMore();
                } else {
                    viewBinding.refresher.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailed(Response<CombatTeamInfo> response) {
                if (seq != requestSeq) {
                    viewBinding.refresher.finishLoadMore();
                    return;
                }
                tipsViewService.showError(response.getErrorInfo().getMessage());
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(Throwable e, String tips) {
                if (seq != requestSeq) {
                    viewBinding.refresher.finishLoadMore();
                    return;
                }
                tipsViewService.showError(tips);
                viewBinding.refresher.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The translucent status bar is reapplied on every resume.
        setStatusBarTranslucent(true);
    }


}
