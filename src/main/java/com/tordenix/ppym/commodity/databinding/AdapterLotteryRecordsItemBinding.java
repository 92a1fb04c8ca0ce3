/*
 * Gives typed references to the three child views of the adapter_lottery_records_item layout,
 * whose root is a LinearLayout. inflate builds the layout and calls bind, which finds each view by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class AdapterLotteryRecordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubsidy;

  private AdapterLotteryRecordsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLotteryRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLotteryRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_lottery_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLotteryRecordsItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks to the throw, so the return needs all three views.
    missingId: {
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSubsidy";
      TextView tvSubsidy = rootView.findViewById(R.id.tv_subsidy);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterLotteryRecordsItemBinding((LinearLayout) rootView, ivAvatar, tvName,
          tvSubsidy);
    }
    // Reports the field name, so a missing R.id.tv_name gives "Missing required view with ID:
    // tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
