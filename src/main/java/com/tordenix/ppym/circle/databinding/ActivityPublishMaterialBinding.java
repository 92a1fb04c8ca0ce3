/*
 * Wraps the publish-material layout, a RelativeLayout root with a media list, a text input and its
 * remaining-count text, category, goods and goods-platform selection rows with their tips, an
 * included commodity section, and title, publish and tutorial texts, so a screen can reach each
 * through a typed field. inflate builds R.layout.activity_publish_material and passes the root to
 * bind, which may also wrap an existing tree. bind looks up seventeen ids in a fixed order; for
 * the included section it keeps the binding returned by LayoutMaterialCommodityBinding.bind
 * instead of the raw view. An instance is built only when every lookup succeeds, otherwise bind
 * throws naming the first absent view.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.circle.R;

public final class ActivityPublishMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddMediaRecyclerView addMediaView;

  @NonNull
  public final EditText etInput;

  /**
   * Holds a nested binding object, not a View; the included section's views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutMaterialCommodityBinding includeCommodity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout materialCategory;

  @NonNull
  public final RelativeLayout materialSelectGoods;

  @NonNull
  public final RelativeLayout materialSelectGoodsPlatform;

  @NonNull
  public final TextView materialUploadTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCategorySelectTip;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRemainingTextCount;

  @NonNull
  public final TextView tvSelectGoodsPlatformTip;

  @NonNull
  public final TextView tvSelectGoodsTip;

  @NonNull
  public final TextView tvSelectGoodsTitle;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Private, so instances come only from bind, with every field filled from one successful lookup
   * pass.
   */
  private ActivityPublishMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull AddMediaRecyclerView addMediaView, @NonNull EditText etInput,
      @NonNull LayoutMaterialCommodityBinding includeCommodity, @NonNull ImageView ivBack,
      @NonNull RelativeLayout materialCategory, @NonNull RelativeLayout materialSelectGoods,
      @NonNull RelativeLayout materialSelectGoodsPlatform,
      @NonNull TextView materialUploadTitle, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvCategorySelectTip,
      @NonNull TextView tvPublish, @NonNull TextView tvRemainingTextCount,
      @NonNull TextView tvSelectGoodsPlatformTip, @NonNull TextView tvSelectGoodsTip,
      @NonNull TextView tvSelectGoodsTitle, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.etInput = etInput;
    this.includeCommodity = includeCommodity;
    this.ivBack = ivBack;
    this.materialCategory = materialCategory;
    this.materialSelectGoods = materialSelectGoods;
    this.materialSelectGoodsPlatform = materialSelectGoodsPlatform;
    this.materialUploadTitle = materialUploadTitle;
    this.titleBar = titleBar;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCategorySelectTip = tvCategorySelectTip;
    this.tvPublish = tvPublish;
    this.tvRemainingTextCount = tvRemainingTextCount;
    this.tvSelectGoodsPlatformTip = tvSelectGoodsPlatformTip;
    this.tvSelectGoodsTip = tvSelectGoodsTip;
    this.tvSelectGoodsTitle = tvSelectGoodsTitle;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params, but attach is
    // forced off so bind receives the inflated root and not the parent. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_publish_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.addMediaView;
      missingName = "addMediaView";
      // findViewById searches rootView and all its descendants, so nested rows and texts are found
      // from the root alone.
      AddMediaRecyclerView addMediaView = rootView.findViewById(id);
      if (addMediaView == null) {
        break missingId;
      }

      id = R.id.et_input;
      missingName = "etInput";
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_commodity;
      missingName = "includeCommodity";
      // Looked up as plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind below.
      View includeCommodity = rootView.findViewById(id);
      if (includeCommodity == null) {
        break missingId;
      }
      // Runs only after the include view is found; any exception from this call passes straight
      // out of this method, outside the missing-name path, and the lookups after it are never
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

      id = R.id.material_select_goods;
      missingName = "materialSelectGoods";
      RelativeLayout materialSelectGoods = rootView.findViewById(id);
      if (materialSelectGoods == null) {
        break missingId;
      }

      id = R.id.material_select_goods_platform;
      missingName = "materialSelectGoodsPlatform";
      RelativeLayout materialSelectGoodsPlatform = rootView.findViewById(id);
      if (materialSelectGoodsPlatform == null) {
        break missingId;
      }

      id = R.id.material_upload_title;
      missingName = "materialUploadTitle";
      TextView materialUploadTitle = rootView.findViewById(id);
      if (materialUploadTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingName = "titleBar";
      // Here the title bar is a plain RelativeLayout; a view of another type under R.id.title_bar
      // fails with ClassCastException at this assignment.
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      missingName = "tvBottomTitle";
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_select_tip;
      missingName = "tvCategorySelectTip";
      TextView tvCategorySelectTip = rootView.findViewById(id);
      if (tvCategorySelectTip == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      missingName = "tvPublish";
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_remaining_text_count;
      missingName = "tvRemainingTextCount";
      TextView tvRemainingTextCount = rootView.findViewById(id);
      if (tvRemainingTextCount == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_platform_tip;
      missingName = "tvSelectGoodsPlatformTip";
      TextView tvSelectGoodsPlatformTip = rootView.findViewById(id);
      if (tvSelectGoodsPlatformTip == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_tip;
      missingName = "tvSelectGoodsTip";
      TextView tvSelectGoodsTip = rootView.findViewById(id);
      if (tvSelectGoodsTip == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_title;
      missingName = "tvSelectGoodsTitle";
      TextView tvSelectGoodsTitle = rootView.findViewById(id);
      if (tvSelectGoodsTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check means all seventeen ids were found.
      id = R.id.tv_tutorial;
      missingName = "tvTutorial";
      TextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; nine of them are TextViews, so a
      // swap would still compile yet wire the wrong view to a field. The root is cast to
      // RelativeLayout and fails with ClassCastException for any other root type.
      return new ActivityPublishMaterialBinding((RelativeLayout) rootView, addMediaView, etInput,
          binding_includeCommodity, ivBack, materialCategory, materialSelectGoods,
          materialSelectGoodsPlatform, materialUploadTitle, titleBar, tvBottomTitle,
          tvCategorySelectTip, tvPublish, tvRemainingTextCount, tvSelectGoodsPlatformTip,
          tvSelectGoodsTip, tvSelectGoodsTitle, tvTutorial);
    }
    // Reached only through a break, so with both the publish text and the tutorial text absent the
    // message reads "Missing required view with ID: tvPublish", the earlier lookup in order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
