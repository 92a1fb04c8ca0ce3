/*
 * Holds typed references to the views of the activity_search_commodity layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. A caller gets an instance
 * from an inflate overload, which inflates the layout and hands the root to bind, or calls bind
 * directly on a root inflated elsewhere. bind looks up all twenty-six child views by id in a fixed
 * order. It either returns a binding with every field filled or throws a NullPointerException
 * naming the first view it could not find. Fields are final and set once in the private
 * constructor, so a returned binding never holds a null view.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCommodityBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are assigned once in the constructor from views that bind found under
   * the root, and they stay non-null for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout clearBtn;

  @NonNull
  public final RelativeLayout delHistoryBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AutoFlowLayout flowHistory;

  @NonNull
  public final AutoFlowLayout flowHot;

  @NonNull
  public final ScrollView historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  @NonNull
  public final ImageView ivSortCoupon;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerAssociation;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * searchBg is typed as plain View, so whatever view class carries the search_bg id in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View searchBg;

  @NonNull
  public final LinearLayout sortCoupon;

  @NonNull
  public final LinearLayout sortPrice;

  @NonNull
  public final TabLayout tabPlatform;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSortComprehensive;

  @NonNull
  public final TextView tvSortCoupon;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortRebate;

  @NonNull
  public final TextView tvSortSales;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor itself stores the references without further checks.
   */
  private ActivitySearchCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout clearBtn, @NonNull RelativeLayout delHistoryBtn,
      @NonNull EditText etSearch, @NonNull AutoFlowLayout flowHistory,
      @NonNull AutoFlowLayout flowHot, @NonNull ScrollView historyContainer,
      @NonNull LinearLayout historyTitleBar, @NonNull ImageView ivSortCoupon,
      @NonNull ImageView ivSortPrice, @NonNull ImageView ivTutorial, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerAssociation, @NonNull RecyclerView recyclerResult,
      @NonNull SmartRefreshLayout refresher, @NonNull View searchBg,
      @NonNull LinearLayout sortCoupon, @NonNull LinearLayout sortPrice,
      @NonNull TabLayout tabPlatform, @NonNull TextView tvSearch,
      @NonNull TextView tvSortComprehensive, @NonNull TextView tvSortCoupon,
      @NonNull TextView tvSortPrice, @NonNull TextView tvSortRebate, @NonNull TextView tvSortSales) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.delHistoryBtn = delHistoryBtn;
    this.etSearch = etSearch;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.historyContainer = historyContainer;
    this.historyTitleBar = historyTitleBar;
    this.ivSortCoupon = ivSortCoupon;
    this.ivSortPrice = ivSortPrice;
    this.ivTutorial = ivTutorial;
    this.llSort = llSort;
    this.recyclerAssociation = recyclerAssociation;
    this.recyclerResult = recyclerResult;
    this.refresher = refresher;
    this.searchBg = searchBg;
    this.sortCoupon = sortCoupon;
    this.sortPrice = sortPrice;
    this.tabPlatform = tabPlatform;
    this.tvSearch = tvSearch;
    this.tvSortComprehensive = tvSortComprehensive;
    this.tvSortCoupon = tvSortCoupon;
    this.tvSortPrice = tvSortPrice;
    this.tvSortRebate = tvSortRebate;
    this.tvSortSales = tvSortSales;
  }

  /**
   * Returns the view bind received; every field is that view or one of its descendants, because
   * findViewById searches the view and its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's layout attributes are not applied; the root is returned detached.
   */
  @NonNull
  public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; any exception from bind propagates out of this
   * method unchanged.
   */
  @NonNull
  public static ActivitySearchCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself rather than parent, which is
    // the view bind needs; a non-null parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_commodity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id under rootView and builds the binding; throws
   * NullPointerException if one is absent, and ClassCastException if rootView or a found view is
   * not the type of its field.
   */
  @NonNull
  public static ActivitySearchCommodityBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw; the block cannot end normally because its last statement returns.
    missingId: {
      // Setting missingId before each lookup makes the message name the first absent view in this
      // order, even when several are missing.
      missingId = "actionContainer";
      ConstraintLayout actionContainer = rootView.findViewById(R.id.action_container);
      if (actionContainer == null) {
        break missingId;
      }

      missingId = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "clearBtn";
      RelativeLayout clearBtn = rootView.findViewById(R.id.clear_btn);
      if (clearBtn == null) {
        break missingId;
      }

      missingId = "delHistoryBtn";
      RelativeLayout delHistoryBtn = rootView.findViewById(R.id.del_history_btn);
      if (delHistoryBtn == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "flowHistory";
      AutoFlowLayout flowHistory = rootView.findViewById(R.id.flow_history);
      if (flowHistory == null) {
        break missingId;
      }

      missingId = "flowHot";
      AutoFlowLayout flowHot = rootView.findViewById(R.id.flow_hot);
      if (flowHot == null) {
        break missingId;
      }

      missingId = "historyContainer";
      ScrollView historyContainer = rootView.findViewById(R.id.history_container);
      if (historyContainer == null) {
        break missingId;
      }

      missingId = "historyTitleBar";
      LinearLayout historyTitleBar = rootView.findViewById(R.id.history_title_bar);
      if (historyTitleBar == null) {
        break missingId;
      }

      missingId = "ivSortCoupon";
      ImageView ivSortCoupon = rootView.findViewById(R.id.iv_sort_coupon);
      if (ivSortCoupon == null) {
        break missingId;
      }

      missingId = "ivSortPrice";
      ImageView ivSortPrice = rootView.findViewById(R.id.iv_sort_price);
      if (ivSortPrice == null) {
        break missingId;
      }

      missingId = "ivTutorial";
      ImageView ivTutorial = rootView.findViewById(R.id.iv_tutorial);
      if (ivTutorial == null) {
        break missingId;
      }

      missingId = "llSort";
      LinearLayout llSort = rootView.findViewById(R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      missingId = "recyclerAssociation";
      // recyclerAssociation and recyclerResult are both RecyclerViews, so only the presence and
      // class of each id are checked here, not which list is which.
      RecyclerView recyclerAssociation = rootView.findViewById(R.id.recycler_association);
      if (recyclerAssociation == null) {
        break missingId;
      }

      missingId = "recyclerResult";
      RecyclerView recyclerResult = rootView.findViewById(R.id.recycler_result);
      if (recyclerResult == null) {
        break missingId;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "searchBg";
      View searchBg = rootView.findViewById(R.id.search_bg);
      if (searchBg == null) {
        break missingId;
      }

      missingId = "sortCoupon";
      LinearLayout sortCoupon = rootView.findViewById(R.id.sort_coupon);
      if (sortCoupon == null) {
        break missingId;
      }

      missingId = "sortPrice";
      LinearLayout sortPrice = rootView.findViewById(R.id.sort_price);
      if (sortPrice == null) {
        break missingId;
      }

      missingId = "tabPlatform";
      TabLayout tabPlatform = rootView.findViewById(R.id.tab_platform);
      if (tabPlatform == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "tvSortComprehensive";
      TextView tvSortComprehensive = rootView.findViewById(R.id.tv_sort_comprehensive);
      if (tvSortComprehensive == null) {
        break missingId;
      }

      missingId = "tvSortCoupon";
      TextView tvSortCoupon = rootView.findViewById(R.id.tv_sort_coupon);
      if (tvSortCoupon == null) {
        break missingId;
      }

      missingId = "tvSortPrice";
      TextView tvSortPrice = rootView.findViewById(R.id.tv_sort_price);
      if (tvSortPrice == null) {
        break missingId;
      }

      missingId = "tvSortRebate";
      TextView tvSortRebate = rootView.findViewById(R.id.tv_sort_rebate);
      if (tvSortRebate == null) {
        break missingId;
      }

      missingId = "tvSortSales";
      TextView tvSortSales = rootView.findViewById(R.id.tv_sort_sales);
      if (tvSortSales == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after all twenty-six lookups have passed.
      return new ActivitySearchCommodityBinding((ConstraintLayout) rootView, actionContainer,
          backBtn, clearBtn, delHistoryBtn, etSearch, flowHistory, flowHot, historyContainer,
          historyTitleBar, ivSortCoupon, ivSortPrice, ivTutorial, llSort, recyclerAssociation,
          recyclerResult, refresher, searchBg, sortCoupon, sortPrice, tabPlatform, tvSearch,
          tvSortComprehensive, tvSortCoupon, tvSortPrice, tvSortRebate, tvSortSales);
    }
    // Example: if the layout lacks et_search, the lookups for actionContainer through
    // delHistoryBtn succeed, missingId becomes etSearch, and the message ends in etSearch, the
    // field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
