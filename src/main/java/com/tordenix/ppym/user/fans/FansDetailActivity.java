/*
 * Shows one fan's profile, counts and earnings, reached by the "/user/fansDetail" route with a
 * "userId" extra. setupView reads the id, wires a title bar that fades in as the page scrolls,
 * then starts two independent requests. One fills the profile and stats through refreshView; the
 * other fills the earnings through refreshEarningView, in whichever order they return. The remark
 * row opens a dialog whose result comes back through onActivityResult, which updates both the
 * stored fansInfo and the label.
 */
package com.tordenix.ppym.user.fans;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityFansDetailBinding;
import com.tordenix.ppym.user.fans.entry.FansDetailInfo;
import com.tordenix.ppym.user.fans.entry.FansEarningGeneralSituationEntry;
import com.tordenix.ppym.user.fans.entry.FansStat;
import com.tordenix.ppym.user.fans.widgets.FansRemarkDialog;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ClipUtil;
import com.tordenix.ppym.utils.UIUtil;

@Service(path = "/user/fansDetail")
public class FansDetailActivity extends PpymActivity<ActivityFansDetailBinding> implements IService {
    /**
     * Read once from the route in setupView and sent with both requests.
     */
    private int userId;
    /**
     * Null until the profile request succeeds; refreshView and the click handlers it installs read
     * from it.
     */
    private FansDetailInfo fansInfo;
    @Override
    protected Class<ActivityFansDetailBinding> viewBindingClass() {
        return ActivityFansDetailBinding.class;
    }

