/*
 * Hosts the circle section: a tab strip over a ViewPager whose pages come from RiceCircleAdapter,
 * an avatar that opens the posted-material screen, and a button that toggles a side popup. The
 * selected tab is styled by moving one bold TextView onto it and clearing the custom view from the
 * unselected tab. The avatar is loaded on setup and again on login changes. onResume shows or
 * hides the avatar and the add button by member level.
 */
package com.tordenix.ppym.circle.ui;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.circle.adapter.RiceCircleAdapter;
import com.tordenix.ppym.circle.databinding.FragmentRiceCircleBinding;
import com.tordenix.ppym.circle.popup.MaterialSidePopupWindow;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.utils.LiveBus;

/**
 * 米圈
 */
@Service(path = "/main/riceCircle/fragment")
public class RiceCircleFragment extends BaseFragment<FragmentRiceCircleBinding> implements IService {

    private MaterialSidePopupWindow sidePopup;
    private final String[] TABS = {"爆款素材", "宣传素材", "我的关注"};
    /**
     * One view moved to whichever tab is selected; onTabUnselected detaches it by clearing that
     * tab's custom view.
     */
    private TextView customSelectedTextView;

    @Override
    protected Class<FragmentRiceCircleBinding> viewBindingClass() {
        return FragmentRiceCircleBinding.class;
    }

    @Override
    public void setupView(FragmentRiceCircleBinding viewBinding) {
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (customSelectedTextView == null) {
                    // Built on the first selection and reused for every later one: 18sp, bold, one
                    // line, title color.
                    customSelectedTextView = new TextView(getActivity());
                    customSelectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    customSelectedTextView.setTextColor(getResources().getColor(R.color.title));
                    customSelectedTextView.setMaxLines(1);
                    customSelectedTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // The text is copied from the tab each time, because the same view serves every
                // tab.
                customSelectedTextView.setText(tab.getText());
                tab.setCustomView(customSelectedTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //将字体采用默认的不变粗模式
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBinding.viewPager.setAdapter(new RiceCircleAdapter(getChildFragmentManager()));
        // Once linked, the tab titles and tab count follow the pager adapter.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);

        viewBinding.ivAddMaterial.setOnClickListener((v) -> {
            // The popup is built once, anchored to the button, and kept for later clicks.
            if (sidePopup == null) {
                sidePopup = new MaterialSidePopupWindow(getActivity(), v);
                sidePopup.setOnDismissListener(() -> {
                    // However the popup is dismissed, the add button comes back and the popup runs
                    // its own onDismiss handling.
                    viewBinding.ivAddMaterial.setVisibility(View.VISIBLE);
                    sidePopup.onDismiss();
                });
            }
            // Clicks toggle the popup: an open popup is closed; otherwise it is shown and the add
            // button is hidden while it is open.
            if (sidePopup.isShowing()) {
                sidePopup.dismiss();
            } else {
                sidePopup.showAtLocation(v, 0, 0, 0);
                viewBinding.ivAddMaterial.setVisibility(View.GONE);
            }
        });

        // Only a true event reloads the avatar.
        LiveBus.subscribeForMulti(BusConstant.LOGIN_STATE_CHANGED, this, Boolean.class, (isAvatarChanged) -> {
            if (isAvatarChanged) {
                loadAvatar();
            }
        });
        viewBinding.ivAvatar.setOnClickListener((v) -> {
            // Opens the user's posted-material screen through the router service.
            SpRouter.getService(CircleRouterApi.class).startMyPostedMaterial();
        });
        loadAvatar();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserService userService = Spa.getService(UserService.class);
        // Checked on every resume, so a level change shows when the screen returns. Example: level
        // 31 hides both views, level 30 shows them. INVISIBLE keeps the space they take in the
        // layout.
        if (userService.getMemberLevel() > 30) {
            viewBinding.ivAvatar.setVisibility(View.INVISIBLE);
            viewBinding.ivAddMaterial.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.ivAvatar.setVisibility(View.VISIBLE);
            viewBinding.ivAddMaterial.setVisibility(View.VISIBLE);
        }
    }

    private void loadAvatar() {
        // The avatar is read from the user service on each call and cropped to a circle.
        Glide.with(this)
                .load(Spa.getService(UserService.class).getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewBinding.ivAvatar);
    }
}
