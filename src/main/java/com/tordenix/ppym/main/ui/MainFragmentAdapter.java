/*
 * Supplies the main screen's pager with one fragment per tab, each looked up by route path through
 * Spa. The order of the path array is the tab order, and getTabIndex maps a path back to its
 * position.
 */
package com.tordenix.ppym.main.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import chao.android.tools.servicepool.Spa;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Position in this array is the tab index used by getItem and getTabIndex.
     */
    static final String tabFragments[] = {
        "/main/home/fragment",
        "/main/riceCircle/fragment",
        "/main/tempFragment/fragment",
        "/main/riceWarehouse/fragment",
        "/main/mine/fragment"
    };
    
    
    public MainFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..4 throws ArrayIndexOutOfBoundsException, and the cast assumes the
        // service behind each path is a Fragment.
        return (Fragment) Spa.getService(tabFragments[position]);
    }

    @Override
    public int getCount() {
        return tabFragments.length;
    }

    public int getTabIndex(String path) {
        for (int i = 0; i < tabFragments.length; i++) {
            if (tabFragments[i].equals(path)) {
                return i;
            }
        }
        // An unknown or null path falls back to the first tab rather than failing.
        return 0;
    }

}
