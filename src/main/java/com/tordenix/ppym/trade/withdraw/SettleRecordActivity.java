/*
 * Paged list of settlement batches on top of BasicListActivity. The base class asks request for a
 * page, and the results either replace the list through setData or extend it through appendData.
 * Both paths end in the single SettleRecordAdapter that getAdapters supplies.
 */
package com.tordenix.ppym.trade.withdraw;

import android.content.Context;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.trade.TradeApi;
import com.tordenix.ppym.trade.withdraw.adapter.SettleRecordAdapter;
import com.tordenix.ppym.trade.withdraw.entry.SettleRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算记录，点一行进入该批次的结算明细。
 */
@Service(path = "/trade/settleRecord")
public class SettleRecordActivity extends BasicListActivity<SettleRecordInfo> implements IService {
    private SettleRecordAdapter listAdapter;

    @Override
    protected Object getPageTitle() {
        return "结算记录";
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Built once and reused, so a repeated getAdapters call returns the same instance that
        // setData and appendData write to.
        if (listAdapter == null) {
            listAdapter = new SettleRecordAdapter(this);
        }
        adapters.add(listAdapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<SettleRecordInfo>> request(int page) {
        // Asks for 20 records per page; the page number comes from the base class.
        return RequestHelper.obtain(TradeApi.class).getSettleRecord(page, 20).options();
    }

    @Override
    protected void setData(List<SettleRecordInfo> dataList) {
        // Relies on getAdapters having run first, since listAdapter stays null until then.
        listAdapter.setDataList(dataList);
    }

    @Override
    protected void appendData(List<SettleRecordInfo> dataList) {
        listAdapter.appendData(dataList);
    }

    @Override
    protected String getNoDataPrompt() {
        // Text the base shows when the list has no records.
        return "暂无结算记录";
    }
}
