/*
 * Turns the share screen's inflated layout into typed references: inflate builds the view tree and
 * passes its root to bind, bind looks up each required child by id, and the private constructor
 * stores the results in final fields. The action bar and tips children are wrapped in their own
 * binding classes instead of being kept as raw views. If any child is absent, bind throws rather
 * than returning a partial object, so every field of an instance that callers receive holds a view
 * or a nested binding.
 */
package com.tordenix.ppym.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.commodity.R;

/**
 * Binds R.layout.activity_commodity_share: images to pick, the share text and the share actions.
 */
public final class ActivityCommodityShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a root of
   * another class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper that CompActionBarBinding.bind made from the view with id action_bar, not
   * that view itself.
   */
  @NonNull
  public final CompActionBarBinding actionBar;

  @NonNull
  public final TextView btnSaveImage;

  @NonNull
  public final TextView btnShareImage;

  @NonNull
  public final TextView btnShareText;

  @NonNull
  public final ImageView ivTextSelected;

  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * Also a nested binding, built from the view with id tips.
   */
  @NonNull
  public final CompPageTipsCloseableBinding tips;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvEditTemplet;

  @NonNull
  public final TextView tvReplacePoster;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvShareText;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is null.
   */
  private ActivityCommodityShareBinding(@NonNull LinearLayout rootView, @NonNull CompActionBarBinding actionBar, @NonNull TextView btnSaveImage, @NonNull TextView btnShareImage, @NonNull TextView btnShareText, @NonNull ImageView ivTextSelected, @NonNull RecyclerView recyclerImages, @NonNull CompPageTipsCloseableBinding tips, @NonNull TextView tvCommission, @NonNull TextView tvCopyText, @NonNull TextView tvEditTemplet, @NonNull TextView tvReplacePoster, @NonNull TextView tvSelectedCount, @NonNull TextView tvShareText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSaveImage = btnSaveImage;
    this.btnShareImage = btnShareImage;
    this.btnShareText = btnShareText;
    this.ivTextSelected = ivTextSelected;
    this.recyclerImages = recyclerImages;
    this.tips = tips;
    this.tvCommission = tvCommission;
    this.tvCopyText = tvCopyText;
    this.tvEditTemplet = tvEditTemplet;
    this.tvReplacePoster = tvReplacePoster;
    this.tvSelectedCount = tvSelectedCount;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent only shapes the root's
    // layout params here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_commodity_share, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityShareBinding bind(@NonNull View rootView) {
    // Names the field whose lookup is running; the labelled block breaks on the first null result,
    // leaving that name here for the exception message.
    String missingId;
    missingId: {
      // Each step sets missingId before it searches, so a break always reports the step that
      // failed: if R.id.btn_share_image is absent, lookup stops at the third step and the message
      // ends in btnShareImage.
      missingId = "actionBar";
      View actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar == null) {
        break missingId;
      }
      CompActionBarBinding binding_actionBar = CompActionBarBinding.bind(actionBar);

      missingId = "btnSaveImage";
      // findViewById returns its generic type, so a view of another class under this id fails with
      // a ClassCastException on assignment instead of reaching the error below.
      TextView btnSaveImage = rootView.findViewById(R.id.btn_save_image);
      if (btnSaveImage == null) {
        break missingId;
      }

      missingId = "btnShareImage";
      TextView btnShareImage = rootView.findViewById(R.id.btn_share_image);
      if (btnShareImage == null) {
        break missingId;
      }

      missingId = "btnShareText";
      TextView btnShareText = rootView.findViewById(R.id.btn_share_text);
      if (btnShareText == null) {
        break missingId;
      }

      missingId = "ivTextSelected";
      ImageView ivTextSelected = rootView.findViewById(R.id.iv_text_selected);
      if (ivTextSelected == null) {
        break missingId;
      }

      missingId = "recyclerImages";
      RecyclerView recyclerImages = rootView.findViewById(R.id.recycler_images);
      if (recyclerImages == null) {
        break missingId;
      }

      missingId = "tips";
      View tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }
      CompPageTipsCloseableBinding binding_tips = CompPageTipsCloseableBinding.bind(tips);

      missingId = "tvCommission";
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      missingId = "tvCopyText";
      TextView tvCopyText = rootView.findViewById(R.id.tv_copy_text);
      if (tvCopyText == null) {
        break missingId;
      }

      missingId = "tvEditTemplet";
      TextView tvEditTemplet = rootView.findViewById(R.id.tv_edit_templet);
      if (tvEditTemplet == null) {
        break missingId;
      }

      missingId = "tvReplacePoster";
      TextView tvReplacePoster = rootView.findViewById(R.id.tv_replace_poster);
      if (tvReplacePoster == null) {
        break missingId;
      }

      missingId = "tvSelectedCount";
      TextView tvSelectedCount = rootView.findViewById(R.id.tv_selected_count);
      if (tvSelectedCount == null) {
        break missingId;
      }

      missingId = "tvShareText";
      TextView tvShareText = rootView.findViewById(R.id.tv_share_text);
      if (tvShareText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityCommodityShareBinding((LinearLayout) rootView, binding_actionBar, btnSaveImage, btnShareImage, btnShareText, ivTextSelected, recyclerImages, binding_tips, tvCommission, tvCopyText, tvEditTemplet, tvReplacePoster, tvSelectedCount, tvShareText);
    }
    // Only a break reaches this line; the NullPointerException reports a missing view, not a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
