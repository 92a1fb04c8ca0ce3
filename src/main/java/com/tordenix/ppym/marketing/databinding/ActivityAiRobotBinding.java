/*
 * Binds the activity_ai_robot layout, which has a FrameLayout root, to typed fields. The views
 * include a SmartRefreshLayout, a NestedScrollView, image, text and linear views, a CountDownView,
 * a RecyclerView and a RelativeLayout. Both inflate paths end in bind, which looks up all 23 child
 * views in a fixed order and builds the binding only if every one is present. The fields are
 * final, so a binding always points at the views found when it was made; inflating again needs a
 * new binding.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.CountDownView;

/**
 * Holds one reference for each id that bind checks. None of the views is optional, so a layout
 * lacking any of them cannot be bound.
 */
public final class ActivityAiRobotBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts the root it is given to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * refresher is the first id bind checks, so a layout missing every view reports refresher.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenDes;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final LinearLayout clLogin;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final TextView tvWxNo;

  @NonNull
  public final TextView tvWxStatus;

  @NonNull
  public final TextView tvWxDel;

  @NonNull
  public final TextView tvWxLogout;

  @NonNull
  public final LinearLayout llCountdown;

  /**
   * Typed as CountDownView, so the view with id count_down must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final LinearLayout llAddWxBtn;

  @NonNull
  public final LinearLayout newerTutorialContainer;

  @NonNull
  public final FrameLayout flNewerTutorial;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final RecyclerView recyclerRights;

  /**
   * A plain RelativeLayout here, unlike the SimpleTitleBar used by the sync group binding.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView ivBack;

  /**
   * Private. Its only caller is bind, which passes views already checked for null, in the same
   * parameter order.
   */
  private ActivityAiRobotBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refresher, @NonNull NestedScrollView scroller, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvOpenDes, @NonNull TextView tvOpenBtn, @NonNull LinearLayout clLogin, @NonNull ImageView ivWx, @NonNull TextView tvWxName, @NonNull TextView tvWxNo, @NonNull TextView tvWxStatus, @NonNull TextView tvWxDel, @NonNull TextView tvWxLogout, @NonNull LinearLayout llCountdown, @NonNull CountDownView countDown, @NonNull LinearLayout llNotLogin, @NonNull LinearLayout llAddWxBtn, @NonNull LinearLayout newerTutorialContainer, @NonNull FrameLayout flNewerTutorial, @NonNull LinearLayout llPrivilege, @NonNull RecyclerView recyclerRights, @NonNull RelativeLayout titleBar, @NonNull TextView ivBack) {
    this.rootView = rootView;
    this.refresher = refresher;
    this.scroller = scroller;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvOpenDes = tvOpenDes;
    this.tvOpenBtn = tvOpenBtn;
    this.clLogin = clLogin;
    this.ivWx = ivWx;
    this.tvWxName = tvWxName;
    this.tvWxNo = tvWxNo;
    this.tvWxStatus = tvWxStatus;
    this.tvWxDel = tvWxDel;
    this.tvWxLogout = tvWxLogout;
    this.llCountdown = llCountdown;
    this.countDown = countDown;
    this.llNotLogin = llNotLogin;
    this.llAddWxBtn = llAddWxBtn;
    this.newerTutorialContainer = newerTutorialContainer;
    this.flNewerTutorial = flNewerTutorial;
    this.llPrivilege = llPrivilege;
    this.recyclerRights = recyclerRights;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
  }

  /**
   * Same FrameLayout on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAiRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because LayoutInflater would then
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_ai_robot, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from activity_ai_robot and does no inflating itself.
   */
  @NonNull
  public static ActivityAiRobotBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it names the view that was not found.
    int id;
    // Each null lookup breaks out of this block and skips construction. Control cannot fall off
    // the end, because the block ends in a return.
    missingId: {
      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_des;
      TextView tvOpenDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDes == null) {
        break missingId;
      }

      id = R.id.tv_open_btn;
      TextView tvOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBtn == null) {
        break missingId;
      }

      id = R.id.cl_login;
      LinearLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      id = R.id.tv_wx_no;
      TextView tvWxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNo == null) {
        break missingId;
      }

      id = R.id.tv_wx_status;
      TextView tvWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWxStatus == null) {
        break missingId;
      }

      id = R.id.tv_wx_del;
      TextView tvWxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvWxDel == null) {
        break missingId;
      }

      id = R.id.tv_wx_logout;
      TextView tvWxLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogout == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      id = R.id.ll_add_wx_btn;
      LinearLayout llAddWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAddWxBtn == null) {
        break missingId;
      }

      id = R.id.newer_tutorial_container;
      LinearLayout newerTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (newerTutorialContainer == null) {
        break missingId;
      }

      id = R.id.fl_newer_tutorial;
      FrameLayout flNewerTutorial = ViewBindings.findChildViewById(rootView, id);
      if (flNewerTutorial == null) {
        break missingId;
      }

      id = R.id.ll_privilege;
      LinearLayout llPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilege == null) {
        break missingId;
      }

      id = R.id.recycler_rights;
      RecyclerView recyclerRights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRights == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast requires the root to be a FrameLayout.
      return new ActivityAiRobotBinding((FrameLayout) rootView, refresher, scroller, ivAvatar, tvName, tvOpenDes, tvOpenBtn, clLogin, ivWx, tvWxName, tvWxNo, tvWxStatus, tvWxDel, tvWxLogout, llCountdown, countDown, llNotLogin, llAddWxBtn, newerTutorialContainer, flNewerTutorial, llPrivilege, recyclerRights, titleBar, ivBack);
    }
    // getResourceName gives the full name of the failing id; for example, a missing tv_wx_no
    // yields a name ending in id/tv_wx_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
