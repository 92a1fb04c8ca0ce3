/*
 * Holds the views of the activity_real_name_auth layout: two EditText fields, a SimpleTitleBar and
 * a text view, under a LinearLayout root. inflate builds the tree and calls bind, which finds each
 * view by id and throws if any is absent, so a returned instance has all four.
 */
package com.tordenix.ppym.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

import com.tordenix.ppym.user.R;

/**
 * Binds activity_real_name_auth.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  /**
   * Unlike the title bars bound for the log-off and tutor layouts, this one uses the id
   * R.id.title, not R.id.title_bar.
   */
  @NonNull
  public final SimpleTitleBar title;

  @NonNull
  public final TextView tvSure;

  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etId, @NonNull EditText etName, @NonNull SimpleTitleBar title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated root that bind expects. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If et_name is missing, the break leaves it equal to
    // R.id.et_name for the message.
    int id;
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title;
      SimpleTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the given root to be a LinearLayout.
      return new ActivityRealNameAuthBinding((LinearLayout) rootView, etId, etName, title, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
