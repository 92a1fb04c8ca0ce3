/*
 * Binds the complaint detail layout. inflate builds it, and bind finds a title bar, two content
 * text views, an AddMediaRecyclerView and a timestamp text view by ID. All five go into final
 * fields through a private constructor, so once bind returns every field is non-null and callers
 * can fill them and show the LinearLayout from getRoot.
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

import com.tordenix.ppym.btl.widgets.AddMediaRecyclerView;
import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class MyComplaintsDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView content1;

  @NonNull
  public final AddMediaRecyclerView addMedia;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView content2;

  private MyComplaintsDetailPageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar simpleTitleBar, @NonNull TextView content1, @NonNull AddMediaRecyclerView addMedia, @NonNull TextView timestamp, @NonNull TextView content2) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.content1 = content1;
    this.addMedia = addMedia;
    this.timestamp = timestamp;
    this.content2 = content2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyComplaintsDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComplaintsDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters; the addView below
    // attaches, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.my_complaints_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyComplaintsDetailPageBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up so the code after the labeled block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      // The found view must be an AddMediaRecyclerView or a subclass, since the generic lookup
      // casts on assignment and a mismatch throws ClassCastException rather than breaking out.
      id = R.id.add_media;
      AddMediaRecyclerView addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // A layout that has content1 but lacks content2 passes the first four lookups, breaks here
      // and reports content2.
      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      return new MyComplaintsDetailPageBinding((LinearLayout) rootView, simpleTitleBar, content1, addMedia, timestamp, content2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
