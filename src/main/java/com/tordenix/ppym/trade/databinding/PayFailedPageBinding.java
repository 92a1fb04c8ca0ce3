/*
 * Binds the payment-failed page to typed fields: a LinearLayout root with a title bar, an image
 * and a submit text. inflate builds the views and calls bind, which finds the three children by id
 * and throws if any is missing. Instances are therefore only ever created fully populated.
 */
package com.tordenix.ppym.trade.databinding;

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

import com.tordenix.ppym.trade.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class PayFailedPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView submit;

  private PayFailedPageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull ImageView image, @NonNull TextView submit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.image = image;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFailedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the return value is the page root. With attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.pay_failed_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFailedPageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new PayFailedPageBinding((LinearLayout) rootView, titleBar, image, submit);
    }
    // For a layout lacking R.id.image, this resolves that id's name, and the exception message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
