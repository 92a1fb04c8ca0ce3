/*
 * Binds a dialog layout, a RelativeLayout root with two plain views, a LinearLayout content panel,
 * three AutoFlowLayout groups and two text views. Inflating delegates to bind, which checks the
 * eight children by id in order. It builds the instance only when all exist and otherwise throws
 * with the first missing name. Handling taps or filling the flow groups is left to whoever holds
 * this binding.
 */
package com.tordenix.ppym.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.order.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;

public final class DialogSubOrderSelecteBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * background and touchOutside are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout content;

  /**
   * Three fields of the same AutoFlowLayout type, told apart only by their ids flow_belong,
   * flow_issue and flow_platform.
   */
  @NonNull
  public final AutoFlowLayout flowBelong;

  @NonNull
  public final AutoFlowLayout flowIssue;

  @NonNull
  public final AutoFlowLayout flowPlatform;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private DialogSubOrderSelecteBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull LinearLayout content, @NonNull AutoFlowLayout flowBelong,
      @NonNull AutoFlowLayout flowIssue, @NonNull AutoFlowLayout flowPlatform,
      @NonNull View touchOutside, @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.flowBelong = flowBelong;
    this.flowIssue = flowIssue;
    this.flowPlatform = flowPlatform;
    this.touchOutside = touchOutside;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubOrderSelecteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubOrderSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does so only on request, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.dialog_sub_order_selecte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubOrderSelecteBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingName;
    // Lookups run in field order, and the first miss ends the block. If content and tv_reset are
    // both absent, only content is reported.
    missingId: {
      missingName = "background";
      // Declared as View, so any view class carrying this id satisfies the lookup; only a missing
      // id makes it fail.
      View background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      missingName = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingName = "flowBelong";
      AutoFlowLayout flowBelong = rootView.findViewById(R.id.flow_belong);
      if (flowBelong == null) {
        break missingId;
      }

      missingName = "flowIssue";
      AutoFlowLayout flowIssue = rootView.findViewById(R.id.flow_issue);
      if (flowIssue == null) {
        break missingId;
      }

      missingName = "flowPlatform";
      AutoFlowLayout flowPlatform = rootView.findViewById(R.id.flow_platform);
      if (flowPlatform == null) {
        break missingId;
      }

      missingName = "touchOutside";
      View touchOutside = rootView.findViewById(R.id.touch_outside);
      if (touchOutside == null) {
        break missingId;
      }

      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingName = "tvReset";
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another
      // class.
      return new DialogSubOrderSelecteBinding((RelativeLayout) rootView, background, content,
          flowBelong, flowIssue, flowPlatform, touchOutside, tvConfirm, tvReset);
    }
    // Only a break reaches this line, so missingName names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
