/*
 * Binds the comp_action_bar layout to a RelativeLayout root, its backBtn RelativeLayout and its
 * title TextView. inflate creates the tree and delegates to bind, which looks up back_btn and then
 * title and throws a NullPointerException naming the first absent one. A returned binding
 * therefore always holds both views.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class CompActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * backBtn is typed RelativeLayout, so a view with R.id.back_btn of any other type causes
   * ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final TextView title;

  private CompActionBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the root, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActionBarBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "backBtn";
      RelativeLayout backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new CompActionBarBinding((RelativeLayout) rootView, backBtn, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
