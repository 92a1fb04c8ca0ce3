/*
 * Serves one BrandFragment per category entry to a ViewPager2, passing each entry's category id to
 * BrandFragment.newInstance. The page count follows the list given to the constructor, which is
 * kept by reference, and is zero when that list is null.
 */
package com.tordenix.ppym.commodity.huodong.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.commodity.bean.CategoryEntry;
import com.tordenix.ppym.commodity.huodong.fragment.BrandFragment;

import java.util.List;

/**
 * 品牌馆-分类fragment adapter
 */
public class BrandFragmentAdapter extends FragmentStateAdapter {

    private final List<CategoryEntry> list;

    public BrandFragmentAdapter(@NonNull FragmentActivity fa, List<CategoryEntry> list) {
        super(fa);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        // ViewPager2 asks only for indexes below getItemCount, so a null list yields no calls
        // here.
        return BrandFragment.newInstance(list.get(index).getCatId());
    }

    @Override
    public int getItemCount() {
        if(list == null) return 0;
        return list.size();
    }
}
