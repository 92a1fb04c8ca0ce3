/*
 * Supplies one pager page per home category in list order. A category with a non-empty route URL
 * becomes a web fragment that loads that URL, and any other category becomes an index fragment
 * keyed by its category id. Tab titles come from the same list. Only the visible fragment is
 * resumed.
 */
package com.tordenix.ppym.main.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tordenix.ppym.main.home.HomeRecommendIndexFragment;
import com.tordenix.ppym.main.home.HomeWebFragment;
import com.tordenix.ppym.main.home.entry.HomeCategoryBean;

import java.util.List;

public class HomeRecommendFragmentAdapter extends FragmentStatePagerAdapter {

    private List<HomeCategoryBean> data;

    public HomeRecommendFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * A null list is ignored, so the previous categories and pages stay as they were.
     */
    public void setData(List<HomeCategoryBean> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(!TextUtils.isEmpty(data.get(position).getRouteUrl())){
            HomeCategoryBean bean = data.get(position);
            return HomeWebFragment.newInstance(bean.getRouteUrl());
        }
        return HomeRecommendIndexFragment.newInstance(data.get(position).getCatId());
    }

    @Override
    public int getCount() {
        // Reports zero pages until the first non-null list arrives, so the pager has no positions
        // to ask getItem for while data is still null.
        return data == null ? 0 : data.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (data == null) {
            return super.getPageTitle(position);
        }
        HomeCategoryBean bean = data.get(position);
        // For "Image" entries the title is the image URL rather than a category name.
        if ("Image".equals(bean.getType())) {
            return bean.getImageUrl();
        }
        return bean.getCatName();
    }
}
