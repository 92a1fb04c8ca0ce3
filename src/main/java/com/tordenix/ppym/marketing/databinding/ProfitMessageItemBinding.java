/*
 * Wraps the profit_message_item layout: a LinearLayout root with two ImageViews and three
 * TextViews. Both inflate overloads end in bind, and bind is also the entry point for a view that
 * already exists. Every one of the five lookups must succeed. The first lookup that returns null
 * stops the search and raises a NullPointerException carrying that id's resource name.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class ProfitMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  private ProfitMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView timestamp, @NonNull ImageView platformLogo, @NonNull TextView title, @NonNull ImageView image, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.timestamp = timestamp;
    this.platformLogo = platformLogo;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same layout resource is used every time. parent affects only layout parameters here; the
    // actual attachment, when asked for, is the addView call below.
    View root = inflater.inflate(R.layout.profit_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if timestamp and platform_logo are found but title is missing, id is R.id.title when
    // the block is left. The message then ends with that id's full resource name in
    // package:type/entry form, finishing in id/title.
    missingId: {
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The argument order in the constructor call mirrors the field order. Swapping two views of
      // the same type, such as the two ImageViews, would still compile but would bind them to the
      // wrong fields.
      return new ProfitMessageItemBinding((LinearLayout) rootView, timestamp, platformLogo, title, image, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
