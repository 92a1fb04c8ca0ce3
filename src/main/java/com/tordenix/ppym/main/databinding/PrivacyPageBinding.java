package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

/**
 * ViewBinding for the {@code privacy_page} layout.
 * <p>
 * This automatically inflates with the correct layout configuration including
 * resource qualifiers like screen sizes, languages, and orientation.
 */
public final class PrivacyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final TextView notAgree;

  @NonNull
  public final ImageView privacyContent;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userPrivacy;

  private PrivacyPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ConstraintLayout btns, @NonNull TextView notAgree,
      @NonNull ImageView privacyContent, @NonNull ImageView title,
      @NonNull TextView userAgreement, @NonNull TextView userPrivacy) {
    this.rootView = rootView;
    this.agree = agree;
    this.btns = btns;
    this.notAgree = notAgree;
    this.privacyContent = privacyContent;
    this.title = title;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned binding contains references to the root and
   * to any views of interest from this layout.
   */
  @NonNull
  public static PrivacyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding contains references to the root and
   * to any views of interest from this layout.
   *
   * @param root Optional parent, used to create the correct LayoutParams for the
   * inflated view and, if {@code attachToRoot} is true, to attach it to.
   *
   * @param attachToRoot Whether the inflated layout should be attached to {@code root}.
   */
  @NonNull
  public static PrivacyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies LayoutParams here. The view is added below, so view stays the inflated
    // layout itself, which bind then expects to be a ConstraintLayout.
    @NonNull View view = inflater.inflate(R.layout.privacy_page, root, false);
    if (attachToRoot) {
      // Throws when attachToRoot is true but root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PrivacyPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is named.
    missingView: {
      TextView agree = rootView.findViewById(R.id.agree);
      if (agree == null) {
        missingId = "agree";
        break missingView;
      }
      // btns is itself a ConstraintLayout. An element with this id of another view type fails the
      // assignment with ClassCastException rather than being reported as missing.
      ConstraintLayout btns = rootView.findViewById(R.id.btns);
      if (btns == null) {
        missingId = "btns";
        break missingView;
      }
      TextView notAgree = rootView.findViewById(R.id.not_agree);
      if (notAgree == null) {
        missingId = "notAgree";
        break missingView;
      }
      ImageView privacyContent = rootView.findViewById(R.id.privacy_content);
      if (privacyContent == null) {
        missingId = "privacyContent";
        break missingView;
      }
      ImageView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingView;
      }
      TextView userAgreement = rootView.findViewById(R.id.user_agreement);
      if (userAgreement == null) {
        missingId = "userAgreement";
        break missingView;
      }
      TextView userPrivacy = rootView.findViewById(R.id.user_privacy);
      if (userPrivacy == null) {
        missingId = "userPrivacy";
        break missingView;
      }
      // The cast ties bind to layouts whose root is a ConstraintLayout. The children are only
      // searched within rootView and its descendants.
      return new PrivacyPageBinding((ConstraintLayout) rootView, agree, btns, notAgree, privacyContent, title, userAgreement, userPrivacy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
