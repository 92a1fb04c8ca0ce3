/*
 * Supplies ViewPager2 with one MyPostFragment per page. The page count is fixed at construction,
 * and each page's position is translated into the state value passed to its fragment.
 */
package com.tordenix.ppym.circle.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.circle.ui.MyPostFragment;

public class MyPostPagerAdapter extends FragmentStateAdapter {
    private int itemCount;

    public MyPostPagerAdapter(@NonNull FragmentActivity fragmentActivity, int count) {
        super(fragmentActivity);
        itemCount = count;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return MyPostFragment.newInstance(getPositionMatchedState(position));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * 匹配页面状态
     */
    private int getPositionMatchedState(int position) {
        // Maps 0 to 3 and 3 to 4 and passes other positions through, so four pages get states 3,
        // 1, 2 and 4.
        switch (position) {
            case 0:
                return 3;
            case 3:
                return 4;
            default:
                return position;
        }
    }
}
