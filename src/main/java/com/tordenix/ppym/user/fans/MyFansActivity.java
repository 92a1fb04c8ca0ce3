/*
 * Shows the fans home screen as one RecyclerView whose DelegateAdapter stacks a base-info section
 * above a ranking section. On setup, two requests start independently: statistics fill the
 * base-info adapter, and the ranking request uses the rank tab currently held by that adapter and
 * runs again whenever its tab changes. A scroll listener, added in setupView and removed in
 * onDestroy, tints the top action bar according to the scroll offset.
 */
package com.tordenix.ppym.user.fans;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.services.routeapi.user.UserRouterApi;
import com.tordenix.ppym.services.serviceapi.UserService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.databinding.ActivityMyFansBinding;
import com.tordenix.ppym.user.fans.adapter.DragonTigersAdapter;
import com.tordenix.ppym.user.fans.adapter.MyFansBaseInfoAdapter;
import com.tordenix.ppym.user.fans.entry.CommunityStatisticsInfo;
import com.tordenix.ppym.user.fans.entry.FansContributionInfo;
import com.tordenix.ppym.user.fans.widgets.SetWxNoDialog;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;

@Service(path = "/user/fansIndex")
public class MyFansActivity extends PpymActivity<ActivityMyFansBinding> implements IService {
    /**
     * Kept in a field so onDestroy can remove the same instance that setupView added.
     */
    private final OnScrollListener onScrollListener = new OnScrollListener();
    private DragonTigersAdapter dragonTigersAdapter;
    private MyFansBaseInfoAdapter myFansBaseInfoAdapter;

    @Override
    protected Class<ActivityMyFansBinding> viewBindingClass() {
        return ActivityMyFansBinding.class;
    }


    @Override
    public void setupView(ActivityMyFansBinding binding) {
        binding.actionContainer.setPadding(0, getStatusBarHeight(this), 0, 0);
        // tvRight, which onClick routes to the tutor screen, is hidden only when the member level
        // is exactly 10.
        if (Spa.getService(UserService.class).getMemberLevel() == 10) {
            binding.tvRight.setVisibility(View.GONE);
        } else {
            binding.tvRight.setVisibility(View.VISIBLE);
        }
        VirtualLayoutManager vlm = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(vlm);
        DelegateAdapter delegateAdapter = new DelegateAdapter(vlm);
        binding.recycler.setAdapter(delegateAdapter);
        binding.recycler.addOnScrollListener(onScrollListener);

        myFansBaseInfoAdapter = new MyFansBaseInfoAdapter(this);
        // Any tab change reloads the ranking; the index itself is ignored because getDragonTigers
        // reads the current tab from the adapter.
        myFansBaseInfoAdapter.setOnTabChangeListener(index -> getDragonTigers());
        delegateAdapter.addAdapter(myFansBaseInfoAdapter);

        dragonTigersAdapter = new DragonTigersAdapter(this);
        delegateAdapter.addAdapter(dragonTigersAdapter);
        // Both requests run in parallel, so their responses may arrive in either order.
        initData();
        getDragonTigers();
    }

    private void initData() {
        RequestHelper.obtain(UserApi.class).getCommunityStatistics().options()
                .callback(this, new DefaultRequestCallback<Response<CommunityStatisticsInfo>>() {
            @Override
            public void onSuccess(Response<CommunityStatisticsInfo> response) {
                myFansBaseInfoAdapter.setData(response.getEntry());
            }
        });
    }

    public int getCurrRankTab() {
        return myFansBaseInfoAdapter.getCurrRankTab();
    }

    private void getDragonTigers() {
        final int rankTab = myFansBaseInfoAdapter.getCurrRankTab();
        // Requests the first page of 10 entries for the tab captured at call time.
        RequestHelper.obtain(UserApi.class).getDragonTigers(1, 10, rankTab).options()
                .callback(this, new DefaultRequestCallback<ListResponse<FansContributionInfo>>() {
            @Override
            public void onSuccess(ListResponse<FansContributionInfo> response) {
                // A response for a tab that is no longer selected is dropped, so fast tab
                // switching cannot show the wrong ranking.
                if (rankTab != myFansBaseInfoAdapter.getCurrRankTab()) {
                    return;
                }
                List<FansContributionInfo> entry = response.getEntry();
                // The marker is added only to a non-empty list, so 10 entries reach the adapter as
                // 11 and an empty or null list stays as it is.
                if (entry != null && !entry.isEmpty()) {
                    // trailing placeholder item flagged as "more"
                    FansContributionInfo fansInfo = new FansContributionInfo();
                    fansInfo.setFlag("more");
                    entry.add(fansInfo);
                }
                // The type is set before the data so rows are bound with the matching tab.
                dragonTigersAdapter.setType(rankTab);
                dragonTigersAdapter.setDataList(entry);
            }
        });
    }

    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_btn) {
            onBackPressed();
        } else if (viewId == R.id.tv_search) {
            SpRouter.getService(UserRouterApi.class).startSearchFans();
        } else if (viewId == R.id.tv_right) {
            SpRouter.getService(UserRouterApi.class).startMyTutor();
        } else if (viewId == R.id.tv_go_set) {
            // The dialog is opened with an empty bundle.
            ActivityDialogHelper.show(this, SetWxNoDialog.class, new BundleBuilder().build());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTranslucent(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.recycler.removeOnScrollListener(onScrollListener);
    }

    // Fades in the header background as the list scrolls over the first range pixels.
    private class OnScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Scroll distance, 80dp in pixels, over which the fade runs.
         */
        private final int range = UIUtil.dp2px(80F);
        private final int transitionColor;

        private OnScrollListener() {
            ArgbEvaluator evaluator = new ArgbEvaluator();
            int fromColor = Color.parseColor("#FFEB63");
            int toColor = Color.parseColor("#FEDB15");
            // The target colour is taken 80% of the way from the lighter to the darker yellow.
            transitionColor = (int) evaluator.evaluate(0.8F, fromColor, toColor);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The offset is capped at range, so rate runs from 0 to 1: with an offset of half the
            // range the colour gets alpha 0.5, and past the range it stays fully opaque.
            int scrollY = viewBinding.recycler.computeVerticalScrollOffset();
            if (scrollY > this.range) {
                scrollY = this.range;
            }
            float rate = Math.abs(1F * scrollY) / this.range;
            viewBinding.actionContainer.setBackgroundColor(UIUtil.changeAlpha(transitionColor, rate));
        }
    }

}
