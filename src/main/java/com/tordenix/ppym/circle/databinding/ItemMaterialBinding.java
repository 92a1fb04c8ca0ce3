/*
 * Wraps the view tree inflated from the item_material layout, exposing a LinearLayout root and 26
 * views found by ID as typed public fields. Callers either inflate a new tree through one of the
 * two inflate overloads or pass an existing tree to bind, and both paths end in bind. bind looks
 * up every view by ID and either builds the binding or throws, naming the first view it could not
 * find. The fields are assigned once in the private constructor, so only bind can create an
 * instance.
 */
package com.tordenix.ppym.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.widgets.RoundImageView;

/**
 * A view Binding.
 */
public final class ItemMaterialBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; it is the same object
   * that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final FrameLayout flCopyComment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final RoundImageView materialImage0;

  @NonNull
  public final RoundImageView materialImage1;

  @NonNull
  public final RoundImageView materialImage2;

  @NonNull
  public final RoundImageView materialImage3;

  @NonNull
  public final RoundImageView materialLinearImage0;

  @NonNull
  public final FrameLayout materialLinearImage0Container;

  @NonNull
  public final RoundImageView materialLinearImage1;

  @NonNull
  public final RoundImageView materialLinearImage2;

  @NonNull
  public final ImageView materialLinearVideoPlay;

  @NonNull
  public final ImageView materialVideoPlay;

  @NonNull
  public final RelativeLayout rlImgContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyComment;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvRemainingImgCount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateMoment;

  /**
   * Private, so instances come only from bind, which supplies a looked-up, non-null view for every
   * argument in the same order as the fields.
   */
  private ItemMaterialBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCopyComment,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDropdown,
      @NonNull LinearLayout llCommentContainer, @NonNull LinearLayout llImgContainer,
      @NonNull RoundImageView materialImage0, @NonNull RoundImageView materialImage1,
      @NonNull RoundImageView materialImage2, @NonNull RoundImageView materialImage3,
      @NonNull RoundImageView materialLinearImage0,
      @NonNull FrameLayout materialLinearImage0Container,
      @NonNull RoundImageView materialLinearImage1, @NonNull RoundImageView materialLinearImage2,
      @NonNull ImageView materialLinearVideoPlay, @NonNull ImageView materialVideoPlay,
      @NonNull RelativeLayout rlImgContainer, @NonNull TextView tvContent,
      @NonNull TextView tvCopyComment, @NonNull TextView tvFollowBtn,
      @NonNull TextView tvFollowCount, @NonNull TextView tvNickname, @NonNull TextView tvPostCount,
      @NonNull TextView tvRemainingImgCount, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvUpdateMoment) {
    this.rootView = rootView;
    this.flCopyComment = flCopyComment;
    this.ivAvatar = ivAvatar;
    this.ivDropdown = ivDropdown;
    this.llCommentContainer = llCommentContainer;
    this.llImgContainer = llImgContainer;
    this.materialImage0 = materialImage0;
    this.materialImage1 = materialImage1;
    this.materialImage2 = materialImage2;
    this.materialImage3 = materialImage3;
    this.materialLinearImage0 = materialLinearImage0;
    this.materialLinearImage0Container = materialLinearImage0Container;
    this.materialLinearImage1 = materialLinearImage1;
    this.materialLinearImage2 = materialLinearImage2;
    this.materialLinearVideoPlay = materialLinearVideoPlay;
    this.materialVideoPlay = materialVideoPlay;
    this.rlImgContainer = rlImgContainer;
    this.tvContent = tvContent;
    this.tvCopyComment = tvCopyComment;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowCount = tvFollowCount;
    this.tvNickname = tvNickname;
    this.tvPostCount = tvPostCount;
    this.tvRemainingImgCount = tvRemainingImgCount;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvUpdateMoment = tvUpdateMoment;
  }

  /**
   * Returns the view that bind received, unchanged, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout
   * parameters; use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build the root's layout parameters from
    // parent while still returning the inflated root rather than parent, which bind needs;
    // attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree: each ID is searched with findViewById on rootView and its
   * descendants, in a fixed order. The root is cast to LinearLayout at construction, so a tree
   * whose root is another type fails with ClassCastException even when all IDs are found.
   */
  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The labeled block gives every miss a single exit: break jumps past the return to the throw,
    // with missingId still naming the view that failed. Example: if iv_avatar exists but
    // iv_dropdown does not, missingId is "ivDropdown" when the break runs, and later views are
    // never searched.
    missingId: {
      missingId = "flCopyComment";
      // findViewById is generic, so assigning its result to a typed local adds a cast; a view with
      // this ID but a different class fails here with ClassCastException rather than at the null
      // check.
      FrameLayout flCopyComment = rootView.findViewById(R.id.fl_copy_comment);
      if (flCopyComment == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivDropdown";
      ImageView ivDropdown = rootView.findViewById(R.id.iv_dropdown);
      if (ivDropdown == null) {
        break missingId;
      }

      missingId = "llCommentContainer";
      LinearLayout llCommentContainer = rootView.findViewById(R.id.ll_comment_container);
      if (llCommentContainer == null) {
        break missingId;
      }

      missingId = "llImgContainer";
      LinearLayout llImgContainer = rootView.findViewById(R.id.ll_img_container);
      if (llImgContainer == null) {
        break missingId;
      }

      missingId = "materialImage0";
      RoundImageView materialImage0 = rootView.findViewById(R.id.material_image0);
      if (materialImage0 == null) {
        break missingId;
      }

      missingId = "materialImage1";
      RoundImageView materialImage1 = rootView.findViewById(R.id.material_image1);
      if (materialImage1 == null) {
        break missingId;
      }

      missingId = "materialImage2";
      RoundImageView materialImage2 = rootView.findViewById(R.id.material_image2);
      if (materialImage2 == null) {
        break missingId;
      }

      missingId = "materialImage3";
      RoundImageView materialImage3 = rootView.findViewById(R.id.material_image3);
      if (materialImage3 == null) {
        break missingId;
      }

      missingId = "materialLinearImage0";
      RoundImageView materialLinearImage0 = rootView.findViewById(R.id.material_linear_image0);
      if (materialLinearImage0 == null) {
        break missingId;
      }

      missingId = "materialLinearImage0Container";
      FrameLayout materialLinearImage0Container =
          rootView.findViewById(R.id.material_linear_image0_container);
      if (materialLinearImage0Container == null) {
        break missingId;
      }

      missingId = "materialLinearImage1";
      RoundImageView materialLinearImage1 = rootView.findViewById(R.id.material_linear_image1);
      if (materialLinearImage1 == null) {
        break missingId;
      }

      missingId = "materialLinearImage2";
      RoundImageView materialLinearImage2 = rootView.findViewById(R.id.material_linear_image2);
      if (materialLinearImage2 == null) {
        break missingId;
      }

      missingId = "materialLinearVideoPlay";
      ImageView materialLinearVideoPlay = rootView.findViewById(R.id.material_linear_video_play);
      if (materialLinearVideoPlay == null) {
        break missingId;
      }

      missingId = "materialVideoPlay";
      ImageView materialVideoPlay = rootView.findViewById(R.id.material_video_play);
      if (materialVideoPlay == null) {
        break missingId;
      }

      missingId = "rlImgContainer";
      RelativeLayout rlImgContainer = rootView.findViewById(R.id.rl_img_container);
      if (rlImgContainer == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCopyComment";
      TextView tvCopyComment = rootView.findViewById(R.id.tv_copy_comment);
      if (tvCopyComment == null) {
        break missingId;
      }

      missingId = "tvFollowBtn";
      TextView tvFollowBtn = rootView.findViewById(R.id.tv_follow_btn);
      if (tvFollowBtn == null) {
        break missingId;
      }

      missingId = "tvFollowCount";
      TextView tvFollowCount = rootView.findViewById(R.id.tv_follow_count);
      if (tvFollowCount == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPostCount";
      TextView tvPostCount = rootView.findViewById(R.id.tv_post_count);
      if (tvPostCount == null) {
        break missingId;
      }

      missingId = "tvRemainingImgCount";
      TextView tvRemainingImgCount = rootView.findViewById(R.id.tv_remaining_img_count);
      if (tvRemainingImgCount == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUpdateMoment";
      TextView tvUpdateMoment = rootView.findViewById(R.id.tv_update_moment);
      if (tvUpdateMoment == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. Arguments must stay in constructor
      // order; swapping two of the same type, such as the TextViews, would still compile but bind
      // the wrong views.
      return new ItemMaterialBinding((LinearLayout) rootView, flCopyComment, ivAvatar, ivDropdown,
          llCommentContainer, llImgContainer, materialImage0, materialImage1, materialImage2,
          materialImage3, materialLinearImage0, materialLinearImage0Container, materialLinearImage1,
          materialLinearImage2, materialLinearVideoPlay, materialVideoPlay, rlImgContainer,
          tvContent, tvCopyComment, tvFollowBtn, tvFollowCount, tvNickname, tvPostCount,
          tvRemainingImgCount, tvShare, tvTime, tvUpdateMoment);
    }
    // Reached only through a break; the message names the field, not the resource ID, e.g.
    // "Missing required view with ID: tvTime" for R.id.tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
