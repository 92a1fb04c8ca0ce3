/*
 * Lets the user set up AI group forwarding in three steps: one source group, up to five of its
 * members, and up to five target groups. Each step is an AutoFlowLayout of tiles that ends in an
 * add tile tagged TAG_ADD. setupView wires the switch and tutorial links, adds the three add
 * tiles, then loads the saved settings, which fill the tiles and the three lists. Tapping an add
 * tile records its container in whoIsAdding and opens the selection screen, and onActivityResult
 * rebuilds that container from the returned list. Deleting a tile calls the server first and
 * changes the tiles and lists only on success; removing the group also clears the member step.
 */
package com.tordenix.ppym.marketing.airobot;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.marketing.airobot.entry.AiSyncGroupInfo;
import com.tordenix.ppym.marketing.airobot.entry.DeleteSyncSettingRequest;
import com.tordenix.ppym.marketing.airobot.entry.SwitchSetting;
import com.tordenix.ppym.marketing.airobot.entry.WxGroupOrMember;
import com.tordenix.ppym.marketing.airobot.request.AiRobotRequestApi;
import com.tordenix.ppym.marketing.databinding.ActivityAiSyncGroupBinding;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.services.routeapi.marketing.RobotRouteApi;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;

import java.util.ArrayList;

/**
 * Description:AI拓客同步群
 */
@Service(path = "/robot/aiSyncGroup")
public class AiSyncGroupActivity extends PpymActivity<ActivityAiSyncGroupBinding> implements IService {
    /**
     * 标记添加按钮
     */
    private static final Integer TAG_ADD = 1;
    /**
     * Container whose add tile was tapped last. onActivityResult rebuilds this container, so it
     * must be set before the selection screen opens.
     */
    private AutoFlowLayout whoIsAdding;
    /**
     * Selections per container, returned by getSelectedDataByContainer; the group list holds at
     * most one entry. These stay null until the settings load or a selection returns.
     */
    private ArrayList<WxGroupOrMember> syncedGroup;
    private ArrayList<WxGroupOrMember> syncedUsers;
    private ArrayList<WxGroupOrMember> syncTargetGroups;

    @Override
    protected Class<ActivityAiSyncGroupBinding> viewBindingClass() {
        return ActivityAiSyncGroupBinding.class;
    }


