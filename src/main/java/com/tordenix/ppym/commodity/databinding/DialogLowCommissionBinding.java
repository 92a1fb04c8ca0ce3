/*
 * Binds dialog_low_commission: a LinearLayout root with three TextViews, tvConfirm,
 * tvLowCommissionPrompt and tvLowCommissionRule. inflate reads the layout, optionally attaches it
 * to a parent, and passes it to bind. bind finds the three views by ID in that order, casts the
 * root and builds the binding, or throws on the first one it cannot find.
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

public final class DialogLowCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLowCommissionPrompt;

  @NonNull
  public final TextView tvLowCommissionRule;

  /**
   * Reached only from bind, once all three TextViews have been found; it stores the references and
   * performs no checks.
   */
  private DialogLowCommissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvLowCommissionPrompt, @NonNull TextView tvLowCommissionRule) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvLowCommissionPrompt = tvLowCommissionPrompt;
    this.tvLowCommissionRule = tvLowCommissionRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters matching that container.
    // Attaching is left to the check below, so root stays the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_low_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowCommissionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "tvConfirm";
      // tv_confirm also appears in other dialog bindings; findViewById searches only this root's
      // tree, so a view with the same ID elsewhere is never matched.
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvLowCommissionPrompt";
      TextView tvLowCommissionPrompt = rootView.findViewById(R.id.tv_low_commission_prompt);
      if (tvLowCommissionPrompt == null) {
        break missingId;
      }

      missingId = "tvLowCommissionRule";
      TextView tvLowCommissionRule = rootView.findViewById(R.id.tv_low_commission_rule);
      if (tvLowCommissionRule == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // with all three children present.
      return new DialogLowCommissionBinding((LinearLayout) rootView, tvConfirm,
          tvLowCommissionPrompt, tvLowCommissionRule);
    }
    // For example, a layout with tv_confirm but no tv_low_commission_prompt yields "Missing
    // required view with ID: tvLowCommissionPrompt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
