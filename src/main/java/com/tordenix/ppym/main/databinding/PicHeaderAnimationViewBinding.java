package com.tordenix.ppym.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordenix.ppym.main.R;

/**
 * ViewBinding for the {@code pic_header_animation_view} layout.
 * <p>
 * This automatically inflates with the correct layout configuration including
 * resource qualifiers like screen sizes, languages, and orientation.
 */
public final class PicHeaderAnimationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animationView;

  private PicHeaderAnimationViewBinding(@NonNull View rootView,
      @NonNull ImageView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds it; the returned binding's
   * root is {@code parent}.
   *
   * @param parent the parent to inflate into.
   */
  @NonNull
  public static PicHeaderAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added straight into parent, so a null parent is refused up front,
    // with the parameter's name in the message, rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pic_header_animation_view, parent);
    // Binding parent makes findViewById search everything parent already holds, so an earlier
    // child carrying animation_view would be returned instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static PicHeaderAnimationViewBinding bind(@NonNull View rootView) {
    ImageView animationView = rootView.findViewById(R.id.animation_view);
    if (animationView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("animationView"));
    }
    return new PicHeaderAnimationViewBinding(rootView, animationView);
  }
}
