/*
 * Binds the user_mine_header layout. The inflate overloads inflate it, optionally add it to a
 * parent, and pass the root to bind, which finds forty-one required child views by id and hands
 * them with the ConstraintLayout root to the private constructor. Lookups run in field order and
 * stop at the first absent view, whose field name goes into a NullPointerException, so a returned
 * binding never holds a missing view. The public final fields let callers reach each view
 * directly, but the references themselves cannot be reassigned.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class UserMineHeaderBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a TextView. If the view with check_now has another type, bind fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView checkNow;

  /**
   * Unlike checkNow, this is a ConstraintLayout, so the two lookups expect different types even
   * though their names are alike.
   */
  @NonNull
  public final ConstraintLayout checkPrivilege;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the views it references, so
   * hiding or showing it through this field affects views other than the Group itself.
   */
  @NonNull
  public final Group invitationCodeGroup;

  /**
   * Kept as a plain View, so only View members such as visibility are available without a cast;
   * unreadRedDot is held the same way.
   */
  @NonNull
  public final View invitationVerticalDivider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivGainsQuestion;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivProceed;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Labels and values are separate TextViews, such as tvBalance and tvBalanceValue, so setting a
   * value leaves its label untouched. The same split holds for the coupon, red packet and rice
   * pairs and for each gains pair.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCurrentMonthExpectGains;

  @NonNull
  public final TextView tvCurrentMonthExpectGainsValue;

  @NonNull
  public final TextView tvCustomizeCode;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLastMonthExpectGains;

  @NonNull
  public final TextView tvLastMonthExpectGainsValue;

  @NonNull
  public final TextView tvLastMonthSettledGains;

  @NonNull
  public final TextView tvLastMonthSettledGainsValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvRedPacketValue;

  @NonNull
  public final TextView tvRice;

  @NonNull
  public final TextView tvRiceValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTodayExpectGains;

  @NonNull
  public final TextView tvTodayExpectGainsValue;

  @NonNull
  public final TextView tvTotalGains;

  @NonNull
  public final TextView tvTotalGainsValue;

  @NonNull
  public final TextView tvUpgradeHint;

  @NonNull
  public final TextView tvYesterdayExpectGains;

  @NonNull
  public final TextView tvYesterdayExpectGainsValue;

  @NonNull
  public final View unreadRedDot;

  @NonNull
  public final ConstraintLayout userAssetsLayout;

  @NonNull
  public final ConstraintLayout userGainsLayout;

  /**
   * Takes forty-two positional arguments, most of them TextView. Because neighbouring parameters
   * share a type, swapping two of them in the call inside bind would still compile but wire the
   * wrong views, so that argument order must match this parameter list.
   */
  private UserMineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkNow,
      @NonNull ConstraintLayout checkPrivilege, @NonNull Group invitationCodeGroup,
      @NonNull View invitationVerticalDivider, @NonNull ImageView ivAvatar, @NonNull ImageView ivEye,
      @NonNull ImageView ivGainsQuestion, @NonNull ImageView ivMsg, @NonNull ImageView ivProceed,
      @NonNull ImageView ivService, @NonNull ImageView ivTopBg, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvCopy, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponValue, @NonNull TextView tvCurrentMonthExpectGains,
      @NonNull TextView tvCurrentMonthExpectGainsValue, @NonNull TextView tvCustomizeCode,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvLastMonthExpectGains,
      @NonNull TextView tvLastMonthExpectGainsValue, @NonNull TextView tvLastMonthSettledGains,
      @NonNull TextView tvLastMonthSettledGainsValue, @NonNull TextView tvLevel,
      @NonNull TextView tvNickname, @NonNull TextView tvRedPacket,
      @NonNull TextView tvRedPacketValue, @NonNull TextView tvRice, @NonNull TextView tvRiceValue,
      @NonNull TextView tvTips, @NonNull TextView tvTodayExpectGains,
      @NonNull TextView tvTodayExpectGainsValue, @NonNull TextView tvTotalGains,
      @NonNull TextView tvTotalGainsValue, @NonNull TextView tvUpgradeHint,
      @NonNull TextView tvYesterdayExpectGains, @NonNull TextView tvYesterdayExpectGainsValue,
      @NonNull View unreadRedDot, @NonNull ConstraintLayout userAssetsLayout,
      @NonNull ConstraintLayout userGainsLayout) {
    // Only stores references and changes no view, so the layout keeps whatever state inflation
    // gave it.
    this.rootView = rootView;
    this.checkNow = checkNow;
    this.checkPrivilege = checkPrivilege;
    this.invitationCodeGroup = invitationCodeGroup;
    this.invitationVerticalDivider = invitationVerticalDivider;
    this.ivAvatar = ivAvatar;
    this.ivEye = ivEye;
    this.ivGainsQuestion = ivGainsQuestion;
    this.ivMsg = ivMsg;
    this.ivProceed = ivProceed;
    this.ivService = ivService;
    this.ivTopBg = ivTopBg;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCopy = tvCopy;
    this.tvCoupon = tvCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvCurrentMonthExpectGains = tvCurrentMonthExpectGains;
    this.tvCurrentMonthExpectGainsValue = tvCurrentMonthExpectGainsValue;
    this.tvCustomizeCode = tvCustomizeCode;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLastMonthExpectGains = tvLastMonthExpectGains;
    this.tvLastMonthExpectGainsValue = tvLastMonthExpectGainsValue;
    this.tvLastMonthSettledGains = tvLastMonthSettledGains;
    this.tvLastMonthSettledGainsValue = tvLastMonthSettledGainsValue;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvRedPacket = tvRedPacket;
    this.tvRedPacketValue = tvRedPacketValue;
    this.tvRice = tvRice;
    this.tvRiceValue = tvRiceValue;
    this.tvTips = tvTips;
    this.tvTodayExpectGains = tvTodayExpectGains;
    this.tvTodayExpectGainsValue = tvTodayExpectGainsValue;
    this.tvTotalGains = tvTotalGains;
    this.tvTotalGainsValue = tvTotalGainsValue;
    this.tvUpgradeHint = tvUpgradeHint;
    this.tvYesterdayExpectGains = tvYesterdayExpectGains;
    this.tvYesterdayExpectGainsValue = tvYesterdayExpectGainsValue;
    this.unreadRedDot = unreadRedDot;
    this.userAssetsLayout = userAssetsLayout;
    this.userGainsLayout = userGainsLayout;
  }

  /**
   * Returns the root passed to bind, which is the inflated layout root and not the parent it may
   * have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container; a caller that adds it
   * later must supply them or take the container's defaults.
   */
  @NonNull
  public static UserMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the returned view is the layout root, which bind
    // then casts. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_mine_header, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException. The view
    // is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind may throw, inflate either returns a complete binding or passes that exception
    // on.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, for example a root inflated elsewhere.
   * The root itself must be a ConstraintLayout, and that is checked only at the final cast.
   */
  @NonNull
  public static UserMineHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below and skip the
    // constructor call. The block ends in return, so the throw runs only after a break.
    missingView: {
      // missingId is overwritten before every lookup, so on a break it holds the field name of the
      // view just searched for. For example, if check_now exists but check_privilege does not, the
      // message ends in checkPrivilege.
      missingId = "checkNow";
      TextView checkNow = rootView.findViewById(R.id.check_now);
      if (checkNow == null) {
        break missingView;
      }

      missingId = "checkPrivilege";
      ConstraintLayout checkPrivilege = rootView.findViewById(R.id.check_privilege);
      if (checkPrivilege == null) {
        break missingView;
      }

      missingId = "invitationCodeGroup";
      // findViewById is generic, so the assignment casts. A view with this id that is not a Group
      // throws ClassCastException here instead of breaking out.
      Group invitationCodeGroup = rootView.findViewById(R.id.invitation_code_group);
      if (invitationCodeGroup == null) {
        break missingView;
      }

      missingId = "invitationVerticalDivider";
      // Typed as View, so a view of any type with this id is accepted; only its absence breaks
      // out.
      View invitationVerticalDivider = rootView.findViewById(R.id.invitation_vertical_divider);
      if (invitationVerticalDivider == null) {
        break missingView;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingView;
      }

      missingId = "ivEye";
      ImageView ivEye = rootView.findViewById(R.id.iv_eye);
      if (ivEye == null) {
        break missingView;
      }

      missingId = "ivGainsQuestion";
      ImageView ivGainsQuestion = rootView.findViewById(R.id.iv_gains_question);
      if (ivGainsQuestion == null) {
        break missingView;
      }

      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingView;
      }

      missingId = "ivProceed";
      ImageView ivProceed = rootView.findViewById(R.id.iv_proceed);
      if (ivProceed == null) {
        break missingView;
      }

      missingId = "ivService";
      ImageView ivService = rootView.findViewById(R.id.iv_service);
      if (ivService == null) {
        break missingView;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingView;
      }

      missingId = "tvBalance";
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingView;
      }

      missingId = "tvBalanceValue";
      TextView tvBalanceValue = rootView.findViewById(R.id.tv_balance_value);
      if (tvBalanceValue == null) {
        break missingView;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingView;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingView;
      }

      missingId = "tvCouponValue";
      TextView tvCouponValue = rootView.findViewById(R.id.tv_coupon_value);
      if (tvCouponValue == null) {
        break missingView;
      }

      missingId = "tvCurrentMonthExpectGains";
      TextView tvCurrentMonthExpectGains = rootView.findViewById(R.id.tv_current_month_expect_gains);
      if (tvCurrentMonthExpectGains == null) {
        break missingView;
      }

      missingId = "tvCurrentMonthExpectGainsValue";
      // Each value lookup follows its label lookup. When both views of a pair are absent, the
      // label's name is the one reported, for example tvCurrentMonthExpectGains.
      TextView tvCurrentMonthExpectGainsValue =
          rootView.findViewById(R.id.tv_current_month_expect_gains_value);
      if (tvCurrentMonthExpectGainsValue == null) {
        break missingView;
      }

      missingId = "tvCustomizeCode";
      TextView tvCustomizeCode = rootView.findViewById(R.id.tv_customize_code);
      if (tvCustomizeCode == null) {
        break missingView;
      }

      missingId = "tvInvitationCode";
      TextView tvInvitationCode = rootView.findViewById(R.id.tv_invitation_code);
      if (tvInvitationCode == null) {
        break missingView;
      }

      missingId = "tvLastMonthExpectGains";
      TextView tvLastMonthExpectGains = rootView.findViewById(R.id.tv_last_month_expect_gains);
      if (tvLastMonthExpectGains == null) {
        break missingView;
      }

      missingId = "tvLastMonthExpectGainsValue";
      TextView tvLastMonthExpectGainsValue =
          rootView.findViewById(R.id.tv_last_month_expect_gains_value);
      if (tvLastMonthExpectGainsValue == null) {
        break missingView;
      }

      missingId = "tvLastMonthSettledGains";
      TextView tvLastMonthSettledGains = rootView.findViewById(R.id.tv_last_month_settled_gains);
      if (tvLastMonthSettledGains == null) {
        break missingView;
      }

      missingId = "tvLastMonthSettledGainsValue";
      TextView tvLastMonthSettledGainsValue =
          rootView.findViewById(R.id.tv_last_month_settled_gains_value);
      if (tvLastMonthSettledGainsValue == null) {
        break missingView;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingView;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingView;
      }

      missingId = "tvRedPacket";
      TextView tvRedPacket = rootView.findViewById(R.id.tv_red_packet);
      if (tvRedPacket == null) {
        break missingView;
      }

      missingId = "tvRedPacketValue";
      TextView tvRedPacketValue = rootView.findViewById(R.id.tv_red_packet_value);
      if (tvRedPacketValue == null) {
        break missingView;
      }

      missingId = "tvRice";
      TextView tvRice = rootView.findViewById(R.id.tv_rice);
      if (tvRice == null) {
        break missingView;
      }

      missingId = "tvRiceValue";
      TextView tvRiceValue = rootView.findViewById(R.id.tv_rice_value);
      if (tvRiceValue == null) {
        break missingView;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingView;
      }

      missingId = "tvTodayExpectGains";
      TextView tvTodayExpectGains = rootView.findViewById(R.id.tv_today_expect_gains);
      if (tvTodayExpectGains == null) {
        break missingView;
      }

      missingId = "tvTodayExpectGainsValue";
      TextView tvTodayExpectGainsValue = rootView.findViewById(R.id.tv_today_expect_gains_value);
      if (tvTodayExpectGainsValue == null) {
        break missingView;
      }

      missingId = "tvTotalGains";
      TextView tvTotalGains = rootView.findViewById(R.id.tv_total_gains);
      if (tvTotalGains == null) {
        break missingView;
      }

      missingId = "tvTotalGainsValue";
      TextView tvTotalGainsValue = rootView.findViewById(R.id.tv_total_gains_value);
      if (tvTotalGainsValue == null) {
        break missingView;
      }

      missingId = "tvUpgradeHint";
      TextView tvUpgradeHint = rootView.findViewById(R.id.tv_upgrade_hint);
      if (tvUpgradeHint == null) {
        break missingView;
      }

      missingId = "tvYesterdayExpectGains";
      TextView tvYesterdayExpectGains = rootView.findViewById(R.id.tv_yesterday_expect_gains);
      if (tvYesterdayExpectGains == null) {
        break missingView;
      }

      missingId = "tvYesterdayExpectGainsValue";
      TextView tvYesterdayExpectGainsValue =
          rootView.findViewById(R.id.tv_yesterday_expect_gains_value);
      if (tvYesterdayExpectGainsValue == null) {
        break missingView;
      }

      missingId = "unreadRedDot";
      // Like the divider, this is accepted as any View type.
      View unreadRedDot = rootView.findViewById(R.id.unread_red_dot);
      if (unreadRedDot == null) {
        break missingView;
      }

      missingId = "userAssetsLayout";
      // These are the last two lookups, both nested ConstraintLayouts. Either one missing is
      // reported only after every earlier view was found.
      ConstraintLayout userAssetsLayout = rootView.findViewById(R.id.user_assets_layout);
      if (userAssetsLayout == null) {
        break missingView;
      }

      missingId = "userGainsLayout";
      ConstraintLayout userGainsLayout = rootView.findViewById(R.id.user_gains_layout);
      if (userGainsLayout == null) {
        break missingView;
      }

      // The root is cast only here, after all forty-one lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new UserMineHeaderBinding((ConstraintLayout) rootView, checkNow, checkPrivilege,
          invitationCodeGroup, invitationVerticalDivider, ivAvatar, ivEye, ivGainsQuestion, ivMsg,
          ivProceed, ivService, ivTopBg, tvBalance, tvBalanceValue, tvCopy, tvCoupon, tvCouponValue,
          tvCurrentMonthExpectGains, tvCurrentMonthExpectGainsValue, tvCustomizeCode,
          tvInvitationCode, tvLastMonthExpectGains, tvLastMonthExpectGainsValue,
          tvLastMonthSettledGains, tvLastMonthSettledGainsValue, tvLevel, tvNickname, tvRedPacket,
          tvRedPacketValue, tvRice, tvRiceValue, tvTips, tvTodayExpectGains,
          tvTodayExpectGainsValue, tvTotalGains, tvTotalGainsValue, tvUpgradeHint,
          tvYesterdayExpectGains, tvYesterdayExpectGainsValue, unreadRedDot, userAssetsLayout,
          userGainsLayout);
    }
    // Reached only through a break. The message uses the Java field name, not the resource id
    // name, for example Missing required view with ID: ivEye.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
