/*
 * Builds one JdBrandFragment page per category for ViewPager2, keyed by the category id at that
 * page's position.
 */
package com.tordenix.ppym.commodity.jd.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.jd.JdBrandFragment;

import java.util.List;

public class JdBrandFragmentAdapter extends FragmentStateAdapter {

    private final List<CategoryEntry> list;

    public JdBrandFragmentAdapter(FragmentActivity fa, List<CategoryEntry> list) {
        super(fa);
        this.list = list;
    }

    @Override
    public Fragment createFragment(int position) {
        return JdBrandFragment.newInstance(list.get(position).getCatId());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero pages, so ViewPager2 asks createFragment for no position and
        // list.get is not reached.
        return list == null ? 0 : list.size();
    }
}
