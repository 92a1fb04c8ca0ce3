/*
 * Binds the complaints_edit_contact_view layout: bind requires an EditText with id edit and a
 * TextView with id submit under a LinearLayout root, and inflate produces the tree before calling
 * bind. Both fields are final, so the instance always refers to the views of the tree it was
 * created from.
 */
package com.tordenix.ppym.marketing.databinding;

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

import com.tordenix.ppym.marketing.R;

public final class ComplaintsEditContactViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView submit;

  private ComplaintsEditContactViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edit, @NonNull TextView submit) {
    this.rootView = rootView;
    this.edit = edit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root; parent, when given, only
    // shapes its LayoutParams unless attachToParent is true.
    View root = inflater.inflate(R.layout.complaints_edit_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditContactViewBinding bind(@NonNull View rootView) {
    int id;
    // If edit is missing, submit is never looked up and the message names edit.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ComplaintsEditContactViewBinding((LinearLayout) rootView, edit, submit);
    }
    // Builds the message from the full resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
