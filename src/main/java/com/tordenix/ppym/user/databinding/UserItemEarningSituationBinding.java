/*
 * Holds the views of the user_item_earning_situation layout, a card of four TextViews under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the result to bind.
 * bind finds each TextView by id among the root's descendants and builds the binding.
 * SituationAdapter fills one of these cards for each period row.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.user.R;

/**
 * Binds user_item_earning_situation.
 */
public final class UserItemEarningSituationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSettle;

  private UserItemEarningSituationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEstimate, @NonNull TextView tvOrders, @NonNull TextView tvPeriod, @NonNull TextView tvSettle) {
    this.rootView = rootView;
    this.tvEstimate = tvEstimate;
    this.tvOrders = tvOrders;
    this.tvPeriod = tvPeriod;
    this.tvSettle = tvSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemEarningSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemEarningSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent only supplies layout parameters,
    // and attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.user_item_earning_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemEarningSituationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_estimate, tv_orders, tv_period, tv_settle, and the first
    // null breaks out of the block. The id being looked up at that moment is the one reported.
    missingId: {
      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      return new UserItemEarningSituationBinding((LinearLayout) rootView, tvEstimate, tvOrders, tvPeriod, tvSettle);
    }
    // The numeric id is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
