/*
 * Binds the fragment_home layout: a FrameLayout root whose descendants include an app bar, a
 * coordinator, a refresh layout, tabs, a pager, a recycler, an authorization area and two included
 * sub-layouts. Its bind looks up sixteen ids in a fixed order. For toolbar and topPanel it passes
 * the found view to CompHomeToolbarBinding.bind and CompHomeToppanelBinding.bind and keeps the
 * nested bindings rather than the raw views. Callers thus get one object that reaches every bound
 * view on the screen, including the children of both sub-layouts.
 */
package com.tordenix.ppym.main.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tordenix.ppym.base.ui.AppBarInnerRecyclerView;
import com.tordenix.ppym.base.ui.ExpandTabLayout;
import com.tordenix.ppym.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any widget type in the layout satisfies it.
   */
  @NonNull
  public final View allCat;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView authImage;

  @NonNull
  public final RelativeLayout authView;

  @NonNull
  public final ConstraintLayout auths;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarInnerRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final ExpandTabLayout tabs;

  @NonNull
  public final TextView textFlipper;

  /**
   * A nested binding, not a view: the toolbar root is toolbar.getRoot(), and its children are
   * reached as fields such as toolbar.ivMsg.
   */
  @NonNull
  public final CompHomeToolbarBinding toolbar;

  /**
   * A nested binding whose getRoot() is the view with the topPanel id, a ConstraintLayout.
   */
  @NonNull
  public final CompHomeToppanelBinding topPanel;

  @NonNull
  public final LinearLayout topPanelContainer;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull View allCat,
      @NonNull AppBarLayout appBar, @NonNull ImageView authImage, @NonNull RelativeLayout authView,
      @NonNull ConstraintLayout auths, @NonNull TextView btnAuth, @NonNull ImageView close,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarInnerRecyclerView recycler,
      @NonNull SmartRefreshLayout refresher, @NonNull ExpandTabLayout tabs,
      @NonNull TextView textFlipper, @NonNull CompHomeToolbarBinding toolbar,
      @NonNull CompHomeToppanelBinding topPanel, @NonNull LinearLayout topPanelContainer,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.allCat = allCat;
    this.appBar = appBar;
    this.authImage = authImage;
    this.authView = authView;
    this.auths = auths;
    this.btnAuth = btnAuth;
    this.close = close;
    this.coordinator = coordinator;
    this.recycler = recycler;
    this.refresher = refresher;
    this.tabs = tabs;
    this.textFlipper = textFlipper;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
    this.topPanelContainer = topPanelContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and addView attaches it only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The sixteen lookups run in field order. The first null result breaks out with its name in
    // missingId, and later ids are not searched.
    missingId: {
      id = R.id.allCat;
      missingId = "allCat";
      View allCat = rootView.findViewById(id);
      if (allCat == null) {
        break missingId;
      }

      id = R.id.app_bar;
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auth_image;
      missingId = "authImage";
      ImageView authImage = rootView.findViewById(id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.auth_view;
      missingId = "authView";
      RelativeLayout authView = rootView.findViewById(id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.auths;
      missingId = "auths";
      ConstraintLayout auths = rootView.findViewById(id);
      if (auths == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      missingId = "btnAuth";
      TextView btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.close;
      missingId = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coordinator;
      missingId = "coordinator";
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      AppBarInnerRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresher;
      missingId = "refresher";
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.tabs;
      missingId = "tabs";
      ExpandTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_flipper;
      missingId = "textFlipper";
      TextView textFlipper = rootView.findViewById(id);
      if (textFlipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // Looked up as a plain View because the nested bind decides its type;
      // CompHomeToolbarBinding.bind casts it to FrameLayout.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar exists but one of its own children is missing, the nested bind throws its
      // own exception naming that child, such as ivMsg, and that exception leaves this method
      // without reaching the throw at the end.
      CompHomeToolbarBinding binding_toolbar = CompHomeToolbarBinding.bind(toolbar);

      id = R.id.topPanel;
      missingId = "topPanel";
      View topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }
      // Same as for the toolbar: this bind casts the view to ConstraintLayout and throws on a
      // missing child such as freshGuide before topPanelContainer is looked up.
      CompHomeToppanelBinding binding_topPanel = CompHomeToppanelBinding.bind(topPanel);

      id = R.id.topPanelContainer;
      missingId = "topPanelContainer";
      LinearLayout topPanelContainer = rootView.findViewById(id);
      if (topPanelContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, allCat, appBar, authImage, authView,
          auths, btnAuth, close, coordinator, recycler, refresher, tabs, textFlipper,
          binding_toolbar, binding_topPanel, topPanelContainer, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
