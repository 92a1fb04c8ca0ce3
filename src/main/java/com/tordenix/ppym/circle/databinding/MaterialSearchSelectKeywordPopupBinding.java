/*
 * Gives typed access to the three TextViews of the material_search_select_keyword_popup layout,
 * rooted in a LinearLayout; inflate builds the layout and passes its root to bind, which finds the
 * three views by id in order and throws at the first one it cannot find.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;

public final class MaterialSearchSelectKeywordPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemId;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private MaterialSearchSelectKeywordPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemId, @NonNull TextView tvKeyword, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.tvItemId = tvItemId;
    this.tvKeyword = tvKeyword;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSearchSelectKeywordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSearchSelectKeywordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a parent given here only sets
    // its layout params, and addView below does the attaching, which fails on a null parent.
    View root = inflater.inflate(R.layout.material_search_select_keyword_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSearchSelectKeywordPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvItemId";
      TextView tvItemId = rootView.findViewById(R.id.tv_item_id);
      if (tvItemId == null) {
        break missingId;
      }

      missingId = "tvKeyword";
      TextView tvKeyword = rootView.findViewById(R.id.tv_keyword);
      if (tvKeyword == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new MaterialSearchSelectKeywordPopupBinding((LinearLayout) rootView, tvItemId,
          tvKeyword, tvNickname);
    }
    // If tv_item_id is found but tv_keyword is not, the message ends in tvKeyword and tv_nickname
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
