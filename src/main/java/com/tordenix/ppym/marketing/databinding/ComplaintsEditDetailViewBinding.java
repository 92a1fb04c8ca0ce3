/*
 * Binds the complaints_edit_detail_view layout, whose LinearLayout root must contain an EditText,
 * a TextView and an AddMediaRecyclerView from another package. bind looks them up in that order
 * and passes them with the root to the private constructor; inflate just builds the tree first.
 * Any missing child stops binding with a NullPointerException naming it.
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

import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.marketing.R;

public final class ComplaintsEditDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final AddMediaRecyclerView addMedia;

  private ComplaintsEditDetailViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edit, @NonNull TextView textNumber, @NonNull AddMediaRecyclerView addMedia) {
    this.rootView = rootView;
    this.edit = edit;
    this.textNumber = textNumber;
    this.addMedia = addMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsEditDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsEditDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaints_edit_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsEditDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so with both text_number and add_media absent only
    // text_number is reported.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.add_media;
      // The declared type matters: a view of another class under add_media makes this assignment
      // throw ClassCastException instead of reaching the null check.
      AddMediaRecyclerView addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      return new ComplaintsEditDetailViewBinding((LinearLayout) rootView, edit, textNumber, addMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
