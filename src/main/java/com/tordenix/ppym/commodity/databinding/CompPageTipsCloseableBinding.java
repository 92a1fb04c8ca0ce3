/*
 * Binds the comp_page_tips_closeable layout, exposing its LinearLayout root, the content TextView
 * and two ImageViews, icon and ivRight. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves content, icon and ivRight in that order and constructs the
 * binding only when all three exist.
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
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class CompPageTipsCloseableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRight;

  private CompPageTipsCloseableBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompPageTipsCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompPageTipsCloseableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for the root's layout parameters. Attaching, if requested, is
    // done by addView, so the returned root stays the LinearLayout.
    View root = inflater.inflate(R.layout.comp_page_tips_closeable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompPageTipsCloseableBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The message uses the field name "ivRight", while the lookup uses R.id.iv_right. For a
      // layout missing only iv_right, the exception reads "Missing required view with ID:
      // ivRight".
      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      return new CompPageTipsCloseableBinding((LinearLayout) rootView, content, icon, ivRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
