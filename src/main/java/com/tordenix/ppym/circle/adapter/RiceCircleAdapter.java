/*
 * Feeds a tabbed ViewPager three fragments titled from TABS. Positions 0 and 1 get
 * MaterialFragment with 1 and 2, and any other position gets MyFollowFragment. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state, and
 * off-screen pages may be destroyed with just their saved state kept.
 */
package com.tordenix.ppym.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppym.circle.ui.MaterialFragment;
import com.tordenix.ppym.circle.ui.MyFollowFragment;

public class RiceCircleAdapter extends FragmentStatePagerAdapter {
    private final String[] TABS = new String[]{"爆款素材","宣传素材","我的关注"};

    public RiceCircleAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return MaterialFragment.newInstance(1);
        } else if (position == 1) {
            return MaterialFragment.newInstance(2);
        } else {
            return MyFollowFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TABS[position];
    }

    @Override
    public int getCount() {
        return TABS.length;
    }
}
