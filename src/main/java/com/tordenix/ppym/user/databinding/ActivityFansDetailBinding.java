/*
 * View binding for activity_fans_detail, with a FrameLayout root and 36 required child views.
 * inflate produces the view. bind looks up each id in alphabetical order and either builds the
 * binding or throws with the name of the first missing id. The fields are public finals set once
 * in the private constructor, so callers read the views directly and cannot replace them.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_fans_detail.
 */
public final class ActivityFansDetailBinding implements ViewBinding {
  /**
   * The layout root; here it is a FrameLayout, unlike the LinearLayout roots of the other user
   * bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivAvatar and ivLevel are the only ImageViews; apart from the scroller and the title bar, every
   * other child is a TextView.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Bound as NestedScrollView, so the layout has to declare that class or a subclass under this
   * id.
   */
  @NonNull
  public final NestedScrollView scroller;

  /**
   * Typed as a plain LinearLayout, so only LinearLayout methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvFansTotalNum;

  @NonNull
  public final TextView tvGoldFansNum;

  @NonNull
  public final TextView tvHistoryValidNum;

  @NonNull
  public final TextView tvInvitePhone;

  /**
   * Each of the five Month fields has a Premonth counterpart with the same suffix; for example,
   * tvMonthOrderNum pairs with tvPremonthOrderNum.
   */
  @NonNull
  public final TextView tvMonthEstimateNum;

  @NonNull
  public final TextView tvMonthFansOrderNum;

  @NonNull
  public final TextView tvMonthOrderNum;

  @NonNull
  public final TextView tvMonthSelfOrderNum;

  @NonNull
  public final TextView tvMonthSettleNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  /**
   * Premonth counterparts of the Month fields, in the same suffix order: Estimate, FansOrder,
   * Order, SelfOrder, Settle.
   */
  @NonNull
  public final TextView tvPremonthEstimateNum;

  @NonNull
  public final TextView tvPremonthFansOrderNum;

  @NonNull
  public final TextView tvPremonthOrderNum;

  @NonNull
  public final TextView tvPremonthSelfOrderNum;

  @NonNull
  public final TextView tvPremonthSettleNum;

  /**
   * tvRecentLogin, tvRegisterTime and tvUpgradeTime are plain TextViews; the binding does no
   * formatting of any value.
   */
  @NonNull
  public final TextView tvRecentLogin;

  @NonNull
  public final TextView tvRecommendFansNum;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRemark;

  /**
   * The Today group has seven fields; only Estimate and Settle also exist for Yesterday.
   */
  @NonNull
  public final TextView tvTodayActiveNum;

  @NonNull
  public final TextView tvTodayEstimateNum;

  @NonNull
  public final TextView tvTodayFirstOrderNum;

  @NonNull
  public final TextView tvTodayIncreaseNum;

  @NonNull
  public final TextView tvTodayLoseNum;

  @NonNull
  public final TextView tvTodaySettleNum;

  @NonNull
  public final TextView tvTodayValidNum;

  @NonNull
  public final TextView tvUpgradeTime;

  @NonNull
  public final TextView tvWxNo;

  /**
   * Yesterday has just the Estimate and Settle fields.
   */
  @NonNull
  public final TextView tvYesterdayEstimateNum;

  @NonNull
  public final TextView tvYesterdaySettleNum;

  /**
   * Private, so only bind creates instances, and it does so after every view is found; no field is
   * ever null. The TextView arguments share one type, so two of them swapped here would compile
   * and show data in the wrong view.
   */
  private ActivityFansDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull NestedScrollView scroller, @NonNull LinearLayout titleBar, @NonNull TextView tvActivation, @NonNull TextView tvFansTotalNum, @NonNull TextView tvGoldFansNum, @NonNull TextView tvHistoryValidNum, @NonNull TextView tvInvitePhone, @NonNull TextView tvMonthEstimateNum, @NonNull TextView tvMonthFansOrderNum, @NonNull TextView tvMonthOrderNum, @NonNull TextView tvMonthSelfOrderNum, @NonNull TextView tvMonthSettleNum, @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvPremonthEstimateNum, @NonNull TextView tvPremonthFansOrderNum, @NonNull TextView tvPremonthOrderNum, @NonNull TextView tvPremonthSelfOrderNum, @NonNull TextView tvPremonthSettleNum, @NonNull TextView tvRecentLogin, @NonNull TextView tvRecommendFansNum, @NonNull TextView tvRegisterTime, @NonNull TextView tvRemark, @NonNull TextView tvTodayActiveNum, @NonNull TextView tvTodayEstimateNum, @NonNull TextView tvTodayFirstOrderNum, @NonNull TextView tvTodayIncreaseNum, @NonNull TextView tvTodayLoseNum, @NonNull TextView tvTodaySettleNum, @NonNull TextView tvTodayValidNum, @NonNull TextView tvUpgradeTime, @NonNull TextView tvWxNo, @NonNull TextView tvYesterdayEstimateNum, @NonNull TextView tvYesterdaySettleNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.scroller = scroller;
    this.titleBar = titleBar;
    this.tvActivation = tvActivation;
    this.tvFansTotalNum = tvFansTotalNum;
    this.tvGoldFansNum = tvGoldFansNum;
    this.tvHistoryValidNum = tvHistoryValidNum;
    this.tvInvitePhone = tvInvitePhone;
    this.tvMonthEstimateNum = tvMonthEstimateNum;
    this.tvMonthFansOrderNum = tvMonthFansOrderNum;
    this.tvMonthOrderNum = tvMonthOrderNum;
    this.tvMonthSelfOrderNum = tvMonthSelfOrderNum;
    this.tvMonthSettleNum = tvMonthSettleNum;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPremonthEstimateNum = tvPremonthEstimateNum;
    this.tvPremonthFansOrderNum = tvPremonthFansOrderNum;
    this.tvPremonthOrderNum = tvPremonthOrderNum;
    this.tvPremonthSelfOrderNum = tvPremonthSelfOrderNum;
    this.tvPremonthSettleNum = tvPremonthSettleNum;
    this.tvRecentLogin = tvRecentLogin;
    this.tvRecommendFansNum = tvRecommendFansNum;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRemark = tvRemark;
    this.tvTodayActiveNum = tvTodayActiveNum;
    this.tvTodayEstimateNum = tvTodayEstimateNum;
    this.tvTodayFirstOrderNum = tvTodayFirstOrderNum;
    this.tvTodayIncreaseNum = tvTodayIncreaseNum;
    this.tvTodayLoseNum = tvTodayLoseNum;
    this.tvTodaySettleNum = tvTodaySettleNum;
    this.tvTodayValidNum = tvTodayValidNum;
    this.tvUpgradeTime = tvUpgradeTime;
    this.tvWxNo = tvWxNo;
    this.tvYesterdayEstimateNum = tvYesterdayEstimateNum;
    this.tvYesterdaySettleNum = tvYesterdaySettleNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that holds every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityFansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented, unattached form of the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout's own root. Attaching then needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_fans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found.
    missingId: {
      // Ids are checked alphabetically from iv_avatar to tv_yesterday_settle_num. With both
      // tv_remark and tv_wx_no missing, the error names tv_remark.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this id fails with ClassCastException here rather than with a missing-id
      // error.
      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // title_bar has to be a LinearLayout in the layout for this assignment to succeed.
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // From here on every lookup is a TextView, and tv_activation is the first of the 32.
      id = R.id.tv_activation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_fans_total_num;
      TextView tvFansTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_fans_num;
      TextView tvGoldFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldFansNum == null) {
        break missingId;
      }

