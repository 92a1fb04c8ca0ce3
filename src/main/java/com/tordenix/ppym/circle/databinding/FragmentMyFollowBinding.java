/*
 * Binds a follow-list layout rooted in a RelativeLayout to a go-to-top icon, a recycler view and a
 * refresh layout. Views reach bind through either inflate overload or directly from a caller. bind
 * checks each child in a fixed order, stops at the first missing id and throws an exception naming
 * that field. Otherwise it returns a binding whose fields all hold the views that were found.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root gets no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, only when attachToParent is true. A null parent
    // combined with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingName;
    // Lookup order is ivGoTop, recyclerView, refreshLayout. Because missingName is overwritten
    // just before each search, a missing refresh_layout leaves it set to refreshLayout when
    // control leaves the block.
    missingId: {
      missingName = "ivGoTop";
      ImageView ivGoTop = rootView.findViewById(R.id.iv_go_top);
      if (ivGoTop == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The root must be a RelativeLayout for the cast
      // to pass.
      return new FragmentMyFollowBinding((RelativeLayout) rootView, ivGoTop, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
