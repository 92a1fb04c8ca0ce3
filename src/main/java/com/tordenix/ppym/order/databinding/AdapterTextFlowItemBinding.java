/*
 * Wraps the text flow item layout, a FrameLayout root with a LinearLayout item and two text views.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up the three
 * children by id and builds the instance, or throws naming the first one absent.
 */
package com.tordenix.ppym.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.order.R;

public final class AdapterTextFlowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * item, subTitle and title are found by id under the root and are non-null once an instance
   * exists.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AdapterTextFlowItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTextFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root stays detached and takes no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTextFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; adding to it happens below and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_text_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTextFlowItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // Lookups run in the order item, subTitle, title, and the first null breaks out. So for a
    // layout missing both sub_title and title, the message names only subTitle.
    missingId: {
      missingName = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingName = "subTitle";
      TextView subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new AdapterTextFlowItemBinding((FrameLayout) rootView, item, subTitle, title);
    }
    // Only a break reaches here, so the message always carries one of the three field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
