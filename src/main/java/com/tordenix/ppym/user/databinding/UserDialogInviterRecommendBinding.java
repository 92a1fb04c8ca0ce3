/*
 * Binds the user_dialog_inviter_recommend layout, exposing a RecyclerView and a TextView under a
 * root LinearLayout. The inflate overloads build the tree and end in bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_dialog_inviter_recommend.
 */
public final class UserDialogInviterRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Called only from bind with two views already found.
   */
  private UserDialogInviterRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogInviterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogInviterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below runs only for attachToParent true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_inviter_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogInviterRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the block with id still naming that view. If recycler is absent,
    // tv_empty is never searched, and the message names recycler.
    missingId: {
      id = R.id.recycler;
      // Assigning the generic result to RecyclerView casts it, so a different view class under
      // this id throws ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both children exist here. The root must be a LinearLayout or the cast throws.
      return new UserDialogInviterRecommendBinding((LinearLayout) rootView, recycler, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
