/*
 * Binds the nine child views of the activity_brand_detail layout to final fields of one object:
 * image views, text views, layouts, a RecyclerView and a SmartRefreshLayout. Inflation goes
 * through inflate, which delegates to bind; bind may also receive a root built elsewhere. Lookups
 * run in field order and the first missing view aborts with its field name, so a returned binding
 * never holds a null view.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrandDetailBinding implements ViewBinding {
  /**
   * The whole inflated tree; bind requires it to be a LinearLayout, since the cast there throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvTitle;

  private ActivityBrandDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBrand, @NonNull ImageView ivPlatform,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresher,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvBrandDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.header = header;
    this.ivBrand = ivBrand;
    this.ivPlatform = ivPlatform;
    this.recycler = recycler;
    this.refresher = refresher;
    this.titleContainer = titleContainer;
    this.tvBrandDes = tvBrandDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is left to the attachToParent
    // branch, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // findViewById searches rootView and its descendants and returns null when nothing has the ID;
    // the label lets any such null skip the return and fall through to the throw.
    missingId: {
      missingId = "backBtn";
      ImageView backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "header";
      ConstraintLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "ivBrand";
      ImageView ivBrand = rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
        break missingId;
      }

      missingId = "ivPlatform";
      ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "titleContainer";
      LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      missingId = "tvBrandDes";
      TextView tvBrandDes = rootView.findViewById(R.id.tv_brand_des);
      if (tvBrandDes == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every constructor argument is non-null.
      return new ActivityBrandDetailBinding((LinearLayout) rootView, backBtn, header, ivBrand,
          ivPlatform, recycler, refresher, titleContainer, tvBrandDes, tvTitle);
    }
    // missingId names the field, not the layout ID; a missing iv_platform, for example, is
    // reported as 'ivPlatform'.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
