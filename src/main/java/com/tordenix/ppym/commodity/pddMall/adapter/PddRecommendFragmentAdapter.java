/*
 * Feeds a pager with one PddRecommendFragment per CategoryEntry, passing the shared platform and
 * that entry's catId as a string, and uses catName as the tab title. Until setData receives a
 * non-null list, the count is 0 and titles fall back to the superclass.
 */
package com.tordenix.ppym.commodity.pddMall.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.pddMall.PddRecommendFragment;

import java.util.List;

public class PddRecommendFragmentAdapter extends FragmentStatePagerAdapter {
    private List<CategoryEntry> data;
    private final String platform;
    public PddRecommendFragmentAdapter(@NonNull FragmentManager fm, String platform) {
        // Only the current page reaches the resumed state, so only its fragment is subscribed to
        // the refresh bus at any time.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.platform = platform;
    }

    /**
     * A null list is ignored and the previous data is kept; any other list replaces it and makes
     * the pager rebuild its pages.
     */
    public void setData(List<CategoryEntry> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PddRecommendFragment.newInstance(platform, String.valueOf(data.get(position).getCatId()));
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (data == null) {
            return super.getPageTitle(position);
        }
        return data.get(position).getCatName();
    }
}
