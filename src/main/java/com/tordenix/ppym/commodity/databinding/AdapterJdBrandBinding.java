/*
 * Gives typed references to the seven child views of the adapter_jd_brand layout. inflate builds
 * that layout and calls bind, which finds each view by ID in order and throws a
 * NullPointerException naming the first one missing. When all are present, bind builds the
 * immutable binding through the private constructor.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class AdapterJdBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView banner;

  @NonNull
  public final RoundImageView ivBrand;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * bind only locates this RecyclerView; nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Only bind calls this, after null-checking every argument.
   */
  private AdapterJdBrandBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView banner,
      @NonNull RoundImageView ivBrand, @NonNull ImageView ivRightArrow,
      @NonNull RecyclerView recycler, @NonNull TextView tvBrandDes, @NonNull TextView tvBrandName,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBrand = ivBrand;
    this.ivRightArrow = ivRightArrow;
    this.recycler = recycler;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // container and returns the root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_jd_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJdBrandBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks to the throw and skips the rest; the return runs only when all seven
    // views were found.
    missingId: {
      missingId = "banner";
      RoundImageView banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "ivBrand";
      RoundImageView ivBrand = rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "tvBrandDes";
      TextView tvBrandDes = rootView.findViewById(R.id.tv_brand_des);
      if (tvBrandDes == null) {
        break missingId;
      }

      missingId = "tvBrandName";
      TextView tvBrandName = rootView.findViewById(R.id.tv_brand_name);
      if (tvBrandName == null) {
        break missingId;
      }

      missingId = "tvSlogan";
      TextView tvSlogan = rootView.findViewById(R.id.tv_slogan);
      if (tvSlogan == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new AdapterJdBrandBinding((ConstraintLayout) rootView, banner, ivBrand, ivRightArrow,
          recycler, tvBrandDes, tvBrandName, tvSlogan);
    }
    // The message names the field: a layout without R.id.recycler reports "recycler" after banner,
    // ivBrand and ivRightArrow have been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
