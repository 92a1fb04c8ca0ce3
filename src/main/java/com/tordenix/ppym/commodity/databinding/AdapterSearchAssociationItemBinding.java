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
 * A view binding class for the layout {@code R.layout.adapter_search_association_item}. This class
 * provides access to the Views in this layout that have an ID attribute specified.
 */
public final class AdapterSearchAssociationItemBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, and bind casts to it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  private AdapterSearchAssociationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout without a parent.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static AdapterSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout with the given inflater. If attachToParent is true, the
   * new View is added to the given parent.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static AdapterSearchAssociationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the branch below, so the view is never added twice. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_search_association_item, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing null with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the specified {@code view} with this class.
   *
   * <p>If a required view is missing, throws {@link NullPointerException}.
   */
  @NonNull
  public static AdapterSearchAssociationItemBinding bind(@NonNull View rootView) {
    // Records the field name reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here instead of the
      // documented NullPointerException.
      return new AdapterSearchAssociationItemBinding((LinearLayout) rootView, tvKey);
    }
    // missingId can only be "tvKey" here, the one view that is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
