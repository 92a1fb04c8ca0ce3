/*
 * Binds the fast_buy_time_adapter layout, whose root is a LinearLayout, to a CheckedTextView named
 * status and a TextView named time. inflate builds the tree and delegates to bind, which finds
 * both children or throws a NullPointerException naming the first one it could not find.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class FastBuyTimeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView status;

  @NonNull
  public final TextView time;

  private FastBuyTimeAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastBuyTimeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastBuyTimeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation, so passing a parent with attachToParent false only gives
    // the row layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fast_buy_time_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastBuyTimeAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // status is looked up before time, so if both are missing the message names only status.
    missingId: {
      missingId = "status";
      // The generic findViewById assigns to a CheckedTextView, so a view of another type carrying
      // the status ID throws ClassCastException here rather than reaching the null check.
      CheckedTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must itself be the LinearLayout; the two children can sit at any depth below it,
      // because findViewById searches the whole subtree.
      return new FastBuyTimeAdapterBinding((LinearLayout) rootView, status, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
