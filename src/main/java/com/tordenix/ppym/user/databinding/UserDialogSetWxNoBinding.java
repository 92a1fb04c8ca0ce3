/*
 * Binds the user_dialog_set_wx_no layout, giving typed access to one EditText, three TextViews and
 * the root LinearLayout. Each inflate overload creates the tree and delegates to bind. bind looks
 * up the four children in a fixed order and builds the binding only when all are present,
 * otherwise it throws with the first missing view's resource name.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_dialog_set_wx_no.
 */
public final class UserDialogSetWxNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWxNo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Arguments follow bind's lookup order, and each has already been checked for null.
   */
  private UserDialogSetWxNoBinding(@NonNull LinearLayout rootView, @NonNull EditText etWxNo, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.etWxNo = etWxNo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogSetWxNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are derived for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogSetWxNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the root, and only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.user_dialog_set_wx_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogSetWxNoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id so that a break hands the failing id to the error path. For
    // example, with et_wx_no and tv_cancel found and tv_confirm missing, the message names
    // tv_confirm.
    missingId: {
      id = R.id.et_wx_no;
      // The lookup result is cast to EditText on assignment, so a non-EditText with this id throws
      // ClassCastException.
      EditText etWxNo = ViewBindings.findChildViewById(rootView, id);
      if (etWxNo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // All four views were found. The root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new UserDialogSetWxNoBinding((LinearLayout) rootView, etWxNo, tvCancel, tvConfirm, tvTutorial);
    }
    // Turns the numeric id into a resource name so the NullPointerException says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