    @Override
    public void setupView(ActivityFansDetailBinding viewBinding) {
        this.userId = routerViewService.getRouterInt("userId");
        // Pushing the title bar's content down by the status bar height keeps it clear of the
        // status bar, which onResume makes translucent.
        viewBinding.titleBar.setPadding(0, getStatusBarHeight(this),0,0);
        viewBinding.titleBar.setOnClickListener(view -> onBackPressed());

        int distance = UIUtil.dp2px(60);
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int startColor = Color.parseColor("#FFEB63");
        int endColor = Color.parseColor("#FEDB15");
        // The title bar colour sits 40% of the way from startColor to endColor and is worked out
        // once, outside the listener.
        final int color = (int)evaluator.evaluate(0.4f,startColor,endColor);
        viewBinding.scroller.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll is capped at distance, so alpha rises linearly from 0 to 1 over the first
            // 60dp and then stays at 1. For example, with distance 180 px, scrollY 90 gives alpha
            // 0.5 and scrollY 400 gives 1.0.
            int scroll = scrollY > distance ? distance : scrollY;
            float alpha = Math.abs(1.0f * scroll) / distance;
            this.viewBinding.titleBar.setBackgroundColor(UIUtil.changeAlpha(color, alpha));
        });
        initData();
    }

    private void initData() {
        // Both requests go out at once with no order between them; each success callback touches
        // only its own views, so either may finish first.
        RequestHelper.obtain(UserApi.class)
                .queryFansInfo(userId)
                .options()
                .callback(this, new DefaultRequestCallback<Response<FansDetailInfo>>() {
                    @Override
                    public void onSuccess(Response<FansDetailInfo> response) {
                        fansInfo = response.getEntry();
                        // An empty entry replaces a missing one so refreshView and the later click
                        // handlers can dereference fansInfo without null checks.
                        if(fansInfo == null){
                            fansInfo = new FansDetailInfo();
                        }
                        refreshView();
                    }
                });
        RequestHelper.obtain(UserApi.class).getFansEarningGS(userId).options()
                .callback(this,new DefaultRequestCallback<Response<FansEarningGeneralSituationEntry>>(){
                    @Override
                    public void onSuccess(Response<FansEarningGeneralSituationEntry> response) {
                        // The entry may be null here; refreshEarningView returns early in that
                        // case.
                        refreshEarningView(response.getEntry());
                    }
                });
    }

    /**
     * Runs only once fansInfo is non-null; the click listeners read fansInfo when tapped, so they
     * see changes made to it later, such as an edited memo.
     */
    private void refreshView() {
        Glide.with(this).load(fansInfo.getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvatar);
        ViewUtil.setText(viewBinding.tvNickname,fansInfo.getNickName());
        Glide.with(this).load(fansInfo.getMemberLevelIcon()).into(viewBinding.ivLevel);
        ViewUtil.setText(viewBinding.tvActivation,fansInfo.isActive() ? "活跃" : "不活跃");
        //粉丝总量
        ViewUtil.setNumber(viewBinding.tvFansTotalNum,fansInfo.getTotalFansCount());
        //金牌粉丝
        ViewUtil.setNumber(viewBinding.tvGoldFansNum,fansInfo.getGoldFansCount());
        //推荐粉丝
        ViewUtil.setNumber(viewBinding.tvRecommendFansNum,fansInfo.getSliverFansCount());
        //电话
        ViewUtil.setText(viewBinding.tvPhone,"手机号：",fansInfo.getMobile(),"","暂无");
        viewBinding.tvPhone.setOnClickListener(view -> {
            // Copies only when there is a number, so tapping the row while it shows the fallback
            // text does nothing.
            if(!TextUtils.isEmpty(fansInfo.getMobile())){
                ClipUtil.clip(this,fansInfo.getMobile());
                tipsViewService.showToast("已复制到剪贴板");
            }
        });
        //微信号
        ViewUtil.setText(viewBinding.tvWxNo,"微信号：",fansInfo.getWxNo(),"","暂无");
        viewBinding.tvWxNo.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(fansInfo.getWxNo())){
                ClipUtil.clip(this,fansInfo.getWxNo());
                tipsViewService.showToast("已复制到剪贴板");
            }
        });
        //邀请人
        ViewUtil.setText(viewBinding.tvInvitePhone,"邀请人：",fansInfo.getInviterMobile(),"","暂无");
        //注册时间
        ViewUtil.setText(viewBinding.tvRegisterTime,"注册时间：",fansInfo.getCreateTime(),"","暂无");
        //升级时间
        ViewUtil.setText(viewBinding.tvUpgradeTime,"升级时间：",fansInfo.getUpgradeTime(),"","暂无");
        //最近登录
        ViewUtil.setText(viewBinding.tvRecentLogin,"最近登录：",fansInfo.getLoginTime(),"","暂无");
        //备注
        ViewUtil.setText(viewBinding.tvRemark,"备注：",TextUtils.isEmpty(fansInfo.getFansMemo()) ? null : fansInfo.getFansMemo(),"","暂未设置");
        // The request code lets onActivityResult recognise the dialog's reply; the dialog receives
        // the fan's id and current memo.
        viewBinding.tvRemark.setOnClickListener(view -> ActivityDialogHelper.show(this,FansRemarkDialog.class,new BundleBuilder().putInt("fansId",fansInfo.getUserId()).putString("content",fansInfo.getFansMemo()).build(),RequestCode.REQUEST_DIALOG_ACTIVITY));

        FansStat fansStat = fansInfo.getFansStat();
        // Without stats, the six today and history counters are left as they were.
        if(fansStat != null){
            //今日新增
            ViewUtil.setNumber(viewBinding.tvTodayIncreaseNum,fansStat.getTodayNewFans());
            //今日活跃
            ViewUtil.setNumber(viewBinding.tvTodayActiveNum,fansStat.getTodayActiveFans());
            //今日首单
            ViewUtil.setNumber(viewBinding.tvTodayFirstOrderNum,fansStat.getTodayFirstOrder());
            //今日有效
            ViewUtil.setNumber(viewBinding.tvTodayValidNum,fansStat.getTodayEffectFans());
            //历史有效
            ViewUtil.setNumber(viewBinding.tvHistoryValidNum,fansStat.getHistoryEffectFans());
            //今日流失
            ViewUtil.setNumber(viewBinding.tvTodayLoseNum,fansStat.getTodayLeaveFans());
        }

    }

    private void refreshEarningView(FansEarningGeneralSituationEntry entry){
        // A missing earnings entry leaves all earnings views unchanged.
        if(entry == null){
            return;
        }
        //预估收益
        ViewUtil.setAmount(viewBinding.tvTodayEstimateNum,"¥",entry.getTodayIncome());
        ViewUtil.setAmount(viewBinding.tvMonthEstimateNum,"¥", entry.getSameMonthIncome());
        //结算收益
        ViewUtil.setAmount(viewBinding.tvTodaySettleNum,"¥",entry.getTodaySettleIncome());
        ViewUtil.setAmount(viewBinding.tvMonthSettleNum,"¥", entry.getSameMonthSettleIncome());
        //昨日、上月预估收益
        ViewUtil.setAmount(viewBinding.tvYesterdayEstimateNum,"¥",entry.getYesterdayIncome());
        ViewUtil.setAmount(viewBinding.tvPremonthEstimateNum,"¥", entry.getLastMonthIncome());
        //结算收益
        ViewUtil.setAmount(viewBinding.tvYesterdaySettleNum,"¥",entry.getYesterdaySettleIncome());
        ViewUtil.setAmount(viewBinding.tvPremonthSettleNum,"¥", entry.getLastMonthSettleIncome());
        //本月
        ViewUtil.setText(viewBinding.tvMonthOrderNum,"",entry.getSameMonthOrderNum(),"单","0");
        ViewUtil.setNumber(viewBinding.tvMonthSelfOrderNum,entry.getSameMonthSelfOrderNum());
        ViewUtil.setNumber(viewBinding.tvMonthFansOrderNum,entry.getSameMonthFansOrderNum());
        //上月
        ViewUtil.setText(viewBinding.tvPremonthOrderNum,"",entry.getLastMonthOrderNum(),"单","0");
        ViewUtil.setNumber(viewBinding.tvPremonthSelfOrderNum,entry.getLastMonthSelfOrderNum());
        ViewUtil.setNumber(viewBinding.tvPremonthFansOrderNum,entry.getLastMonthFansOrderNum());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, matching the status bar padding given to the title bar in
        // setupView.
        setStatusBarTranslucent(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the remark dialog that carries data is handled; any other result
        // leaves the memo untouched.
        if(requestCode == RequestCode.REQUEST_DIALOG_ACTIVITY && resultCode == RESULT_OK && data != null){
            String content = data.getStringExtra("content");
            // Updating fansInfo as well as the label means the next tap on the remark row opens
            // the dialog with the edited memo.
            fansInfo.setFansMemo(content);
            ViewUtil.setText(viewBinding.tvRemark,"备注：",TextUtils.isEmpty(content) ? null : content,"","暂未设置");
        }
    }
}
