/*
 * Binds the complaints_edit_type_view layout: a LinearLayout root whose required children title,
 * description and checkbox are found by id in bind and stored in final fields. inflate creates the
 * tree and delegates to bind, and bind can also wrap a tree inflated elsewhere, as long as all
 * three ids are present under it.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class ComplaintsEditTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final CheckBox checkbox;

  private ComplaintsEditTypeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without container LayoutParams and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is this layout's own, since attachToRoot is false; attaching to
    // parent happens next only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.complaints_edit_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run title, description, then checkbox. A null at any step jumps to the error path
    // with id naming that view; for example, a missing checkbox gives a message ending in
    // id/checkbox.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new ComplaintsEditTypeViewBinding((LinearLayout) rootView, title, description, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
