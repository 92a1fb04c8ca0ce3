/*
 * Binds the complaints home layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up a title bar, three text views and an AutoFlowLayout by ID
 * and stores them in final fields. Callers use the fields to reach the views and place the
 * LinearLayout from getRoot on screen.
 */
package com.tordenix.ppym.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordenix.ppym.marketing.R;
import com.tordenix.ppym.widgets.autoflow.AutoFlowLayout;
import com.tordenix.ppym.widgets.titlebar.SimpleTitleBar;

public final class ComplaintsHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleBar simpleTitleBar;

  @NonNull
  public final TextView myComplaints;

  @NonNull
  public final TextView wantComplaints;

  @NonNull
  public final TextView customService;

  @NonNull
  public final AutoFlowLayout autoFlow;

  private ComplaintsHomePageBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleBar simpleTitleBar, @NonNull TextView myComplaints, @NonNull TextView wantComplaints, @NonNull TextView customService, @NonNull AutoFlowLayout autoFlow) {
    this.rootView = rootView;
    this.simpleTitleBar = simpleTitleBar;
    this.myComplaints = myComplaints;
    this.wantComplaints = wantComplaints;
    this.customService = customService;
    this.autoFlow = autoFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view twice; the addView below does the attach, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.complaints_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsHomePageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when the labeled block is left early it
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if want_complaints is
      // absent, the title bar and my_complaints already found are dropped and the error names
      // want_complaints.
      id = R.id.simple_title_bar;
      SimpleTitleBar simpleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTitleBar == null) {
        break missingId;
      }

      id = R.id.my_complaints;
      TextView myComplaints = ViewBindings.findChildViewById(rootView, id);
      if (myComplaints == null) {
        break missingId;
      }

      id = R.id.want_complaints;
      TextView wantComplaints = ViewBindings.findChildViewById(rootView, id);
      if (wantComplaints == null) {
        break missingId;
      }

      id = R.id.custom_service;
      TextView customService = ViewBindings.findChildViewById(rootView, id);
      if (customService == null) {
        break missingId;
      }

      id = R.id.auto_flow;
      AutoFlowLayout autoFlow = ViewBindings.findChildViewById(rootView, id);
      if (autoFlow == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast fails with ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ComplaintsHomePageBinding((LinearLayout) rootView, simpleTitleBar, myComplaints, wantComplaints, customService, autoFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
