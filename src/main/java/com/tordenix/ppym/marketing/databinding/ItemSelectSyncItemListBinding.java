/*
 * Binds a list item layout made of a header image, a name text and a state image under a
 * LinearLayout root. inflate creates the views and bind resolves each child by ID into final
 * fields. The item can be inflated detached and added to its list later, since inflate attaches
 * only when asked.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;

public final class ItemSelectSyncItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivState;

  private ItemSelectSyncItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull ImageView ivState) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSyncItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSyncItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_sync_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSyncItemListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the code after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.iv_header;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing with that ID is there, which breaks out to the throw.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item layout's root is not a LinearLayout.
      return new ItemSelectSyncItemListBinding((LinearLayout) rootView, ivHeader, tvName, ivState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
