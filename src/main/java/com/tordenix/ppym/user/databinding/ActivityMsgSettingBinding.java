/*
 * View binding for activity_msg_setting. bind resolves nine required views (four CheckBox
 * switches, two icons, a tip row and two labels) under a LinearLayout root, and the inflate
 * overloads inflate the layout and pass its root to bind. A failed lookup throws a
 * NullPointerException naming the missing view's field, so no binding is ever built with a null
 * child.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.user.R;

public final class ActivityMsgSettingBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbActivityMsgSwitch;

  @NonNull
  public final CheckBox cbFansMsgSwitch;

  @NonNull
  public final CheckBox cbGainsMsgSwitch;

  @NonNull
  public final CheckBox cbNoticeSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout rlEnableTip;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Only bind calls this, and only once all nine views were found.
   */
  private ActivityMsgSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbActivityMsgSwitch, @NonNull CheckBox cbFansMsgSwitch,
      @NonNull CheckBox cbGainsMsgSwitch, @NonNull CheckBox cbNoticeSwitch,
      @NonNull ImageView ivBack, @NonNull ImageView ivQuestion,
      @NonNull RelativeLayout rlEnableTip, @NonNull TextView tvEnable,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.cbActivityMsgSwitch = cbActivityMsgSwitch;
    this.cbFansMsgSwitch = cbFansMsgSwitch;
    this.cbGainsMsgSwitch = cbGainsMsgSwitch;
    this.cbNoticeSwitch = cbNoticeSwitch;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.rlEnableTip = rlEnableTip;
    this.tvEnable = tvEnable;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the layout params; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields the view or records the field name and breaks out of the labeled
   * block to the throw, so no lookup is made after the first miss.
   */
  @NonNull
  public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_activity_msg_switch;
      CheckBox cbActivityMsgSwitch = rootView.findViewById(id);
      if (cbActivityMsgSwitch == null) {
        missingId = "cbActivityMsgSwitch";
        break missingId;
      }

      id = R.id.cb_fans_msg_switch;
      CheckBox cbFansMsgSwitch = rootView.findViewById(id);
      if (cbFansMsgSwitch == null) {
        missingId = "cbFansMsgSwitch";
        break missingId;
      }

      id = R.id.cb_gains_msg_switch;
      CheckBox cbGainsMsgSwitch = rootView.findViewById(id);
      if (cbGainsMsgSwitch == null) {
        missingId = "cbGainsMsgSwitch";
        break missingId;
      }

      // With cb_notice_switch absent, the three switches above are found and the exception message
      // ends in "cbNoticeSwitch".
      id = R.id.cb_notice_switch;
      CheckBox cbNoticeSwitch = rootView.findViewById(id);
      if (cbNoticeSwitch == null) {
        missingId = "cbNoticeSwitch";
        break missingId;
      }

      // The same iv_back id appears in the other layouts bound here, but the lookup is confined to
      // this rootView.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        missingId = "ivQuestion";
        break missingId;
      }

      id = R.id.rl_enable_tip;
      RelativeLayout rlEnableTip = rootView.findViewById(id);
      if (rlEnableTip == null) {
        missingId = "rlEnableTip";
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = rootView.findViewById(id);
      if (tvEnable == null) {
        missingId = "tvEnable";
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        missingId = "tvItemTitle";
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityMsgSettingBinding((LinearLayout) rootView, cbActivityMsgSwitch,
          cbFansMsgSwitch, cbGainsMsgSwitch, cbNoticeSwitch, ivBack, ivQuestion, rlEnableTip,
          tvEnable, tvItemTitle);
    }
    // Only a break reaches this line, and each break sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
