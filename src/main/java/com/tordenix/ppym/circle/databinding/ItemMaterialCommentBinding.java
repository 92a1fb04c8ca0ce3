/*
 * Binds the item_material_comment layout, whose RelativeLayout root holds a RelativeLayout and two
 * TextViews looked up by ID. inflate builds the tree and delegates to bind, which returns a
 * binding only when all three views exist.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

/**
 * A view Binding.
 */
public final class ItemMaterialCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout findCircleItemGoodsCommentLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCopy;

  private ItemMaterialCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout findCircleItemGoodsCommentLayout, @NonNull TextView tvComment,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.findCircleItemGoodsCommentLayout = findCircleItemGoodsCommentLayout;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters from parent and returns
    // the root itself; addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCommentBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Lookups run in field order and stop at the first null, so the exception names only that
    // view; e.g. a missing tv_copy yields "Missing required view with ID: tvCopy".
    missingId: {
      missingId = "findCircleItemGoodsCommentLayout";
      RelativeLayout findCircleItemGoodsCommentLayout =
          rootView.findViewById(R.id.find_circle_item_goods_comment_layout);
      if (findCircleItemGoodsCommentLayout == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // lookups succeed.
      return new ItemMaterialCommentBinding((RelativeLayout) rootView,
          findCircleItemGoodsCommentLayout, tvComment, tvCopy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
