/*
 * Shows one settlement batch. setupView wires the list and reads the batch number from the router
 * argument "id", then requestDetail fetches that batch. On success the callback writes the total
 * to tvAmount and hands the record list to the adapter. The adapter is created in setupView before
 * the request starts, so the callback always finds it.
 */
package com.tordenix.ppym.trade.withdraw;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.utils.ViewUtil;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.trade.TradeApi;
import com.tordenix.ppym.trade.databinding.ActivitySettleDetailBinding;
import com.tordenix.ppym.trade.withdraw.adapter.SettleDetailItemAdapter;
import com.tordenix.ppym.trade.withdraw.entry.SettleDetailInfo;

/**
 * 一个结算批次的明细：总金额和批次内的每一笔结算。批次号在路由参数 "id" 里。
 */
@Service(path = "/trade/settleDetail")
public class SettleDetailActivity extends PpymActivity<ActivitySettleDetailBinding> implements IService {

    /**
     * Created in setupView and filled by the request callback, so it has to exist before
     * requestDetail runs.
     */
    private SettleDetailItemAdapter adapter;

    @Override
    protected Class<ActivitySettleDetailBinding> viewBindingClass() {
        return ActivitySettleDetailBinding.class;
    }

    @Override
    public void setupView(ActivitySettleDetailBinding vb) {
        vb.titleBar.setLeftClickListener(v -> onBackPressed());
        vb.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettleDetailItemAdapter(this);
        vb.recycler.setAdapter(adapter);
        // Runs last so the recycler and adapter are in place before any response can arrive.
        requestDetail(routerViewService.getRouterString("id"));
    }

    private void requestDetail(String settleBatchNo) {
        // withProgressUI shows a progress indicator while the call runs, and callback(this, ...)
        // ties the result to this activity.
        RequestHelper.obtain(TradeApi.class).getSettleDetail(settleBatchNo).options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<SettleDetailInfo>>() {
                    @Override
                    public void onSuccess(Response<SettleDetailInfo> response) {
                        SettleDetailInfo info = response.getEntry();
                        // A response without an entry leaves both the amount and the list as they
                        // were.
                        if (info == null) {
                            return;
                        }
                        // The amount is shown with the "¥" prefix through ViewUtil.setAmount.
                        ViewUtil.setAmount(viewBinding.tvAmount, "¥", info.getAmount());
                        adapter.setDataList(info.getSettleRecordDetailListVOList());
                    }
                });
    }
}
