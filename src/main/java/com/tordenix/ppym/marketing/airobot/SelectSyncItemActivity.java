/*
 * Lists the groups or group members the user can pick for one step of the sync setup, chosen by
 * the select_type extra, and returns the picks. setupView reads the type and current selection,
 * sets up the tips and refresh handling, and builds a SyncItemAdapter that allows 1 pick for the
 * source-group type and 5 otherwise. It then starts the first load. requestData fetches pages of
 * 10 for the two group types and one unpaged list for members, replacing or appending the adapter
 * data. Saving sends the chosen ids with the type. Only after the server accepts them does it
 * return the list as selected_item with RESULT_OK and finish.
 */
package com.tordenix.ppym.marketing.airobot;

import android.content.Intent;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.marketing.airobot.adapter.NoGroupAdapter;
import com.tordenix.ppym.marketing.airobot.adapter.SyncItemAdapter;
import com.tordenix.ppym.marketing.airobot.entry.BindSyncSettingRequest;
import com.tordenix.ppym.marketing.airobot.entry.WxGroupOrMember;
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi;
import com.tordenix.ppym.marketing.databinding.ActivitySelectSyncItemBinding;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:AI拓客-选择同步项
 * 1.同步群 2.同步指定人 3.同步到指定群
 */
@Service(path = "/robot/selectSyncItem")
public class SelectSyncItemActivity extends PpymActivity<ActivitySelectSyncItemBinding> implements IService {

    /**
     * These values go to the server as the type in bind and delete requests, and arrive here as
     * select_type.
     */
    public static final int TYPE_SYNCED_GROUP = 1;//同步群
    public static final int TYPE_SYNCED_GROUP_MEMBER = 2;//同步指定人
    public static final int TYPE_SYNCED_TO_GROUP = 3;//同步到指定群

    private SyncItemAdapter syncItemAdapter;
    private DelegateAdapter delegateAdapter;
    private NoGroupAdapter noGroupAdapter;
    private int selectType;
    private ArrayList<WxGroupOrMember> selectedItem;
    /**
     * True for the member type. It disables load-more, switches ids from wcId to wxNo, and shows
     * the member count instead of the empty-group view.
     */
    boolean isSelectMember;
    /**
     * page is the page being requested. loadedPage only advances when a response arrives, so a
     * failed load-more asks for the same page again next time.
     */
    private int page = 1;
    private int loadedPage = 1;

    @Override
    protected Class<ActivitySelectSyncItemBinding> viewBindingClass() {
        return ActivitySelectSyncItemBinding.class;
    }

    @Override
    public void setupView(ActivitySelectSyncItemBinding binding) {
        // selectedItem stays null when there is no intent.
        if (getIntent() != null) {
            selectType = getIntent().getIntExtra("select_type", 0);
            selectedItem = (ArrayList<WxGroupOrMember>) SpRouter.getExtra(this,
                    "selected_item",
                    new TypeToken<ArrayList<WxGroupOrMember>>() {
                    }.getType());

        }
        isSelectMember = TYPE_SYNCED_GROUP_MEMBER == selectType;
        binding.titleBar.setTitle(isSelectMember ? "选择指定人" : "选择微信群");
        binding.titleBar.setLeftClickListener(view -> this.finish());
        binding.rlTipForSelectGroup.setVisibility(isSelectMember ? View.GONE : View.VISIBLE);
        binding.rlTipForSelectMember.setVisibility(isSelectMember ? View.VISIBLE : View.GONE);
        binding.tvViewSetupTutorial.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class)
                .startWeb(H5PageRoutes.TUTORIAL_AI_SYNC_GROUP));
        binding.tvRefresh.setOnClickListener(v -> refresh());
        binding.tvSave.setOnClickListener(v -> {
            // Saving is refused with a toast when nothing is picked.
            if (syncItemAdapter.selectedItem().size() == 0) {
                tipsViewService.showToast("请至少选择一项");
                return;
            }
            saveSelecting();
        });
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> refresh());
        // Members come in one request, so only group lists can load more.
        binding.smartRefresh.setEnableLoadMore(!isSelectMember);
        binding.smartRefresh.setOnLoadMoreListener((refreshlayout) -> {
            // The page after the last loaded one is requested. refresh() resets it to 1, and page 1
            // replaces the list while later pages append.
            page = loadedPage + 1;
            requestData();
        });

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);
        syncItemAdapter = new SyncItemAdapter(this,
                TYPE_SYNCED_GROUP == selectType ? 1 : 5,
                isSelectMember,
                selectedItem);
        delegateAdapter.addAdapter(syncItemAdapter);
        noGroupAdapter = new NoGroupAdapter(this);
        refresh();
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    private void refresh() {
        page = 1;
        requestData();
    }

    private void requestData() {
        // The group types request the current page with size 10; the member type ignores page and
        // fetches everything at once.
        AiRobotRequestApi api = RequestHelper.obtain(AiRobotRequestApi.class);
        (TYPE_SYNCED_GROUP == selectType ? api.getSyncedGroups(page, 10)
                : TYPE_SYNCED_GROUP_MEMBER == selectType ? api.getSyncedGroupMembers()
                : api.getSyncToGroups(page, 10)).options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<WxGroupOrMember>>() {
                    @Override
                    public void onSuccess(ListResponse<WxGroupOrMember> response) {
                        if (response != null) {
                            loadedPage = page;
                            if (page == 1) {
                                syncItemAdapter.setDataList(response.getEntry());
                            } else {
                                syncItemAdapter.appendData(response.getEntry());
                            }
                            if (isSelectMember) {
                                viewBinding.tvMemberTotal.setText("当前成员个数：" + response.getTotalRecordSize());
                            }
                            // The load-more footer shows no more data when the server reports no
                            // next page.
                            viewBinding.smartRefresh.setNoMoreData(!response.isHasNext());
                        }
                        // For group types, an empty result shows the no-group adapter and hides
                        // the save button. The adapter is removed before it is added, so it is
                        // never present twice.
                        if (!isSelectMember && syncItemAdapter.getData().size() == 0) {
                            delegateAdapter.removeAdapter(noGroupAdapter);
                            delegateAdapter.addAdapter(noGroupAdapter);
                            viewBinding.tvSave.setVisibility(View.GONE);
                        } else {
                            delegateAdapter.removeAdapter(noGroupAdapter);
                            viewBinding.tvSave.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    private void saveSelecting() {
        List<WxGroupOrMember> selectedItems = syncItemAdapter.selectedItem();
        List<String> selectedIds = getSelectedIds(selectedItems);
        BindSyncSettingRequest request = new BindSyncSettingRequest(selectedIds, selectType);
        RequestHelper.obtain(AiRobotRequestApi.class).bindSyncSetting(request)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        tipsViewService.showToast("设置保存成功");
                        //返回给上层界面设置的具体信息
                        Intent intent = new Intent();
                        intent.putExtra("select_type", selectType);
                        // The caller rebuilds its tiles from selected_item, so it receives the
                        // adapter's picked items rather than their ids.
                        intent.putParcelableArrayListExtra("selected_item",
                                syncItemAdapter.selectedItem());
                        setResult(RESULT_OK, intent);
                        SelectSyncItemActivity.this.finish();
                    }
                });
    }

    private List<String> getSelectedIds(List<WxGroupOrMember> list) {
        List<String> ids = new ArrayList<>();
        for (WxGroupOrMember item : list) {
            // Members are keyed by wxNo and groups by wcId, the same ids AiSyncGroupActivity uses
            // when deleting.
            ids.add(isSelectMember ? item.getWxNo() : item.getWcId());
        }
        return ids;
    }


}
