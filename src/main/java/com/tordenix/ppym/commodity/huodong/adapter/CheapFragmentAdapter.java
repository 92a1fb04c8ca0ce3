/*
 * Supplies CheapFragment pages to a ViewPager2, one for each map in the list, built from the
 * string form of that map's "key" value. The page count is the list size, or zero when the list is
 * null. createFragment needs each map to hold a non-null "key".
 */
package com.tordenix.ppym.commodity.huodong.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.commodity.huodong.fragment.CheapFragment;

import java.util.List;
import java.util.Map;

/**
 * CheapFragment列表 adapter，按每项的"key"创建fragment
 */
public class CheapFragmentAdapter extends FragmentStateAdapter {

    private final List<Map<String, Object>> list;

    public CheapFragmentAdapter(@NonNull FragmentActivity fa, List<Map<String, Object>> list) {
        super(fa);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int index) {
        // toString turns whatever object is stored into the fragment argument, e.g. an Integer 3
        // becomes "3".
        return CheapFragment.newInstance(list.get(index).get("key").toString());
    }

    @Override
    public int getItemCount() {
        if(list == null) return 0;
        return list.size();
    }
}
