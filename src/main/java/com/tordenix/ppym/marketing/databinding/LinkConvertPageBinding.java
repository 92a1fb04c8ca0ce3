/*
 * Binds the link conversion page. inflate builds the layout and bind resolves thirteen child views
 * by ID: the title bar, two EditTexts, the clear and commit text views, a goods LinearLayout, the
 * goods image, title, price and commission views, and the copy, share and over text views. Each
 * found view goes into a final field, set once by the private constructor, so a built binding
 * never holds a null view. Callers read and write the views through these fields and place the
 * LinearLayout from getRoot on screen.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.TwoSizeTextView;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class LinkConvertPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final EditText linkConvertContent;

  @NonNull
  public final TextView linkConvertClear;

  @NonNull
  public final TextView linkConvertCommit;

  /**
   * Bound as a LinearLayout, so this field reaches the goods container as a whole, apart from the
   * goods image, title, price and commission views that are bound on their own.
   */
  @NonNull
  public final LinearLayout linkConvertGoods;

  @NonNull
  public final ImageView linkConvertGoodsImage;

  @NonNull
  public final TextView linkConvertGoodsTitle;

  @NonNull
  public final TwoSizeTextView linkConvertGoodsPrice;

  @NonNull
  public final TwoSizeTextView linkConvertGoodsCommission;

  @NonNull
  public final EditText linkConvertAfterContent;

  @NonNull
  public final TextView linkConvertCopy;

  @NonNull
  public final TextView linkConvertShare;

  @NonNull
  public final TextView linkConvertOver;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LinkConvertPageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar simpleTitleBar, @NonNull EditText linkConvertContent, @NonNull TextView linkConvertClear, @NonNull TextView linkConvertCommit, @NonNull LinearLayout linkConvertGoods, @NonNull ImageView linkConvertGoodsImage, @NonNull TextView linkConvertGoodsTitle, @NonNull TwoSizeTextView linkConvertGoodsPrice, @NonNull TwoSizeTextView linkConvertGoodsCommission, @NonNull EditText linkConvertAfterContent, @NonNull TextView linkConvertCopy, @NonNull TextView linkConvertShare, @NonNull TextView linkConvertOver) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.linkConvertContent = linkConvertContent;
    this.linkConvertClear = linkConvertClear;
    this.linkConvertCommit = linkConvertCommit;
    this.linkConvertGoods = linkConvertGoods;
    this.linkConvertGoodsImage = linkConvertGoodsImage;
    this.linkConvertGoodsTitle = linkConvertGoodsTitle;
    this.linkConvertGoodsPrice = linkConvertGoodsPrice;
    this.linkConvertGoodsCommission = linkConvertGoodsCommission;
    this.linkConvertAfterContent = linkConvertAfterContent;
    this.linkConvertCopy = linkConvertCopy;
    this.linkConvertShare = linkConvertShare;
    this.linkConvertOver = linkConvertOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkConvertPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkConvertPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the attach is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.link_convert_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkConvertPageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and every break leaves it naming the first view not found,
    // which the message after the block reports.
    int id;
    missingId: {
      // The thirteen lookups run in field order. A layout missing both link_convert_copy and
      // link_convert_over therefore reports link_convert_copy, and the ten views already found are
      // discarded.
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.link_convert_content;
      EditText linkConvertContent = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertContent == null) {
        break missingId;
      }

      id = R.id.link_convert_clear;
      TextView linkConvertClear = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertClear == null) {
        break missingId;
      }

      id = R.id.link_convert_commit;
      TextView linkConvertCommit = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertCommit == null) {
        break missingId;
      }

      id = R.id.link_convert_goods;
      LinearLayout linkConvertGoods = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertGoods == null) {
        break missingId;
      }

      id = R.id.link_convert_goods_image;
      ImageView linkConvertGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertGoodsImage == null) {
        break missingId;
      }

      id = R.id.link_convert_goods_title;
      TextView linkConvertGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertGoodsTitle == null) {
        break missingId;
      }

      id = R.id.link_convert_goods_price;
      // findChildViewById is generic, so the TwoSizeTextView type is fixed by this declaration. A
      // view of an unrelated class with this ID throws ClassCastException here instead of breaking
      // out.
      TwoSizeTextView linkConvertGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertGoodsPrice == null) {
        break missingId;
      }

      id = R.id.link_convert_goods_commission;
      TwoSizeTextView linkConvertGoodsCommission = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertGoodsCommission == null) {
        break missingId;
      }

      id = R.id.link_convert_after_content;
      EditText linkConvertAfterContent = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertAfterContent == null) {
        break missingId;
      }

      id = R.id.link_convert_copy;
      TextView linkConvertCopy = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertCopy == null) {
        break missingId;
      }

      id = R.id.link_convert_share;
      TextView linkConvertShare = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertShare == null) {
        break missingId;
      }

      id = R.id.link_convert_over;
      TextView linkConvertOver = ViewBindings.findChildViewById(rootView, id);
      if (linkConvertOver == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the page
      // root is not a LinearLayout.
      return new LinkConvertPageBinding((LinearLayout) rootView, simpleTitleBar, linkConvertContent, linkConvertClear, linkConvertCommit, linkConvertGoods, linkConvertGoodsImage, linkConvertGoodsTitle, linkConvertGoodsPrice, linkConvertGoodsCommission, linkConvertAfterContent, linkConvertCopy, linkConvertShare, linkConvertOver);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
