/*
 * Maps the notification_helper_page layout onto a LinearLayout root, a SimpleTitleBar and an
 * ImageView. inflate creates the tree and hands it to bind. bind resolves each child by id in
 * declaration order and builds the object only when every lookup has succeeded, so the public
 * fields are never null after construction.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class NotificationHelperPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final ImageView helperImage;

  private NotificationHelperPageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar simpleTitleBar, @NonNull ImageView helperImage) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.helperImage = helperImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHelperPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHelperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attachment is done by hand below, so a true
    // attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.notification_helper_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHelperPageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so on failure the message names the first missing view. For
    // example, if the title bar is found but helper_image is not, the break leaves id at
    // R.id.helper_image.
    missingId: {
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.helper_image;
      ImageView helperImage = ViewBindings.findChildViewById(rootView, id);
      if (helperImage == null) {
        break missingId;
      }

      return new NotificationHelperPageBinding((LinearLayout) rootView, simpleTitleBar, helperImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