      id = R.id.tv_history_valid_num;
      TextView tvHistoryValidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryValidNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_phone;
      TextView tvInvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePhone == null) {
        break missingId;
      }

      id = R.id.tv_month_estimate_num;
      TextView tvMonthEstimateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEstimateNum == null) {
        break missingId;
      }

      id = R.id.tv_month_fans_order_num;
      TextView tvMonthFansOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFansOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_month_order_num;
      TextView tvMonthOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_month_self_order_num;
      TextView tvMonthSelfOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSelfOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_month_settle_num;
      TextView tvMonthSettleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSettleNum == null) {
        break missingId;
      }

      // tv_nickname and tv_phone fall between the month and premonth groups only because of the
      // alphabetical order.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_premonth_estimate_num;
      TextView tvPremonthEstimateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPremonthEstimateNum == null) {
        break missingId;
      }

      id = R.id.tv_premonth_fans_order_num;
      TextView tvPremonthFansOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPremonthFansOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_premonth_order_num;
      TextView tvPremonthOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPremonthOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_premonth_self_order_num;
      TextView tvPremonthSelfOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPremonthSelfOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_premonth_settle_num;
      TextView tvPremonthSettleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPremonthSettleNum == null) {
        break missingId;
      }

      id = R.id.tv_recent_login;
      TextView tvRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLogin == null) {
        break missingId;
      }

      id = R.id.tv_recommend_fans_num;
      TextView tvRecommendFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFansNum == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Seven Today lookups follow in a row, from tv_today_active_num to tv_today_valid_num.
      id = R.id.tv_today_active_num;
      TextView tvTodayActiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_today_estimate_num;
      TextView tvTodayEstimateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEstimateNum == null) {
        break missingId;
      }

      id = R.id.tv_today_first_order_num;
      TextView tvTodayFirstOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFirstOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_today_increase_num;
      TextView tvTodayIncreaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncreaseNum == null) {
        break missingId;
      }

      id = R.id.tv_today_lose_num;
      TextView tvTodayLoseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLoseNum == null) {
        break missingId;
      }

      id = R.id.tv_today_settle_num;
      TextView tvTodaySettleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySettleNum == null) {
        break missingId;
      }

      id = R.id.tv_today_valid_num;
      TextView tvTodayValidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayValidNum == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_time;
      TextView tvUpgradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTime == null) {
        break missingId;
      }

      id = R.id.tv_wx_no;
      TextView tvWxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNo == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_estimate_num;
      TextView tvYesterdayEstimateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEstimateNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 views were found.
      id = R.id.tv_yesterday_settle_num;
      TextView tvYesterdaySettleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySettleNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException even though every child was found.
      return new ActivityFansDetailBinding((FrameLayout) rootView, ivAvatar, ivLevel, scroller, titleBar, tvActivation, tvFansTotalNum, tvGoldFansNum, tvHistoryValidNum, tvInvitePhone, tvMonthEstimateNum, tvMonthFansOrderNum, tvMonthOrderNum, tvMonthSelfOrderNum, tvMonthSettleNum, tvNickname, tvPhone, tvPremonthEstimateNum, tvPremonthFansOrderNum, tvPremonthOrderNum, tvPremonthSelfOrderNum, tvPremonthSettleNum, tvRecentLogin, tvRecommendFansNum, tvRegisterTime, tvRemark, tvTodayActiveNum, tvTodayEstimateNum, tvTodayFirstOrderNum, tvTodayIncreaseNum, tvTodayLoseNum, tvTodaySettleNum, tvTodayValidNum, tvUpgradeTime, tvWxNo, tvYesterdayEstimateNum, tvYesterdaySettleNum);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
