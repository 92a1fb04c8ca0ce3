/*
 * Binds a MineHeaderInfo to the single header view of the user's "mine" page: nickname, level
 * badge, round avatar, unread dot, invitation code and earnings figures. onBindViewHolder reads
 * the bound data, fills the views and wires their listeners. The earnings labels and values all
 * share this adapter's onClick, which maps each one to a type code for startMyEarnings. Whether
 * the invitation code is hidden is kept in user storage under one key, read at bind time and
 * flipped by the eye icon through setInvitationView.
 */
package com.tordenix.ppym.user.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.utils.ENV;
import com.tordenix.ppym.services.routeapi.marketing.MessageCenterRouterApi;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.QiyuService;
import com.tordenix.ppym.services.serviceapi.RouteService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserMineHeaderBinding;
import com.tordenix.ppym.user.fans.widgets.CommunityFansDesDialog;
import com.tordenix.ppym.user.mine.model.response.Gains;
import com.tordenix.ppym.user.mine.model.response.MineHeaderInfo;
import com.tordenix.ppym.user.mine.model.response.UserInfo;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class MineHeaderAdapter extends RecyclerViewSingleAdapter<UserMineHeaderBinding, MineHeaderInfo>
        implements View.OnClickListener {

    /**
     * Code length at or above which the whole masked text is shown; a shorter code trims the
     * masked text by its shortfall from this length.
     */
    private static final int MAX_INVITE_CODE_LENGTH = 6;

    public MineHeaderAdapter(Context context) {
        // Starts with null data, so binding returns early until data is supplied.
        super(context, null);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, final UserMineHeaderBinding vb, int position) {
        // Without data or its user info the header is left as it is, with no text or listeners
        // set.
        if (null == data) {
            return;
        }

        final UserInfo userInfo = data.getMyUserInfo();
        if (null == userInfo) {
            return;
        }
        vb.unreadRedDot.setVisibility(userInfo.isHasMessage() ? View.VISIBLE : View.INVISIBLE);

        // The message and service icons route through two different service lookups, SpRouter and
        // Spa, and the service call gets the application rather than this context.
        vb.ivMsg.setOnClickListener(view -> SpRouter.getService(MessageCenterRouterApi.class).startMessageCenterHome(context));
        vb.ivService.setOnClickListener(view -> Spa.getService(QiyuService.class).openService(ENV.application));

        vb.tvNickname.setText(userInfo.getNickName());
        // The level icon is loaded with submit() rather than into an ImageView, because it becomes
        // the background of tvLevel; posting defers setBackground to the view's queue, and
        // returning false in both callbacks leaves Glide's normal handling in place.
        Glide.with(context)
                .load(userInfo.getMemberLevelIcon())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        vb.tvLevel.post(() -> vb.tvLevel.setBackground(resource));
                        return false;

                    }
                }).submit();

        Glide.with(context)
                .load(userInfo.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(vb.ivAvatar);

        // Listeners for the three asset values are only attached when a marketing account is
        // present, and each just shows the same "coming soon" toast.
        if (data.getMyMarketing() != null) {
            final String comingSoon = context.getString(R.string.opening_soon_stay_tuned);
            vb.tvRiceValue.setOnClickListener(view -> ToastUtil.show(context, comingSoon));
            vb.tvRedPacketValue.setOnClickListener(view -> ToastUtil.show(context, comingSoon));
            vb.tvCouponValue.setOnClickListener(view -> ToastUtil.show(context, comingSoon));
        }

        // The privilege entry is hidden on every bind, whatever the data holds.
        vb.checkPrivilege.setVisibility(View.GONE);

        // Member level 50 hides both the earnings section and the invitation code group; any other
        // level shows the invitation group.
        if (50 == userInfo.getMemberLevel()) {
            vb.userGainsLayout.setVisibility(View.GONE);
            vb.invitationCodeGroup.setVisibility(View.GONE);
        } else {
            vb.invitationCodeGroup.setVisibility(View.VISIBLE);
            vb.tvCustomizeCode.setOnClickListener(v -> SpRouter.getService(UserRouterApi.class).startInvitationCode());

            // The hide flag is shared between this first render and the eye toggle through the
            // "hide_invitation_code" key.
            boolean isHide = StorageHelper.getUserStorage().getBoolean("hide_invitation_code");
            setInvitationView(vb, userInfo, isHide);
            // The toggle re-reads the stored flag instead of using the captured isHide, so
            // repeated clicks always flip the persisted value; the view is updated before the new
            // value is written back.
            vb.ivEye.setOnClickListener(v -> {
                boolean isHide1 = StorageHelper.getUserStorage().getBoolean("hide_invitation_code");
                isHide1 = !isHide1;
                setInvitationView(vb, userInfo, isHide1);
                StorageHelper.getUserStorage().putBoolean("hide_invitation_code", isHide1);
            });

            vb.tvCopy.setOnClickListener(v -> {
                ClipUtil.clip(context, userInfo.getInviteCode());
                ToastUtil.show(context, context.getString(R.string.copy_clip_suc));
            });

            Gains gains = data.getMyProfit();
            if (null != gains) {
                vb.userGainsLayout.setVisibility(View.VISIBLE);
                // Thirteen views, the question icon plus six label and value pairs, all send their
                // clicks to onClick.
                vb.tvTotalGains.setOnClickListener(this);
                vb.ivGainsQuestion.setOnClickListener(this);
                vb.tvTotalGainsValue.setOnClickListener(this);
                vb.tvTodayExpectGains.setOnClickListener(this);
                vb.tvTodayExpectGainsValue.setOnClickListener(this);
                vb.tvYesterdayExpectGains.setOnClickListener(this);
                vb.tvYesterdayExpectGainsValue.setOnClickListener(this);
                vb.tvCurrentMonthExpectGains.setOnClickListener(this);
                vb.tvCurrentMonthExpectGainsValue.setOnClickListener(this);
                vb.tvLastMonthExpectGains.setOnClickListener(this);
                vb.tvLastMonthExpectGainsValue.setOnClickListener(this);
                vb.tvLastMonthSettledGains.setOnClickListener(this);
                vb.tvLastMonthSettledGainsValue.setOnClickListener(this);

                vb.tvTotalGainsValue.setText(gains.getTotalIncome());
                vb.tvTodayExpectGainsValue.setText(gains.getTodayProfit());
                vb.tvYesterdayExpectGainsValue.setText(gains.getYesterdayProfit());
                vb.tvCurrentMonthExpectGainsValue.setText(gains.getSameMonthProfit());
                vb.tvLastMonthExpectGainsValue.setText(gains.getLastMonthProfit());
                vb.tvLastMonthSettledGainsValue.setText(gains.getLastMonthSettleProfit());
                vb.tvTips.setText(gains.getProfitHint());
            } else {
                vb.userGainsLayout.setVisibility(View.GONE);
            }
        }

        // Only alpha builds get this long press; the cast requires that the adapter's context be
        // an Activity.
        if (Spa.getService(BuildService.class).isAlpha()) {
            vb.userAssetsLayout.setOnLongClickListener(v -> {
                Spa.getService(RouteService.class).navigationByPath((Activity) context, "/fragments/tempFragment");
                return true;
            });
        }
    }

    /**
     * Opens the earnings screen with the given type code as received from onClick.
     */
    private void startMyEarnings(String type) {
        SpRouter.getService(UserRouterApi.class).startMyEarnings(type);
    }

    private void setInvitationView(UserMineHeaderBinding vb, UserInfo userInfo, boolean isHide) {
        String inviteCode = userInfo.getInviteCode();
        // An empty or null code leaves both the code text and the eye icon unchanged.
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        if (isHide) {
            String inviteCodeEncrypted = context.getString(R.string.exclusive_invitation_code_text_encrypted);
            int subLen;
            // Worked example: with a 4-character code, zeroLen is 6 - 4 = 2, so the last two
            // characters of the masked text are dropped; a code of 6 or more characters shows the
            // masked text in full.
            if (inviteCode.length() >= MAX_INVITE_CODE_LENGTH) {
                subLen = inviteCodeEncrypted.length();
            } else {
                int zeroLen = MAX_INVITE_CODE_LENGTH - inviteCode.length();
                subLen = inviteCodeEncrypted.length() - zeroLen;
            }
            vb.tvInvitationCode.setText(inviteCodeEncrypted.substring(0, subLen));
            vb.ivEye.setImageResource(R.drawable.ic_eye_close);
        } else {
            // Shown state formats the full code into the invitation text resource and switches to
            // the open-eye icon.
            vb.tvInvitationCode.setText(context.getString(R.string.exclusive_invitation_code_text, inviteCode));
            vb.ivEye.setImageResource(R.drawable.ic_eye_open);
        }
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The question icon opens a description dialog titled with the current text of the
        // total-earnings label.
        if (viewId == R.id.iv_gains_question) { //收益问号
            ActivityDialogHelper.show(context, CommunityFansDesDialog.class, new BundleBuilder()
                    .putString("title", String.valueOf(viewBinding.tvTotalGains.getText()))
                    .putString("content", "是指您的预估状态下的历史总收益").build());
        } else if (viewId == R.id.tv_total_gains || viewId == R.id.tv_total_gains_value) { //预估总收益
            // Total and today share type "1", and last month's estimated and settled figures share
            // type "5"; yesterday is "2" and the current month is "4".
            startMyEarnings("1");
        } else if (viewId == R.id.tv_today_expect_gains || viewId == R.id.tv_today_expect_gains_value) { //今日预估收益
            startMyEarnings("1");
        } else if (viewId == R.id.tv_yesterday_expect_gains || viewId == R.id.tv_yesterday_expect_gains_value) { //昨日预估收益
            startMyEarnings("2");
        } else if (viewId == R.id.tv_current_month_expect_gains || viewId == R.id.tv_current_month_expect_gains_value) { //本月预估收益
            startMyEarnings("4");
        } else if (viewId == R.id.tv_last_month_expect_gains || viewId == R.id.tv_last_month_expect_gains_value) { //上月预估收益
            startMyEarnings("5");
        } else if (viewId == R.id.tv_last_month_settled_gains || viewId == R.id.tv_last_month_settled_gains_value) { //上月结算收益
            startMyEarnings("5");
        }
    }
}
