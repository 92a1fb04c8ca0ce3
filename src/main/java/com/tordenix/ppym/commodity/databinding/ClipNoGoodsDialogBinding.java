/*
 * Binds the clip_no_goods_dialog layout, exposing a ConstraintLayout root, three TextViews, a
 * RoundImageView and three ImageViews as public fields. inflate turns
 * R.layout.clip_no_goods_dialog into a view tree and passes it to bind. bind resolves the seven
 * children in declaration order and returns an instance only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;
import com.tordenix.ppym.widgets.RoundImageView;

public final class ClipNoGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Subtitle and Title keep their capitalised names and are bound from R.id._subtitle and
   * R.id._title, so callers must use these exact spellings.
   */
  @NonNull
  public final TextView Subtitle;

  @NonNull
  public final TextView Title;

  @NonNull
  public final RoundImageView bgTitle;

  @NonNull
  public final TextView content;

  /**
   * jd, pdd and tb are all typed ImageView, so swapping them in the constructor call would still
   * compile. Only the matching order of arguments and assignments keeps each field tied to its own
   * id.
   */
  @NonNull
  public final ImageView jd;

  @NonNull
  public final ImageView pdd;

  @NonNull
  public final ImageView tb;

  private ClipNoGoodsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Subtitle,
      @NonNull TextView Title, @NonNull RoundImageView bgTitle, @NonNull TextView content,
      @NonNull ImageView jd, @NonNull ImageView pdd, @NonNull ImageView tb) {
    this.rootView = rootView;
    this.Subtitle = Subtitle;
    this.Title = Title;
    this.bgTitle = bgTitle;
    this.content = content;
    this.jd = jd;
    this.pdd = pdd;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipNoGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipNoGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null. The one-argument inflate
    // avoids this by passing false.
    View root = inflater.inflate(R.layout.clip_no_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipNoGoodsDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "Subtitle";
      TextView Subtitle = rootView.findViewById(R.id._subtitle);
      if (Subtitle == null) {
        break missingId;
      }

      missingId = "Title";
      TextView Title = rootView.findViewById(R.id._title);
      if (Title == null) {
        break missingId;
      }

      missingId = "bgTitle";
      RoundImageView bgTitle = rootView.findViewById(R.id.bg_title);
      if (bgTitle == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "jd";
      ImageView jd = rootView.findViewById(R.id.jd);
      if (jd == null) {
        break missingId;
      }

      missingId = "pdd";
      ImageView pdd = rootView.findViewById(R.id.pdd);
      if (pdd == null) {
        break missingId;
      }

      missingId = "tb";
      ImageView tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The ConstraintLayout cast holds only if
      // rootView is this layout's root, not a child of it.
      return new ClipNoGoodsDialogBinding((ConstraintLayout) rootView, Subtitle, Title, bgTitle,
          content, jd, pdd, tb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
