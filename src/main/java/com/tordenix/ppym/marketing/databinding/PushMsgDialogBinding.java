/*
 * Binds push_msg_dialog, whose FrameLayout root exposes no children by id, so the binding holds
 * only that root.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.marketing.R;

public final class PushMsgDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PushMsgDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up here. A null view is rejected with a NullPointerException whose message
   * is just "rootView". The view is then cast, which throws ClassCastException if it is not a
   * FrameLayout.
   */
  @NonNull
  public static PushMsgDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PushMsgDialogBinding((FrameLayout) rootView);
  }
}
