/*
 * Binds the activity_ai_sync_group layout, which has a LinearLayout root, to typed fields. The
 * views are a SimpleTitleBar, four CheckBoxes, three AutoFlowLayout containers and four TextViews.
 * Both inflate overloads inflate the layout detached and pass its root to bind. bind looks up the
 * 12 views in a fixed order and either returns a complete binding or throws, naming the first id
 * it could not find.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

/**
 * Every field is required, with no nullable view, so a layout lacking any one of them cannot be
 * bound.
 */
public final class ActivityAiSyncGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar titleBar;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final TextView tvViewTutorialButton;

  /**
   * stepIndicator1 to stepIndicator3 are CheckBoxes. In lookup order, each is followed by the
   * views of its own step.
   */
  @NonNull
  public final CheckBox stepIndicator1;

  /**
   * AutoFlowLayout is the app's own widget, so the view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AutoFlowLayout syncedGroupContainer;

  @NonNull
  public final CheckBox stepIndicator2;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final AutoFlowLayout syncedUserContainer;

  @NonNull
  public final CheckBox stepIndicator3;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final AutoFlowLayout syncTargetGroupContainer;

  @NonNull
  public final TextView tvViewTutorial;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private ActivityAiSyncGroupBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar titleBar, @NonNull CheckBox cbSwitch, @NonNull TextView tvViewTutorialButton, @NonNull CheckBox stepIndicator1, @NonNull AutoFlowLayout syncedGroupContainer, @NonNull CheckBox stepIndicator2, @NonNull TextView tvStep2, @NonNull AutoFlowLayout syncedUserContainer, @NonNull CheckBox stepIndicator3, @NonNull TextView tvStep3, @NonNull AutoFlowLayout syncTargetGroupContainer, @NonNull TextView tvViewTutorial) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cbSwitch = cbSwitch;
    this.tvViewTutorialButton = tvViewTutorialButton;
    this.stepIndicator1 = stepIndicator1;
    this.syncedGroupContainer = syncedGroupContainer;
    this.stepIndicator2 = stepIndicator2;
    this.tvStep2 = tvStep2;
    this.syncedUserContainer = syncedUserContainer;
    this.stepIndicator3 = stepIndicator3;
    this.tvStep3 = tvStep3;
    this.syncTargetGroupContainer = syncTargetGroupContainer;
    this.tvViewTutorial = tvViewTutorial;
  }

  /**
   * Always the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is left unattached.
   */
  @NonNull
  public static ActivityAiSyncGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSyncGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout root, which bind needs. The
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ai_sync_group, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSyncGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the id that was missing.
    int id;
    missingId: {
      // title_bar is checked first, so a layout missing every view reports title_bar.
      id = R.id.title_bar;
      SimpleTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_view_tutorial_button;
      TextView tvViewTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTutorialButton == null) {
        break missingId;
      }

      id = R.id.step_indicator1;
      CheckBox stepIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator1 == null) {
        break missingId;
      }

      id = R.id.synced_group_container;
      AutoFlowLayout syncedGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncedGroupContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator2;
      CheckBox stepIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator2 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.synced_user_container;
      AutoFlowLayout syncedUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncedUserContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator3;
      CheckBox stepIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator3 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.sync_target_group_container;
      AutoFlowLayout syncTargetGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncTargetGroupContainer == null) {
        break missingId;
      }

      id = R.id.tv_view_tutorial;
      TextView tvViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTutorial == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityAiSyncGroupBinding((LinearLayout) rootView, titleBar, cbSwitch, tvViewTutorialButton, stepIndicator1, syncedGroupContainer, stepIndicator2, tvStep2, syncedUserContainer, stepIndicator3, tvStep3, syncTargetGroupContainer, tvViewTutorial);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just one id, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
