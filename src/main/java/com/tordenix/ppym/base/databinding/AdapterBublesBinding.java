/*
 * Holds the bubbles layout's indicator and RecyclerView for direct field access. inflate creates
 * the layout detached, optionally adds it to the parent, and passes the root to bind. bind looks
 * up both views and throws if either is absent, so a returned binding never has a null field.
 */
package com.tordenix.ppym.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.bubles.BublesIndicator;

/**
 * Binds R.layout.adapter_bubles: the bubbles grid and its scroll indicator.
 */
public final class AdapterBublesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BublesIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  private AdapterBublesBinding(@NonNull LinearLayout rootView, @NonNull BublesIndicator indicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBublesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because the addView below does the
    // attaching; bind therefore receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.adapter_bubles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBublesBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "indicator";
      BublesIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // The reported name is the field name, while the lookup uses R.id.recycler_view, so a
      // missing list reports "recyclerView".
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdapterBublesBinding((LinearLayout) rootView, indicator, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
