/*
 * Binds one row with three text views found by id; inflate builds the row, bind checks each child,
 * and the constructor holds them in final fields. If any of the three is missing, bind throws a
 * NullPointerException that names it, so a returned object always has all three.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

/**
 * Binds R.layout.adapter_bybt_range_item, one subsidy range row.
 */
public final class AdapterBybtRangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSubsidy;

  private AdapterBybtRangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommission, @NonNull TextView tvRange, @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.tvCommission = tvCommission;
    this.tvRange = tvRange;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBybtRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBybtRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true and a null parent, addView
    // below throws.
    View root = inflater.inflate(R.layout.adapter_bybt_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBybtRangeItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each lookup first records its field name; for a layout lacking R.id.tv_subsidy, the first
      // two lookups succeed and the message ends in tvSubsidy.
      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      missingId = "tvRange";
      TextView tvRange = rootView.findViewById(R.id.tv_range);
      if (tvRange == null) {
        break missingId;
      }

      missingId = "tvSubsidy";
      TextView tvSubsidy = rootView.findViewById(R.id.tv_subsidy);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterBybtRangeItemBinding((LinearLayout) rootView, tvCommission, tvRange, tvSubsidy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
