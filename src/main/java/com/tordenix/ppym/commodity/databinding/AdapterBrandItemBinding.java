/*
 * Binds one brand row: a RoundImageView, name and description texts, and a RecyclerView. bind
 * finds the four children by id, throwing with the first missing field's name, and the constructor
 * keeps them in final fields; the root here is a ConstraintLayout, and getRoot returns that type.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * Binds R.layout.adapter_brand_item: brand header and its horizontal product list.
 */
public final class AdapterBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivBrand;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBrandDes;

  @NonNull
  public final TextView tvBrandName;

  private AdapterBrandItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivBrand, @NonNull RecyclerView recycler, @NonNull TextView tvBrandDes, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.recycler = recycler;
    this.tvBrandDes = tvBrandDes;
    this.tvBrandName = tvBrandName;
  }

  /**
   * Returns the root with its ConstraintLayout type rather than plain View, as the covariant
   * override allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row gets layout params from parent but is not added, leaving
    // placement to whoever holds the returned root.
    View root = inflater.inflate(R.layout.adapter_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Children are searched in field order, ivBrand, recycler, tvBrandDes, tvBrandName; the
      // first null breaks out.
      missingId = "ivBrand";
      RoundImageView ivBrand = rootView.findViewById(R.id.iv_brand);
      if (ivBrand == null) {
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

      // Casting to ConstraintLayout fails with ClassCastException if the layout's top element is
      // another class.
      return new AdapterBrandItemBinding((ConstraintLayout) rootView, ivBrand, recycler, tvBrandDes, tvBrandName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
