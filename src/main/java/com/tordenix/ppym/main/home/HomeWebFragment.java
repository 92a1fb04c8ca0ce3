/*
 * Shows a web page in a home tab: setupView reads the URL from the fragment arguments and hands it
 * to a HomeWebAdapter, which is the only adapter in a vlayout DelegateAdapter set on the root
 * view.
 */
package com.tordenix.ppym.main.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.main.databinding.FragmentHomeWebBinding;
import com.tordenix.ppym.main.home.adapter.HomeWebAdapter;

/**
 * 首页 网页tab
 */
public class HomeWebFragment extends BaseFragment<FragmentHomeWebBinding> {
    /**
     * Key used by newInstance to store the URL and by setupView to read it back through
     * routerViewService.
     */
    private static final String ARG_URL = "url";

    private HomeWebAdapter webAdapter;

    public static HomeWebFragment newInstance(String url) {
        HomeWebFragment fragment = new HomeWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<FragmentHomeWebBinding> viewBindingClass() {
        return FragmentHomeWebBinding.class;
    }

    @Override
    public void setupView(FragmentHomeWebBinding viewBinding) {
        // The URL is passed to the adapter as read, with no check for null or empty.
        String url = routerViewService.getRouterString(ARG_URL);

        FragmentActivity activity = getActivity();
        // The layout and adapter are built only while the fragment is attached to an activity.
        if (activity == null) {
            return;
        }

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity, VirtualLayoutManager.VERTICAL);
        viewBinding.getRoot().setLayoutManager(layoutManager);

        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        viewBinding.getRoot().setAdapter(delegateAdapter);

        // The adapter takes the activity rather than a plain Context.
        webAdapter = new HomeWebAdapter(activity);
        webAdapter.setHtmlUrl(url);
        delegateAdapter.addAdapter(webAdapter);

    }
}
