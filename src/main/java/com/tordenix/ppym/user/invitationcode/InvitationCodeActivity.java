/*
 * Hub for invitation codes. setupView wires navigation and the flagship list, subscribes to both
 * payment events and calls load. load sends three independent requests: page info, flagship codes,
 * and whether purchase records exist. Each reply updates only its own part of the screen, and
 * nothing here orders the replies. freeChance, set from the page info, is handed on when the
 * normal-code customisation opens.
 */
package com.tordenix.ppym.user.invitationcode;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.UserActivityCustomInvitationCodeBinding;
import com.tordenix.ppym.user.databinding.UserItemHotCodeBinding;
import com.tordenix.ppym.user.invitationcode.model.response.CustomInfo;
import com.tordenix.ppym.user.invitationcode.model.response.InviteCode;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 定制邀请码: the current code, a normal code of one's own choice (free once) and the flagship
 * codes for sale; reloads when a customisation has been paid (LiveBus 8, 9).
 */
@Service(path = "/user/invitationCode")
public class InvitationCodeActivity extends PpymActivity<UserActivityCustomInvitationCodeBinding> implements IService {

    private HotCodeAdapter hotCodeAdapter;
    /**
     * False until page info arrives, so a tap before then opens the customisation with 0.
     */
    private boolean freeChance;

    @Override
    protected Class<UserActivityCustomInvitationCodeBinding> viewBindingClass() {
        return UserActivityCustomInvitationCodeBinding.class;
    }

    @Override
    public void setupView(UserActivityCustomInvitationCodeBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvRule.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startInvitationCodeRule());
        binding.tvRecords.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startInvitationCodeBuyRecords());
        // Hidden until hasCustomizedBefore confirms records exist. INVISIBLE keeps the view's
        // space, so the layout does not shift when it appears.
        binding.tvRecords.setVisibility(View.INVISIBLE);
        // Read at tap time, so the latest loaded value is sent: 1 while a free chance remains,
        // otherwise 0.
        binding.tvCustomizeNormal.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startCustomizeNormalCode(freeChance ? 1 : 0));

        hotCodeAdapter = new HotCodeAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setAdapter(hotCodeAdapter);

        // 8 follows a purchase started from HotCodeActivity or a free order, and 9 follows paying
        // from an order's detail page. Either one reruns all three requests.
        LiveBus.subscribe(8, this, Boolean.class, paid -> load());
        LiveBus.subscribe(9, this, Boolean.class, paid -> load());
        load();
    }

    private void load() {
        RequestHelper.obtain(UserApi.class).getInviteCodeCustomPage()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<CustomInfo>>() {
                    @Override
                    public void onSuccess(Response<CustomInfo> response) {
                        CustomInfo info = response.getEntry();
                        if (info == null) {
                            return;
                        }
                        // Kept in a field because the tvCustomizeNormal listener reads it later.
                        freeChance = info.isFreeChance();
                        viewBinding.tvCurrentCode.setText(info.getInviteCode());
                        // Once the code is customised, the tip reads 已定制 instead of the rule text.
                        viewBinding.tvCustomTip.setText(info.isCustomized() ? "已定制" : info.getRuleDesc());
                        // With a free chance the price is not shown at all: a normalPrice of 9.9
                        // still displays 本次定制免费.
                        viewBinding.tvNormalPrice.setText(freeChance ? "本次定制免费" : "定制费用 ¥" + info.getNormalPrice());
                    }
                });
        RequestHelper.obtain(UserApi.class).getHotCodes()
                .callback(this, new DefaultRequestCallback<ListResponse<InviteCode>>() {
                    @Override
                    public void onSuccess(ListResponse<InviteCode> response) {
                        // Replaces the whole list on each load, so a reload does not duplicate
                        // rows.
                        hotCodeAdapter.setDataList(response.getEntry());
                    }
                });
        RequestHelper.obtain(UserApi.class).hasCustomizedBefore()
                .callback(this, new DefaultRequestCallback<Response<Boolean>>() {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        // Only an explicit true shows the link; false and null both keep it
                        // hidden.
                        viewBinding.tvRecords.setVisibility(Boolean.TRUE.equals(response.getEntry()) ? View.VISIBLE : View.INVISIBLE);
                    }
                });
    }

    private static class HotCodeAdapter extends RecyclerViewAdapter<UserItemHotCodeBinding, InviteCode> {

        HotCodeAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, UserItemHotCodeBinding binding, int position) {
            InviteCode code = getData(position);
            binding.tvCode.setText(code.getInviteCode());
            binding.tvPrice.setText("¥" + code.getPrice());
            // A sold code keeps its click listener, but a disabled view does not deliver clicks,
            // so it cannot be bought.
            binding.tvBuy.setEnabled(!code.isSold());
            binding.tvBuy.setText(code.isSold() ? "已售" : "购买");
            // Only the code string is passed here, no config.
            binding.tvBuy.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startCustomizeHotCode(code.getInviteCode()));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }
    }
}
