/*
 * Gives typed access to the three TextViews and the WheelPicker of the wheel_select_popup layout,
 * whose root must be a LinearLayout. inflate builds the layout and passes its root to bind, which
 * looks the four views up by id in order and throws at the first one missing, so a returned
 * binding holds all four.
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
import com.tordenix.ppym.widgets.wheelpicker.WheelPicker;

public final class WheelSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private WheelSelectPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind; attaching is left
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelSelectPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "wheelPicker";
      // Because findViewById has a generic return type, a view with this id that is not a
      // WheelPicker fails with ClassCastException at this assignment rather than being reported
      // missing.
      WheelPicker wheelPicker = rootView.findViewById(R.id.wheel_picker);
      if (wheelPicker == null) {
        break missingId;
      }

      return new WheelSelectPopupBinding((LinearLayout) rootView, tvCancel, tvSure, tvTitle,
          wheelPicker);
    }
    // If only wheel_picker is absent, the message ends in wheelPicker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
