/*
 * Wraps one inflated search-history row so callers reach its root RelativeLayout and its key
 * TextView without repeated lookups. Instances come only from inflate, which builds the view tree
 * and hands it to bind, or from bind on an already inflated view. bind checks that the required
 * child exists before the private constructor runs.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class AdapterSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView key;

  private AdapterSearchHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView key) {
    this.rootView = rootView;
    this.key = key;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "key";
      TextView key = rootView.findViewById(R.id.key);
      if (key == null) {
        break missingId;
      }

      return new AdapterSearchHistoryItemBinding((RelativeLayout) rootView, key);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
