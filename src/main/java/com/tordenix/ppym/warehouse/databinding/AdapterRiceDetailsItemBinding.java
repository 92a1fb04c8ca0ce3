/*
 * Holds typed references to the RelativeLayout root of adapter_rice_details_item and its three
 * TextViews for date, amount and title. inflate creates the row layout and passes it to bind,
 * which looks the views up in the order date, amount, title. The first one that is absent is named
 * in a NullPointerException. RiceDetailsAdapter writes into these TextViews for each row.
 */
package com.tordenix.ppym.warehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.warehouse.R;

public final class AdapterRiceDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRice;

  @NonNull
  public final TextView tvTitle;

  private AdapterRiceDetailsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvRice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvRice = tvRice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is not attached, and its XML layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the row layout itself, which bind needs.
    // Attaching is then done by hand, and that fails at addView when parent is null.
    View root = inflater.inflate(R.layout.adapter_rice_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRiceDetailsItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Every lookup that fails breaks out of this labeled block with its field name, so all of them
    // share the single throw below.
    missingIdBlock: {
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingIdBlock;
      }

      TextView tvRice = rootView.findViewById(R.id.tv_rice);
      if (tvRice == null) {
        missingId = "tvRice";
        break missingIdBlock;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingIdBlock;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new AdapterRiceDetailsItemBinding((RelativeLayout) rootView, tvDate, tvRice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