    @Override
    public void setupView(ActivityAiSyncGroupBinding viewBinding) {
        viewBinding.titleBar.setLeftClickListener(view -> onBackPressed());
        viewBinding.tvViewTutorialButton.setOnClickListener(view ->
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.TUTORIAL_AI_SYNC_GROUP));
        // The click fires after the CheckBox has already toggled, so isChecked is the newly
        // requested state; the request callbacks flip it back when the request does not succeed.
        viewBinding.cbSwitch.setOnClickListener((v) -> syncSettingToServer(viewBinding.cbSwitch));
        // The whole tutorial text becomes one clickable span, drawn underlined in orange red.
        // LinkMovementMethod is needed, or taps on the span are ignored.
        SpannableString content = new SpannableString(String.valueOf(viewBinding.tvViewTutorial.getText()));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.TUTORIAL_AI_SYNC_GROUP);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.orange_red));
                ds.setUnderlineText(true);
            }
        };
        content.setSpan(clickableSpan, 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvViewTutorial.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvViewTutorial.setText(content);


        // Add tiles must exist before the settings load, because addItem inserts item tiles in
        // front of the trailing add tile.
        initContainer(viewBinding);
        getSyncSettings();
    }

    private void initContainer(ActivityAiSyncGroupBinding viewBinding) {
        addAddButton(viewBinding.syncedGroupContainer);
        addAddButton(viewBinding.syncedUserContainer);
        addAddButton(viewBinding.syncTargetGroupContainer);
    }

    /**
     * 同步用户AI拓客开关状态
     */
    private void syncSettingToServer(CheckBox cb) {
        // Sends 1 when the switch is on and 0 when it is off.
        SwitchSetting switchSetting = new SwitchSetting(cb.isChecked() ? 1 : 0, 2);
        RequestHelper.obtain(AiRobotRequestApi.class).aiGroupSendSwitch(switchSetting)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {

                        // The new state goes back to the caller as ai_group_send_enable with
                        // RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("ai_group_send_enable", cb.isChecked());
                        setResult(RESULT_OK, intent);
                    }

                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        super.onFailed(response);
                        //失败回滚
                        cb.setChecked(!cb.isChecked());
                    }

                    @Override
                    public void onError(Throwable e, String action) {
                        super.onError(e, action);
                        // A network error reverts the toggle the same way a failed response does.
                        cb.setChecked(!cb.isChecked());
                    }


                });
    }

    private void getSyncSettings() {
        RequestHelper.obtain(AiRobotRequestApi.class).getSyncSettings()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<AiSyncGroupInfo>>() {
                    @Override
                    public void onSuccess(Response<AiSyncGroupInfo> response) {
                        if (response != null && response.getEntry() != null) {
                            AiSyncGroupInfo entry = response.getEntry();
                            // Only an autoChatRoom value of 1 counts as switched on.
                            viewBinding.cbSwitch.setChecked(entry.getAutoChatRoom() == 1);
                            //添加已同步群
                            addNormalItem(entry.getCollectChatRoom(), viewBinding.syncedGroupContainer);
                            // The single source group is wrapped in a one-element list, so all
                            // three containers share the list-based lookup in
                            // getSelectedDataByContainer.
                            if (entry.getCollectChatRoom() != null) {
                                syncedGroup = new ArrayList<>();
                                syncedGroup.add(entry.getCollectChatRoom());
                            }
                            //添加指定人
                            syncedUsers = entry.getChatRoomUsers();
                            syncTargetGroups = entry.getSendChatRooms();
                            if (entry.getChatRoomUsers() != null) {
                                for (WxGroupOrMember item : entry.getChatRoomUsers()) {
                                    addNormalItem(item, viewBinding.syncedUserContainer);
                                }
                            }
                            //添加指定群
                            if (entry.getSendChatRooms() != null) {
                                for (WxGroupOrMember item : entry.getSendChatRooms()) {
                                    addNormalItem(item, viewBinding.syncTargetGroupContainer);
                                }
                            }

                        }

                    }
                });
    }

    private void addAddButton(AutoFlowLayout container) {
        addItem(true, null, container);
    }

    private void addNormalItem(WxGroupOrMember item, AutoFlowLayout container) {
        addItem(false, item, container);
    }

    /**
     * Builds one tile. With isAdd it is the add tile, appended at the end; otherwise it is an item
     * tile inserted before the add tile. A null item with isAdd false is ignored.
     */
    private void addItem(boolean isAdd, WxGroupOrMember item, AutoFlowLayout container) {
        if (item == null && !isAdd) {
            return;
        }
        int maxLimit = getMaxAddLimitByContainer(container);

        View itemView = LayoutInflater.from(this).inflate(R.layout.item_deletable_image,
                container, false);
        ImageView deleteIv = itemView.findViewById(R.id.iv_delete);
        TextView itemName = itemView.findViewById(R.id.tv_name);
        // Members are identified by wxNo and groups by wcId. The id is sent in the delete request
        // and then used to drop the entry from the local list. The icon is hidden on add tiles, so
        // only item tiles, whose item is non-null, can trigger this.
        deleteIv.setOnClickListener((v) -> {
            String selectId;
            if (container == viewBinding.syncedUserContainer) {
                selectId = item.getWxNo();
            } else {
                selectId = item.getWcId();
            }
            deleteSetting(container, itemView, selectId);
        });


        ImageView ivImage = itemView.findViewById(R.id.iv_image);
        TextView tvAdd = itemView.findViewById(R.id.tv_add);
        if (isAdd) {
            tvAdd.setVisibility(View.VISIBLE);
            deleteIv.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
            tvAdd.setOnClickListener(l -> {
                // A member can only be chosen after step 1. While the group container still ends
                // in its add tile, no group is selected, because with a limit of 1 that tile is
                // removed once a group is added.
                if (container == viewBinding.syncedUserContainer) {
                    if (isLastItemAddButton(viewBinding.syncedGroupContainer)) {
                        tipsViewService.showToast("请先完成第1步");
                        return;
                    }
                }
                whoIsAdding = container;
                int currentType;
                if (container == viewBinding.syncedGroupContainer) {
                    currentType = SelectSyncItemActivity.TYPE_SYNCED_GROUP;
                } else if (whoIsAdding == viewBinding.syncedUserContainer) {
                    currentType = SelectSyncItemActivity.TYPE_SYNCED_GROUP_MEMBER;
                } else {
                    currentType = SelectSyncItemActivity.TYPE_SYNCED_TO_GROUP;
                }
                ArrayList<WxGroupOrMember> selectedData = getSelectedDataByContainer(whoIsAdding);
                // The request code passed here must match the one checked in onActivityResult, and
                // the current selection for this container is passed along.
                SpRouter.getService(RobotRouteApi.class).startSelectSyncItem(this,
                        selectedData,
                        currentType, 0x5d);
            });
            itemName.setText(container == viewBinding.syncedUserContainer ? "指定人" : "添加群");
            itemView.setTag(TAG_ADD);
            container.addView(itemView);
        } else {
            tvAdd.setVisibility(View.GONE);
            deleteIv.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(AiSyncGroupActivity.this).load(item.getHeadImg()).into(ivImage);
            itemName.setText(container == viewBinding.syncedUserContainer ? item.getNickName() : item.getWcName());
            // Item tiles go just before a trailing add tile, or at the end when the container is
            // full and the add tile has already been removed.
            int position = isLastItemAddButton(container) ? container.getChildCount() - 1 : container.getChildCount();
            container.addView(itemView, position);
        }
        // Counts are shown before trimming, while the add tile is still present, so child count
        // minus one equals the items. Then a child beyond the limit is dropped from the end.
        // Example with limit 5: four items plus the add tile make 5 children; adding a fifth item
        // gives 6, the indicator reads 5/5, and the trailing add tile is removed.
        setIndicatorByContainer(container, maxLimit);
        if (container.getChildCount() > maxLimit) {
            container.removeViewAt(container.getChildCount() - 1);
        }
    }

    private void deleteSetting(AutoFlowLayout container, View view, String selectId) {

        // Type values are SelectSyncItemActivity's constants: 1 for the group, 2 for a member, 3
        // for a target group.
        int type = (container == viewBinding.syncedGroupContainer
                ? SelectSyncItemActivity.TYPE_SYNCED_GROUP
                : container == viewBinding.syncedUserContainer
                ? SelectSyncItemActivity.TYPE_SYNCED_GROUP_MEMBER
                : SelectSyncItemActivity.TYPE_SYNCED_TO_GROUP);

        DeleteSyncSettingRequest request = new DeleteSyncSettingRequest(selectId, type);
        RequestHelper.obtain(AiRobotRequestApi.class).deleteSyncSetting(request)
                .options().withProgressUI().callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> response) {
                        deleteItem(container, view, selectId);
                    }
                });

    }

    /**
     * Removes the tile and its list entry, then restores the add tile if a full container had lost
     * it, so the container again ends in one add tile.
     */
    private void deleteItem(AutoFlowLayout container, View view, String selectId) {
        container.removeView(view);
        deleteSelectedById(selectId, container);
        if (!isLastItemAddButton(container)) {
            addAddButton(container);
        }
        setIndicatorByContainer(container, getMaxAddLimitByContainer(container));
        //移除群操作需要级联删除群下面的指定人
        if (container == viewBinding.syncedGroupContainer) {
            // Every member tile and entry is dropped, then a new add tile is added so step 2 shows
            // its empty state.
            viewBinding.syncedUserContainer.removeAllViews();
            if (syncedUsers != null) {
                //级联删除数据
                syncedUsers.clear();
            }
            addAddButton(viewBinding.syncedUserContainer);
            setIndicatorByContainer(container, getMaxAddLimitByContainer(container));
        }
    }

    private void deleteSelectedById(String selectId, AutoFlowLayout container) {
        ArrayList<WxGroupOrMember> selectedItem = getSelectedDataByContainer(container);
        // Stops at the first match. Breaking right after remove also keeps the for-each from
        // reading the changed list, which would throw ConcurrentModificationException.
        for (WxGroupOrMember item :
                selectedItem) {
            String itemId = (container == viewBinding.syncedUserContainer) ? item.getWxNo() : item.getWcId();
            if (TextUtils.equals(itemId, selectId)) {
                selectedItem.remove(item);
                break;
            }
        }
    }

    private ArrayList<WxGroupOrMember> getSelectedDataByContainer(AutoFlowLayout container) {

        if (container == viewBinding.syncedGroupContainer) {
            return syncedGroup;
        } else if (container == viewBinding.syncTargetGroupContainer) {
            return syncTargetGroups;

        } else if (container == viewBinding.syncedUserContainer) {
            return syncedUsers;
        }
        return new ArrayList<>();
    }

    /**
     * The tag is compared by reference with the same TAG_ADD object that addItem stored with
     * setTag. A null or empty container gives false.
     */
    private boolean isLastItemAddButton(AutoFlowLayout container) {
        boolean isLastItemAddButton = container != null
                && container.getChildCount() > 0 // 有元素
                && (container.getChildAt(container.getChildCount() - 1).getTag() == TAG_ADD);
        return isLastItemAddButton;

    }

    private int getMaxAddLimitByContainer(AutoFlowLayout container) {
        //第一步只能选1个
        return container == viewBinding.syncedGroupContainer ? 1 : 5;
    }

    private void setIndicatorByContainer(AutoFlowLayout container, int maxLimit) {
        // With the add tile present, more than one child means at least one item is selected,
        // which ticks that step's indicator.
        if (viewBinding.syncedGroupContainer == container) {
            viewBinding.stepIndicator1.setChecked(container.getChildCount() > 1);
        } else if (viewBinding.syncedUserContainer == container) {
            viewBinding.stepIndicator2.setChecked(container.getChildCount() > 1);
            viewBinding.tvStep2.setText("第2步：选择群里指定的人 (" + (container.getChildCount() - 1) + "/" + maxLimit + ")");
        } else if (viewBinding.syncTargetGroupContainer == container) {
            viewBinding.stepIndicator3.setChecked(container.getChildCount() > 1);
            viewBinding.tvStep3.setText("第3步：转发指定人的消息至指定群 (" + (container.getChildCount() - 1) + "/" + maxLimit + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 0x5d that carry a selected_item list are handled. The
        // target container is cleared and given a new add tile. The returned list then replaces
        // the stored list, and each entry is added as a tile, so the result replaces the old
        // selection rather than extending it.
        if (0x5d == requestCode && RESULT_OK == resultCode && data != null
                && data.getParcelableArrayListExtra("selected_item") != null) {
            ArrayList<WxGroupOrMember> selectItems = data.getParcelableArrayListExtra("selected_item");
            //以下是编辑完成后的处理

            whoIsAdding.removeAllViews();
            addAddButton(whoIsAdding);

            if (selectItems == null) {
                return;
            }
            if (whoIsAdding == viewBinding.syncedGroupContainer) {
                syncedGroup = selectItems;
            } else if (whoIsAdding == viewBinding.syncTargetGroupContainer) {
                syncTargetGroups = selectItems;
            } else if (whoIsAdding == viewBinding.syncedUserContainer) {
                syncedUsers = selectItems;
            }
            for (WxGroupOrMember item : selectItems) {
                addNormalItem(item, whoIsAdding);
            }


        }
    }
}
