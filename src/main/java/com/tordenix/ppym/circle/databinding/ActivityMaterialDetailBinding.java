/*
 * Wraps the material-detail layout, a RelativeLayout root containing a media list, a scroll view,
 * category and goods-platform rows, a goods-info block, a bottom bar with delete and modify texts,
 * and a refusal-reason text, so a screen can reach each piece through a typed field. inflate
 * builds R.layout.activity_material_detail and hands the root to bind; bind can also wrap an
 * existing tree. bind looks up sixteen ids in a fixed order, and for the included commodity
 * section it keeps the binding returned by LayoutMaterialCommodityBinding.bind instead of the raw
 * view. An instance exists only when every lookup succeeds; otherwise bind throws naming the first
 * absent view.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.circle.R;

public final class ActivityMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddMediaRecyclerView addMediaView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding object, not a View; its own fields give access to the views inside the
   * included section.
   */
  @NonNull
  public final LayoutMaterialCommodityBinding includeCommodity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout materialCategory;

  @NonNull
  public final LinearLayout materialGoodsInfo;

  @NonNull
  public final RelativeLayout materialGoodsPlatform;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGoodsPlatform;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Private, so bind is the only way to obtain an instance and every field is filled from one
   * successful lookup pass.
   */
  private ActivityMaterialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AddMediaRecyclerView addMediaView, @NonNull LinearLayout bottomBar,
      @NonNull View divider, @NonNull LayoutMaterialCommodityBinding includeCommodity,
      @NonNull ImageView ivBack, @NonNull RelativeLayout materialCategory,
      @NonNull LinearLayout materialGoodsInfo, @NonNull RelativeLayout materialGoodsPlatform,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout titleBar, @NonNull TextView tvCategory,
      @NonNull TextView tvDelete, @NonNull TextView tvDocument, @NonNull TextView tvGoodsPlatform,
      @NonNull TextView tvModify, @NonNull TextView tvRefuseReason) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.includeCommodity = includeCommodity;
    this.ivBack = ivBack;
    this.materialCategory = materialCategory;
    this.materialGoodsInfo = materialGoodsInfo;
    this.materialGoodsPlatform = materialGoodsPlatform;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCategory = tvCategory;
    this.tvDelete = tvDelete;
    this.tvDocument = tvDocument;
    this.tvGoodsPlatform = tvGoodsPlatform;
    this.tvModify = tvModify;
    this.tvRefuseReason = tvRefuseReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind receives the inflated root and not the parent; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      // findViewById searches rootView and all its descendants, so views nested inside the scroll
      // view or bottom bar are found from the root.
      id = R.id.addMediaView;
      missingName = "addMediaView";
      AddMediaRecyclerView addMediaView = rootView.findViewById(id);
      if (addMediaView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      missingName = "bottomBar";
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.divider;
      missingName = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_commodity;
      missingName = "includeCommodity";
      // The include is looked up as plain View because only its presence is checked here; its
      // inner views are resolved by the nested bind below.
      View includeCommodity = rootView.findViewById(id);
      if (includeCommodity == null) {
        break missingId;
      }
      // Runs only after the include view is found; any exception thrown by this call passes
      // straight out of this method, outside the missing-name path, and lookups after it are never
      // made.
      LayoutMaterialCommodityBinding binding_includeCommodity = LayoutMaterialCommodityBinding.bind(includeCommodity);

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.material_category;
      missingName = "materialCategory";
      RelativeLayout materialCategory = rootView.findViewById(id);
      if (materialCategory == null) {
        break missingId;
      }

      id = R.id.material_goods_info;
      missingName = "materialGoodsInfo";
      LinearLayout materialGoodsInfo = rootView.findViewById(id);
      if (materialGoodsInfo == null) {
        break missingId;
      }

      id = R.id.material_goods_platform;
      missingName = "materialGoodsPlatform";
      RelativeLayout materialGoodsPlatform = rootView.findViewById(id);
      if (materialGoodsPlatform == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingName = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Here the title bar is a plain RelativeLayout; a view of another type under R.id.title_bar
      // fails with ClassCastException at this assignment.
      id = R.id.title_bar;
      missingName = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      missingName = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingName = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_document;
      missingName = "tvDocument";
      TextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_goods_platform;
      missingName = "tvGoodsPlatform";
      TextView tvGoodsPlatform = rootView.findViewById(id);
      if (tvGoodsPlatform == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      missingName = "tvModify";
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // Last lookup; passing this check means all sixteen ids were found.
      id = R.id.tv_refuse_reason;
      missingName = "tvRefuseReason";
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // five TextViews, so a swap would still compile but wire the wrong view to a field. The root
      // is cast to RelativeLayout and fails with ClassCastException for any other root type.
      return new ActivityMaterialDetailBinding((RelativeLayout) rootView, addMediaView, bottomBar,
          divider, binding_includeCommodity, ivBack, materialCategory, materialGoodsInfo,
          materialGoodsPlatform, scrollView, titleBar, tvCategory, tvDelete, tvDocument,
          tvGoodsPlatform, tvModify, tvRefuseReason);
    }
    // Reached only through a break, so with the back icon and the delete text both absent the
    // message reads "Missing required view with ID: ivBack", the earlier lookup in order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
