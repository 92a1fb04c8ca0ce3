/*
 * Holds the six child views of the activity_my_fans layout, whose root here is a FrameLayout
 * rather than a LinearLayout. inflate creates the tree and forwards its root to bind. bind looks
 * up each view by id in declaration order and throws a NullPointerException naming the first
 * absent one, so only fully resolved instances are returned.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_my_fans.
 */
public final class ActivityMyFansBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind's cast fails for a root of another
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Unlike the combat team layout's TextView with the same id, this back_btn is bound as an
   * ImageView.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGoSet;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  private ActivityMyFansBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionContainer, @NonNull ImageView backBtn, @NonNull RecyclerView recycler, @NonNull TextView tvGoSet, @NonNull TextView tvRight, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.recycler = recycler;
    this.tvGoSet = tvGoSet;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not the parent, so bind gets the right
    // view. A true attachToParent with a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // Records each id before its lookup. If tv_right is missing, for example, id still equals
    // R.id.tv_right when the block is left, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_go_set;
      TextView tvGoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSet == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityMyFansBinding((FrameLayout) rootView, actionContainer, backBtn, recycler, tvGoSet, tvRight, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
