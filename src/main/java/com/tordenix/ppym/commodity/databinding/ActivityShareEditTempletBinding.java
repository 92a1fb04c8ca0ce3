/*
 * Binds the views of the activity_share_edit_templet layout, whose root is a LinearLayout, to
 * typed final fields. inflate inflates the layout and passes its root to bind, which looks up
 * seven children in order, wraps the action bar view in its own CompActionBarBinding and throws
 * naming the first absent view.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

public final class ActivityShareEditTempletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this holds a nested binding for the action bar, not a view; the action
   * bar's own views are reached through it.
   */
  @NonNull
  public final CompActionBarBinding actionBar;

  @NonNull
  public final EditText editTemplet;

  @NonNull
  public final RelativeLayout fxwaL1;

  @NonNull
  public final TextView fxwamb;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final TextView recoverTemplet;

  @NonNull
  public final TextView saveBtn;

  private ActivityShareEditTempletBinding(@NonNull LinearLayout rootView,
      @NonNull CompActionBarBinding actionBar, @NonNull EditText editTemplet,
      @NonNull RelativeLayout fxwaL1, @NonNull TextView fxwamb, @NonNull TextView previewBtn,
      @NonNull TextView recoverTemplet, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.editTemplet = editTemplet;
    this.fxwaL1 = fxwaL1;
    this.fxwamb = fxwamb;
    this.previewBtn = previewBtn;
    this.recoverTemplet = recoverTemplet;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEditTempletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEditTempletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value so bind receives the right view; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_share_edit_templet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEditTempletBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "actionBar";
      // Fetched as a plain View because it is passed to CompActionBarBinding.bind rather than
      // stored directly.
      View actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from CompActionBarBinding.bind
      // surfaces ahead of a missing editTemplet or later view.
      CompActionBarBinding binding_actionBar = CompActionBarBinding.bind(actionBar);

      missingId = "editTemplet";
      EditText editTemplet = rootView.findViewById(R.id.edit_templet);
      if (editTemplet == null) {
        break missingId;
      }

      missingId = "fxwaL1";
      RelativeLayout fxwaL1 = rootView.findViewById(R.id.fxwa_l1);
      if (fxwaL1 == null) {
        break missingId;
      }

      missingId = "fxwamb";
      TextView fxwamb = rootView.findViewById(R.id.fxwamb);
      if (fxwamb == null) {
        break missingId;
      }

      missingId = "previewBtn";
      TextView previewBtn = rootView.findViewById(R.id.preview_btn);
      if (previewBtn == null) {
        break missingId;
      }

      missingId = "recoverTemplet";
      TextView recoverTemplet = rootView.findViewById(R.id.recover_templet);
      if (recoverTemplet == null) {
        break missingId;
      }

      missingId = "saveBtn";
      TextView saveBtn = rootView.findViewById(R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityShareEditTempletBinding((LinearLayout) rootView, binding_actionBar,
          editTemplet, fxwaL1, fxwamb, previewBtn, recoverTemplet, saveBtn);
    }
    // Example: with every view present except save_btn, the first six lookups succeed and the
    // message ends in saveBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
