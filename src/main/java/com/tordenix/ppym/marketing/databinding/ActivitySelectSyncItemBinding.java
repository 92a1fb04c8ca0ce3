/*
 * Wraps the activity_select_sync_item layout, a LinearLayout root with nine required children
 * including a SmartRefreshLayout and a RecyclerView. Creation always goes through bind, reached
 * directly or from either inflate overload, which resolves children one at a time in declaration
 * order and passes them to the private constructor. Fields are final and set once, so a binding
 * stays tied to the tree it was built from, and binding a second tree needs a new instance.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivitySelectSyncItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final RelativeLayout rlTipForSelectGroup;

  @NonNull
  public final RelativeLayout rlTipForSelectMember;

  @NonNull
  public final TextView tvMemberTotal;

  @NonNull
  public final TextView tvViewSetupTutorial;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: only bind calls this, after checking each argument for null.
   */
  private ActivitySelectSyncItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull RelativeLayout rlTipForSelectGroup, @NonNull RelativeLayout rlTipForSelectMember, @NonNull TextView tvMemberTotal, @NonNull TextView tvViewSetupTutorial, @NonNull TextView tvRefresh, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView recyclerView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rlTipForSelectGroup = rlTipForSelectGroup;
    this.rlTipForSelectMember = rlTipForSelectMember;
    this.tvMemberTotal = tvMemberTotal;
    this.tvViewSetupTutorial = tvViewSetupTutorial;
    this.tvRefresh = tvRefresh;
    this.smartRefresh = smartRefresh;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSyncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSyncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflate. With attachToParent true the root is appended to parent
    // as its last child by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_sync_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSyncItemBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block serves as an early exit: a null result jumps past the return to the error
    // path, with id naming the missing view.
    missingId: {
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rl_tip_for_select_group;
      RelativeLayout rlTipForSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlTipForSelectGroup == null) {
        break missingId;
      }

      id = R.id.rl_tip_for_select_member;
      RelativeLayout rlTipForSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (rlTipForSelectMember == null) {
        break missingId;
      }

      id = R.id.tv_member_total;
      TextView tvMemberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTotal == null) {
        break missingId;
      }

      id = R.id.tv_view_setup_tutorial;
      TextView tvViewSetupTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSetupTutorial == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Typed as SmartRefreshLayout; if this id sits on a view of another type, the assignment
      // throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches the whole subtree under rootView, so this lookup finds
      // recycler_view however deeply it is nested.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivitySelectSyncItemBinding((LinearLayout) rootView, titleBar, rlTipForSelectGroup, rlTipForSelectMember, tvMemberTotal, tvViewSetupTutorial, tvRefresh, smartRefresh, recyclerView, tvSave);
    }
    // Turns the failed id into its resource name; for example, a layout without tv_save yields a
    // message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
