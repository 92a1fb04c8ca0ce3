/*
 * Shows one paged ranking list of fan contributions. The router value "type" sets the page title,
 * the adapter's type and the list type sent to getDragonTigers. Pages of 50 items go into a single
 * DragonTigersAdapter through setData and appendData. An item decoration adds spacing above the
 * first row only.
 */
package com.tordenix.ppym.user.fans;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.fans.adapter.DragonTigersAdapter;
import com.tordenix.ppym.user.fans.entry.FansContributionInfo;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Service(path = "/user/fansRank")
public class FansRankActivity extends BasicListActivity<FansContributionInfo> implements IService
{

    private DragonTigersAdapter dragonTigersAdapter;
    /**
     * This is read from the router before the base setup runs. Values other than 1 or 2 give an
     * empty title but are still sent unchanged in each request.
     */
    private int listType;

    @Override
    public void setupView(ActivityBasicListBinding binding)
    {
        listType = routerViewService.getRouterInt("type");
        super.setupView(binding);
    }

    // 1 收益榜，2 邀请榜
    @Override
    protected Object getPageTitle()
    {
        String result;
        switch (listType) {
            case 1:
                result = "收益榜单";
                break;
            case 2:
                result = "邀请榜单";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context)
    {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // The adapter is built once with the list type fixed at creation, and later calls return
        // the same instance.
        if (dragonTigersAdapter == null) {
            dragonTigersAdapter = new DragonTigersAdapter(this);
            dragonTigersAdapter.setType(listType);
        }
        adapters.add(dragonTigersAdapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<FansContributionInfo>> request(int page)
    {

        // Each page asks for 50 entries of the ranking chosen by listType.
        return RequestHelper.obtain(UserApi.class)
                .getDragonTigers(page, 50, listType).options();
    }

    @Override
    protected void setData(List<FansContributionInfo> list)
    {
        dragonTigersAdapter.setDataList(list);
    }

    @Override
    protected void appendData(List<FansContributionInfo> list)
    {
        dragonTigersAdapter.appendData(list);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration()
    {
        return new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                // The layout position is used here, so the check follows where the row sits on
                // screen, not its adapter index.
                int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                int offset = UIUtil.dp2px(10.0F);
                // Only the row at layout position 0 gets a 10 dp top gap, converted to pixels by
                // UIUtil. Every other row gets 0, so the list alone is spaced from the top edge.
                if (pos == 0) {
                    outRect.top = offset;
                } else {
                    outRect.top = 0;
                }
            }
        };
    }
}
