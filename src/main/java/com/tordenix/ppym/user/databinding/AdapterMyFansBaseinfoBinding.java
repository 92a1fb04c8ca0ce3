/*
 * Exposes the twenty-eight named children of the adapter_my_fans_baseinfo layout as public final
 * fields next to a private LinearLayout root: two LinearLayouts, two Material TabLayouts and
 * twenty-four TextViews. inflate creates the layout and hands the root to bind. bind finds each id
 * under the root in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it; otherwise it passes all views to the private constructor.
 * Because every field comes from a successful lookup, a binding that exists has no null fields.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.tordenix.ppym.user.R;

/**
 * Binds adapter_my_fans_baseinfo.
 */
public final class AdapterMyFansBaseinfoBinding implements ViewBinding {
  /**
   * Handed back by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llRecommendFans;

  /**
   * A Material Components TabLayout, so this layout needs that library at run time, unlike the
   * platform widgets in the other fields.
   */
  @NonNull
  public final TabLayout tabsDragonTiger;

  /**
   * Second TabLayout; bind checks it right after tabs_dragon_tiger.
   */
  @NonNull
  public final TabLayout tabsFansGeneralSituation;

  /**
   * The first of the twenty-four TextView fields; all of them are looked up the same way and none
   * is optional.
   */
  @NonNull
  public final TextView tvGoActivate;

  @NonNull
  public final TextView tvHistoryValid;

  @NonNull
  public final TextView tvHistoryValidNum;

  @NonNull
  public final TextView tvMyFans;

  @NonNull
  public final TextView tvMyFansNum;

  @NonNull
  public final TextView tvMyValidFans;

  @NonNull
  public final TextView tvNotActivationFans;

  @NonNull
  public final TextView tvNotActivationFansNum;

  @NonNull
  public final TextView tvRecommendFans;

  @NonNull
  public final TextView tvRecommendFansNum;

  @NonNull
  public final TextView tvShowAllFans;

  @NonNull
  public final TextView tvTodayActive;

  @NonNull
  public final TextView tvTodayActiveNum;

  @NonNull
  public final TextView tvTodayFirstOrder;

  @NonNull
  public final TextView tvTodayFirstOrderNum;

  @NonNull
  public final TextView tvTodayIncrease;

  @NonNull
  public final TextView tvTodayIncreaseNum;

  @NonNull
  public final TextView tvTodayLose;

  @NonNull
  public final TextView tvTodayLoseNum;

  @NonNull
  public final TextView tvTodayValid;

  @NonNull
  public final TextView tvTodayValidNum;

  @NonNull
  public final TextView tvTotalFansNum;

  @NonNull
  public final TextView tvTotalFansNumCn;

  @NonNull
  public final TextView tvValidRecommendFansNum;

