/*
 * Shows the paged list of withdrawal records on top of BasicListActivity. It supplies the hooks
 * that class needs: the page title, a 20-per-page request, setData and appendData to fill the
 * adapter, and an item decoration. The right title action opens the settle record screen.
 */
package com.tordenix.ppym.trade.withdraw;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.services.routeapi.trade.TradeRouterApi;
import com.tordenix.ppym.trade.TradeApi;
import com.tordenix.ppym.trade.withdraw.adapter.WithdrawRecordAdapter;
import com.tordenix.ppym.trade.withdraw.entry.WithdrawRecordInfo;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under "/trade/withdrawRecord" and created through gen_ServiceFactory.
 */
@Service(path = "/trade/withdrawRecord")
public class WithdrawRecordActivity extends BasicListActivity<WithdrawRecordInfo> implements IService {
    private WithdrawRecordAdapter listAdapter;

    @Override
    protected Object getPageTitle() {
        return "提现记录";
    }

    @Override
    protected String getRightStr() {
        return "结算记录";
    }

    @Override
    protected void onRightClick() {
        SpRouter.getService(TradeRouterApi.class).startSettleRecord();
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Created once and reused on later calls. setData and appendData dereference it, so
        // getAdapters must run before any data arrives.
        if (listAdapter == null) {
            listAdapter = new WithdrawRecordAdapter(this);
        }
        adapters.add(listAdapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<WithdrawRecordInfo>> request(int page) {
        // Each page asks for 20 records.
        return RequestHelper.obtain(TradeApi.class).getWithdrawRecord(page, 20).options();
    }

    @Override
    protected void setData(List<WithdrawRecordInfo> dataList) {
        listAdapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<WithdrawRecordInfo> dataList) {
        listAdapter.appendData(dataList);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = lp.getViewLayoutPosition();
                int space = UIUtil.dp2px(10.0F);
                // Only the row at layout position 0 gets a 10 dp top gap, which separates the list
                // from the top; every other row gets no top offset.
                if (position == 0) {
                    outRect.top = space;
                } else {
                    outRect.top = 0;
                }
            }
        };
    }
}
