/*
 * Lists the user's own posts for one review state, chosen by the state argument, with
 * pull-to-refresh and load-more. refresh resets to page 1 and starts a new request generation.
 * getMyPosts captures the page and the generation, and its callback drops replies from older
 * generations before replacing or appending data. The denied and offline tabs also reload when a
 * state-change event names their own state.
 */
package com.tordenix.ppym.circle.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppym.base.constant.BusConstant;
import com.tordenix.ppym.btl.base.BaseFragment;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.circle.adapter.MyPostAdapter;
import com.tordenix.ppym.circle.databinding.FragmentMaterialListBinding;
import com.tordenix.ppym.circle.model.response.Material;
import com.tordenix.ppym.circle.requestapi.CircleRequestApi;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.utils.UIUtil;

public class MyPostFragment extends BaseFragment<FragmentMaterialListBinding> {

    private static final String STATE = "state";
    /**
     * Only these two states listen for post state-change events.
     */
    private static final int STATE_DENIED = 2;
    private static final int STATE_OFFLINE = 4;
    private MyPostAdapter adapter;
    /**
     * 审核状态
     */
    private int state;
    /**
     * Next page to request; set to one past each page that is applied.
     */
    private int page = 1;
    /**
     * Bumped on each refresh so responses from earlier requests are ignored.
     */
    private int requestGeneration;

    public static MyPostFragment newInstance(int state) {
        MyPostFragment fragment = new MyPostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STATE, state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FragmentMaterialListBinding> viewBindingClass() {
        return FragmentMaterialListBinding.class;
    }

    @Override
    public void setupView(FragmentMaterialListBinding viewBinding) {
        if (getArguments() != null) {
            state = getArguments().getInt(STATE);
        }

        viewBinding.refreshLayout.setOnRefreshListener((rl) -> refresh());
        viewBinding.refreshLayout.setOnLoadMoreListener((rl) -> getMyPosts());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Uses the layout position, so spacing follows where the view sits in the current
                // layout.
                int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
                outRect.bottom = UIUtil.dp2px(10);
                // Every item gets 10dp below it, and only the first item also gets 10dp above, so
                // the top edge and each gap are the same 10dp.
                if (position == 0) {
                    outRect.top = outRect.bottom;
                } else {
                    outRect.top = 0;
                }
            }
        });
        adapter = new MyPostAdapter(getActivity());
        viewBinding.recyclerView.setAdapter(adapter);

        if (STATE_DENIED == state || STATE_OFFLINE == state) {
            LiveBus.subscribeForMulti(BusConstant.MY_POSTED_MATERIAL_STATE_CHANGED, this, int.class, (operationState) -> {
                // Events for other states are ignored, so a change reloads only the tab that shows
                // that state.
                if (operationState != null && operationState == this.state) {
                    refresh();
                }
            });
        }

        // Loads as soon as the view is set up, without waiting for onResume.
        refresh();
    }

    private void refresh() {
        page = 1;
        requestGeneration++;
        getMyPosts();
    }

    private void getMyPosts() {
        final int requestPage = page;
        final int generation = requestGeneration;
        RequestHelper.obtain(CircleRequestApi.class)
                .getMyPosts(state, requestPage, 20)
                .callback(this, new DefaultRequestCallback<ListResponse<Material>>() {
                    @Override
                    public void onSuccess(ListResponse<Material> response) {
                        // Example: a load-more for page 3 is out under generation 1 when the user
                        // pulls to refresh, which makes it 2. The late page-3 reply is dropped,
                        // instead of being appended to the new page-1 list or moving page to 4.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (requestPage == 1) {
                            adapter.setDataList(response.getEntry());
                        } else {
                            adapter.appendData(response.getEntry());
                        }

                        // Example: applying page 1 makes page 2 for the next load-more. A failed
                        // or dropped reply leaves page as it was.
                        page = requestPage + 1;
                    }
                });
    }

    @Override
    public void onRequestsFinished() {
        super.onRequestsFinished();
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }
}
