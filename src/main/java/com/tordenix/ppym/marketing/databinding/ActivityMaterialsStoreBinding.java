/*
 * Binds the activity_materials_store layout to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up seven required children by id and keeps them with the
 * LinearLayout root. Callers create the binding once, then reach views through the public fields
 * and show the tree via getRoot. A missing child aborts binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ActivityMaterialsStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final CheckBox cbAutoCircle;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final RecyclerView recyclerUsers;

  @NonNull
  public final TextView tvNoUser;

  @NonNull
  public final LinearLayout llShieldTags;

  @NonNull
  public final TextView tvShieldTags;

  private ActivityMaterialsStoreBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull CheckBox cbAutoCircle, @NonNull TextView tvTutorial, @NonNull RecyclerView recyclerUsers, @NonNull TextView tvNoUser, @NonNull LinearLayout llShieldTags, @NonNull TextView tvShieldTags) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cbAutoCircle = cbAutoCircle;
    this.tvTutorial = tvTutorial;
    this.recyclerUsers = recyclerUsers;
    this.tvNoUser = tvNoUser;
    this.llShieldTags = llShieldTags;
    this.tvShieldTags = tvShieldTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not
    // parent. A non-null parent still supplies the root's LayoutParams, and addView does any
    // attaching. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_materials_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the failed id, which
    // the code below reports. Lookups run in field order, so if tv_tutorial and tv_no_user are
    // both absent the message names tv_tutorial.
    missingId: {
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cb_auto_circle;
      CheckBox cbAutoCircle = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoCircle == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.recycler_users;
      RecyclerView recyclerUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUsers == null) {
        break missingId;
      }

      id = R.id.tv_no_user;
      TextView tvNoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUser == null) {
        break missingId;
      }

      id = R.id.ll_shield_tags;
      LinearLayout llShieldTags = ViewBindings.findChildViewById(rootView, id);
      if (llShieldTags == null) {
        break missingId;
      }

      id = R.id.tv_shield_tags;
      TextView tvShieldTags = ViewBindings.findChildViewById(rootView, id);
      if (tvShieldTags == null) {
        break missingId;
      }

      return new ActivityMaterialsStoreBinding((LinearLayout) rootView, titleBar, cbAutoCircle, tvTutorial, recyclerUsers, tvNoUser, llShieldTags, tvShieldTags);
    }
    // getResourceName gives the full name in package:id/entry form, for example one ending in
    // id/tv_shield_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
