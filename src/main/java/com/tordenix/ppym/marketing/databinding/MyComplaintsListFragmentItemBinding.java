/*
 * Binds one row layout of the complaints list, with a title and a timestamp text view under a
 * LinearLayout root. inflate creates the row and adds it to a parent only when asked, and bind
 * finds both text views by ID.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class MyComplaintsListFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView timestamp;

  private MyComplaintsListFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.title = title;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintsListFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintsListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters apply to the row, but only addView attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_complaints_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintsListFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id naming that view; title is checked first, so a row
    // lacking both views reports title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new MyComplaintsListFragmentItemBinding((LinearLayout) rootView, title, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
