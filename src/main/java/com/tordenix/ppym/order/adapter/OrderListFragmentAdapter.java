/*
 * Supplies ViewPager2 pages for order tabs, one fragment per tab map, each given that tab's "key".
 * The orderType passed to the constructor picks the fragment class. Until setTabs is called the
 * item count is 0, and setTabs itself sends no change notice.
 */
package com.tordenix.ppym.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tordenix.ppym.order.fragment.CpsOrderListFragment;
import com.tordenix.ppym.order.fragment.RechargeOrderListFragment;
import com.tordenix.ppym.order.fragment.XXOrderListFragment;

import java.util.List;
import java.util.Map;

public class OrderListFragmentAdapter extends FragmentStateAdapter {
    private final String orderType;
    private List<Map<String, Object>> tabs;

    public OrderListFragmentAdapter(FragmentActivity fragmentActivity, String orderType) {
        super(fragmentActivity);

        this.orderType = orderType;
    }

    public void setTabs(List<Map<String, Object>> tabs) {
        this.tabs = tabs;
    }

    public String getKeyByPosition(int position) {
        // A position past the end of the list, or a missing list, yields "" instead of throwing.
        if (tabs != null && tabs.size() > position) {
            return tabs.get(position).get("key").toString();
        }

        return "";
    }

    public String getValueByPosition(int position) {
        if (tabs != null && tabs.size() > position) {
            return tabs.get(position).get("value").toString();
        }

        return "";
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String key = getKeyByPosition(position);

        // "2" builds a CPS list and "3" a recharge list. Any other orderType, including null,
        // falls through to XXOrderListFragment.
        if ("2".equals(orderType)) {
            return CpsOrderListFragment.newInstance(key);
        } else if ("3".equals(orderType)) {
            return RechargeOrderListFragment.newInstance(key);
        }

        return XXOrderListFragment.newInstance(key);
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }
}
