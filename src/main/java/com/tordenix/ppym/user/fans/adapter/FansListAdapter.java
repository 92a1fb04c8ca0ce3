/*
 * Binds one fan per row: avatar, nickname, level icon, registration time, activity flag, monthly
 * orders and earnings, last login, phone and WeChat name. A status value, stored through setStatus
 * before binding, decides whether each row offers detail links or an activation prompt. In every
 * case the row's data area opens the fan detail page through the router service, and the copy
 * icons put the phone number or WeChat name on the clipboard.
 */
package com.tordenix.ppym.user.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.AdapterFansListItemBinding;
import com.tordenix.ppym.user.fans.entry.FansInfo;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class FansListAdapter extends RecyclerViewAdapter<AdapterFansListItemBinding, FansInfo> {

    /**
     * Chooses each row's action buttons in onBindViewHolder; only the value 2 shows the activation
     * prompt, and the default 0 shows the detail links.
     */
    private int status;

    public FansListAdapter(Context context) {
        super(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One linear helper stacks every fan row in a single column.
        return new LinearLayoutHelper();
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterFansListItemBinding viewBinding, final int position) {
        final FansInfo data = getData(position);
        // A position without a fan entry returns before any text or listener is set, so a recycled
        // view keeps what it last showed.
        if (data == null) {
            return;
        }

        Glide.with(holder.itemView).load(data.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
        ViewUtil.setText(viewBinding.tvNickname, data.getNickName());
        Glide.with(holder.itemView).load(data.getMemberLevelIcon()).into(viewBinding.ivLevel);
        ViewUtil.setText(viewBinding.tvRegisterTime, R.string.register_time_temp, data.getCreateTime());

        // Opens the fan's detail page
        View.OnClickListener imperfectInfoListener = v -> SpRouter.getService(UserRouterApi.class).startFansDetail(data.getUserId());

        // Each branch sets the visibility of all three views, so a recycled row never keeps
        // buttons from the other mode; for example, status 0 shows the detail text and arrow and
        // hides the activation button.
        if (status != 2) {
            viewBinding.tvShowDetail.setVisibility(View.VISIBLE);
            viewBinding.ivShowDetail.setVisibility(View.VISIBLE);
            viewBinding.tvGoActivate.setVisibility(View.GONE);
            viewBinding.tvShowDetail.setOnClickListener(imperfectInfoListener);
            viewBinding.ivShowDetail.setOnClickListener(imperfectInfoListener);
        } else {
            viewBinding.tvShowDetail.setVisibility(View.GONE);
            viewBinding.ivShowDetail.setVisibility(View.GONE);
            viewBinding.tvGoActivate.setVisibility(View.VISIBLE);
            // Opens the confirm dialog by route path with a message and right button text, and
            // with the left button hidden.
            viewBinding.tvGoActivate.setOnClickListener(v -> ActivityDialogHelper.show(context, "/dialog/confirmDialog", new BundleBuilder()
                    .putString("content", "请进入小程序激活")
                    .putString("rightButtonText", "我知道了")
                    .putInt("leftVisibility", View.GONE)
                    .build()));
        }
        // This is set outside the branch, so tapping the data area opens the detail page even when
        // status is 2.
        viewBinding.llBusData.setOnClickListener(imperfectInfoListener);

        ViewUtil.setText(viewBinding.tvActivation, (data.isActive()) ? "活跃" : "不活跃");
        ViewUtil.setNumber(viewBinding.tvMonthOrder, data.getSameMonthPromoteOrder());
        ViewUtil.setAmount(viewBinding.tvMonthEarnings, "¥", data.getSameMonthProfit());

        ViewUtil.setText(viewBinding.tvRecentLogin, "最近登录：", data.getLoginTime(), "", "暂无");
        ViewUtil.setText(viewBinding.tvPhone, "", data.getMobile(), "", "暂无");
        ViewUtil.setText(viewBinding.tvWxName, "", data.getWxNo(), "", "暂无");

        viewBinding.ivCopyPhone.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and empty the same, so a missing number copies nothing
            // and shows no toast.
            if (!TextUtils.isEmpty(data.getMobile())) {
                ClipUtil.clip(context, data.getMobile());
                ToastUtil.show(context, "已复制到剪贴板");
            }
        });
        viewBinding.ivCopyWx.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(data.getWxNo())) {
                ClipUtil.clip(context, data.getWxNo());
                ToastUtil.show(context, "已复制到剪贴板");
            }
        });
    }

    /**
     * Only stores the value; rows already on screen keep their buttons until they are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