  /**
   * Twenty-nine parameters: the root followed by the views in the order in which bind finds them,
   * which must match the argument list in bind.
   */
  private AdapterMyFansBaseinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMyFans, @NonNull LinearLayout llRecommendFans, @NonNull TabLayout tabsDragonTiger, @NonNull TabLayout tabsFansGeneralSituation, @NonNull TextView tvGoActivate, @NonNull TextView tvHistoryValid, @NonNull TextView tvHistoryValidNum, @NonNull TextView tvMyFans, @NonNull TextView tvMyFansNum, @NonNull TextView tvMyValidFans, @NonNull TextView tvNotActivationFans, @NonNull TextView tvNotActivationFansNum, @NonNull TextView tvRecommendFans, @NonNull TextView tvRecommendFansNum, @NonNull TextView tvShowAllFans, @NonNull TextView tvTodayActive, @NonNull TextView tvTodayActiveNum, @NonNull TextView tvTodayFirstOrder, @NonNull TextView tvTodayFirstOrderNum, @NonNull TextView tvTodayIncrease, @NonNull TextView tvTodayIncreaseNum, @NonNull TextView tvTodayLose, @NonNull TextView tvTodayLoseNum, @NonNull TextView tvTodayValid, @NonNull TextView tvTodayValidNum, @NonNull TextView tvTotalFansNum, @NonNull TextView tvTotalFansNumCn, @NonNull TextView tvValidRecommendFansNum) {
    this.rootView = rootView;
    this.llMyFans = llMyFans;
    this.llRecommendFans = llRecommendFans;
    this.tabsDragonTiger = tabsDragonTiger;
    this.tabsFansGeneralSituation = tabsFansGeneralSituation;
    this.tvGoActivate = tvGoActivate;
    this.tvHistoryValid = tvHistoryValid;
    this.tvHistoryValidNum = tvHistoryValidNum;
    this.tvMyFans = tvMyFans;
    this.tvMyFansNum = tvMyFansNum;
    this.tvMyValidFans = tvMyValidFans;
    this.tvNotActivationFans = tvNotActivationFans;
    this.tvNotActivationFansNum = tvNotActivationFansNum;
    this.tvRecommendFans = tvRecommendFans;
    this.tvRecommendFansNum = tvRecommendFansNum;
    this.tvShowAllFans = tvShowAllFans;
    this.tvTodayActive = tvTodayActive;
    this.tvTodayActiveNum = tvTodayActiveNum;
    this.tvTodayFirstOrder = tvTodayFirstOrder;
    this.tvTodayFirstOrderNum = tvTodayFirstOrderNum;
    this.tvTodayIncrease = tvTodayIncrease;
    this.tvTodayIncreaseNum = tvTodayIncreaseNum;
    this.tvTodayLose = tvTodayLose;
    this.tvTodayLoseNum = tvTodayLoseNum;
    this.tvTodayValid = tvTodayValid;
    this.tvTodayValidNum = tvTodayValidNum;
    this.tvTotalFansNum = tvTotalFansNum;
    this.tvTotalFansNumCn = tvTotalFansNumCn;
    this.tvValidRecommendFansNum = tvValidRecommendFansNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterMyFansBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes and it gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFansBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value that bind needs; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_my_fans_baseinfo, parent, false);
    // Because attaching is done by hand, a true attachToParent requires a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it can bind a root inflated elsewhere as long as that root is a
   * LinearLayout and holds all twenty-eight ids.
   */
  @NonNull
  public static AdapterMyFansBaseinfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block knows which id failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap, so if ll_my_fans and tv_today_lose
      // are both missing, only ll_my_fans is reported.
      id = R.id.ll_my_fans;
      LinearLayout llMyFans = ViewBindings.findChildViewById(rootView, id);
      if (llMyFans == null) {
        break missingId;
      }

      id = R.id.ll_recommend_fans;
      LinearLayout llRecommendFans = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendFans == null) {
        break missingId;
      }

      id = R.id.tabs_dragon_tiger;
      // The generic result is cast on assignment, so a non-TabLayout view with this id throws
      // ClassCastException instead of taking the missing-view path.
      TabLayout tabsDragonTiger = ViewBindings.findChildViewById(rootView, id);
      if (tabsDragonTiger == null) {
        break missingId;
      }

      id = R.id.tabs_fans_general_situation;
      TabLayout tabsFansGeneralSituation = ViewBindings.findChildViewById(rootView, id);
      if (tabsFansGeneralSituation == null) {
        break missingId;
      }

      // tv_go_activate is the first TextView looked up; from here to the end every lookup expects
      // a TextView.
      id = R.id.tv_go_activate;
      TextView tvGoActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoActivate == null) {
        break missingId;
      }

      id = R.id.tv_history_valid;
      TextView tvHistoryValid = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryValid == null) {
        break missingId;
      }

      id = R.id.tv_history_valid_num;
      TextView tvHistoryValidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryValidNum == null) {
        break missingId;
      }

      id = R.id.tv_my_fans;
      TextView tvMyFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFans == null) {
        break missingId;
      }

      id = R.id.tv_my_fans_num;
      TextView tvMyFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFansNum == null) {
        break missingId;
      }

      id = R.id.tv_my_valid_fans;
      TextView tvMyValidFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValidFans == null) {
        break missingId;
      }

      id = R.id.tv_not_activation_fans;
      TextView tvNotActivationFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivationFans == null) {
        break missingId;
      }

      id = R.id.tv_not_activation_fans_num;
      TextView tvNotActivationFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActivationFansNum == null) {
        break missingId;
      }

      id = R.id.tv_recommend_fans;
      TextView tvRecommendFans = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFans == null) {
        break missingId;
      }

      // tv_recommend_fans and tv_recommend_fans_num are separate ids, and each is required on its
      // own.
      id = R.id.tv_recommend_fans_num;
      TextView tvRecommendFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendFansNum == null) {
        break missingId;
      }

      id = R.id.tv_show_all_fans;
      TextView tvShowAllFans = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllFans == null) {
        break missingId;
      }

      id = R.id.tv_today_active;
      TextView tvTodayActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayActive == null) {
        break missingId;
      }

      id = R.id.tv_today_active_num;
      TextView tvTodayActiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_today_first_order;
      TextView tvTodayFirstOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFirstOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_first_order_num;
      TextView tvTodayFirstOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFirstOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_today_increase;
      TextView tvTodayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncrease == null) {
        break missingId;
      }

      id = R.id.tv_today_increase_num;
      TextView tvTodayIncreaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncreaseNum == null) {
        break missingId;
      }

      id = R.id.tv_today_lose;
      TextView tvTodayLose = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLose == null) {
        break missingId;
      }

      id = R.id.tv_today_lose_num;
      TextView tvTodayLoseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLoseNum == null) {
        break missingId;
      }

      id = R.id.tv_today_valid;
      TextView tvTodayValid = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayValid == null) {
        break missingId;
      }

      id = R.id.tv_today_valid_num;
      TextView tvTodayValidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayValidNum == null) {
        break missingId;
      }

      id = R.id.tv_total_fans_num;
      TextView tvTotalFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFansNum == null) {
        break missingId;
      }

      id = R.id.tv_total_fans_num_cn;
      TextView tvTotalFansNumCn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFansNumCn == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups; control reaches the constructor only once this one
      // succeeds.
      id = R.id.tv_valid_recommend_fans_num;
      TextView tvValidRecommendFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvValidRecommendFansNum == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new AdapterMyFansBaseinfoBinding((LinearLayout) rootView, llMyFans, llRecommendFans, tabsDragonTiger, tabsFansGeneralSituation, tvGoActivate, tvHistoryValid, tvHistoryValidNum, tvMyFans, tvMyFansNum, tvMyValidFans, tvNotActivationFans, tvNotActivationFansNum, tvRecommendFans, tvRecommendFansNum, tvShowAllFans, tvTodayActive, tvTodayActiveNum, tvTodayFirstOrder, tvTodayFirstOrderNum, tvTodayIncrease, tvTodayIncreaseNum, tvTodayLose, tvTodayLoseNum, tvTodayValid, tvTodayValidNum, tvTotalFansNum, tvTotalFansNumCn, tvValidRecommendFansNum);
    }
    // getResourceName runs only on this failure path, turning the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
