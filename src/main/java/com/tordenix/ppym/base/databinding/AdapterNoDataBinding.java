/*
 * Binds the empty-state layout: an image, a prompt text and a button text. bind looks up the three
 * views in order and stops at the first one it does not find. The failure path turns the tracked
 * resource id into its full resource name for the exception message.
 */
package com.tordenix.ppym.base.databinding;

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

import com.tordenix.ppym.base.R;

public final class AdapterNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPrompt;

  private AdapterNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty, @NonNull TextView tvBtn, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvBtn = tvBtn;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoDataBinding bind(@NonNull View rootView) {
    // Tracks the id being searched rather than a name, so the getResourceName lookup is paid only
    // on failure.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // findChildViewById searches the root's children and their descendants but not the root view
      // itself, and a root that is not a ViewGroup finds nothing.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new AdapterNoDataBinding((LinearLayout) rootView, ivEmpty, tvBtn, tvPrompt);
    }
    // Reached only after a break, so id is the missing view's id: R.id.tv_btn when the button text
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
