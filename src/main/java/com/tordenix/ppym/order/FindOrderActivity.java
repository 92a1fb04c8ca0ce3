/*
 * Order search screen, reached through the router path /order/find with optional orderType and
 * text arguments. orderType picks one of two list adapters and one of two OrderApi queries, and
 * the same check routes every later data update. A search field built in code takes the place of
 * the page title, and its text is mirrored into key. The keyboard search action or the right-side
 * button reloads the list, and each page request sends the trimmed key.
 */
package com.tordenix.ppym.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.order.adapter.CpsOrderListAdapter;
import com.tordenix.ppym.order.adapter.XXOrderListAdapter;
import com.tordenix.ppym.order.entry.OrderInfo;
import com.tordenix.ppym.order.request.OrderApi;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单搜索：orderType 为 "2" 时搜索CPS订单，否则搜索XX订单
 */
@Service(path = "/order/find")
public class FindOrderActivity extends BasicListActivity<OrderInfo> implements IService {

    /**
     * key holds the routed text at first and then the latest field text. orderType is set once, in
     * setupView.
     */
    private EditText              et;
    private String                key;
    private String                orderType;
    /**
     * Only the adapter that matches orderType is created. The other stays null.
     */
    private CpsOrderListAdapter   cpsOrderListAdapter;
    private XXOrderListAdapter    xxOrderListAdapter;

    @Override
    public void setupView(ActivityBasicListBinding binding) {
        // orderType and key must be set before getAdapters and initData run, since both depend on
        // them.
        orderType = routerViewService.getRouterString("orderType");
        key = routerViewService.getRouterString("text");
        super.setupView(binding);
    }

    @Override
    protected View getPageTitle() {
        LinearLayout llSearchBar = new LinearLayout(this);

        // Sized for a RelativeLayout title bar: 32dp high, centred, with 44dp and 57dp side
        // margins leaving room at both ends.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dp2px(32f));
        layoutParams.leftMargin = UIUtil.dp2px(44f);
        layoutParams.rightMargin = UIUtil.dp2px(57f);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        llSearchBar.setLayoutParams(layoutParams);
        llSearchBar.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
        llSearchBar.setGravity(Gravity.CENTER_VERTICAL);

        et = new EditText(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        et.setLayoutParams(params);
        et.setSingleLine(true);
        et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        et.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        et.setCompoundDrawablePadding(UIUtil.dp2px(6f));
        et.setBackground(null);
        et.setPadding(UIUtil.dp2px(7f), 0, 0, 0);
        et.setHint(R.string.et_hint_order_search);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tracks every edit, so a search always uses the current text without reading the
                // field back.
                key = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
            }
            // Returning false lets the editor also run its default action handling.
            return false;
        });
        llSearchBar.addView(et);
        return llSearchBar;
    }

    @Override
    protected void onRightClick() {
        refresh();
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        // Only the exact string "2" selects CPS orders. Null or any other value falls through to
        // XX orders.
        if ("2".equals(orderType)) {
            cpsOrderListAdapter = new CpsOrderListAdapter(this);
            adapters.add(cpsOrderListAdapter);
        } else {
            xxOrderListAdapter = new XXOrderListAdapter(this);
            adapters.add(xxOrderListAdapter);
        }
        return adapters;
    }

    @Override
    protected void initData() {
        // A routed text fills the field and searches at once. setText also fires the watcher,
        // which writes the same value back to key.
        if (!TextUtils.isEmpty(key)) {
            et.setText(key);
            refresh();
        }
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<OrderInfo>> request(int page) {
        // A null or whitespace-only key shows a toast and returns null instead of a request
        // builder.
        if (key == null || TextUtils.isEmpty(key.trim())) {
            tipsViewService.showToast("请输入订单号或者商品标题");
            return null;
        }

        HashMap<String, Object> map = new HashMap<>();
        CommonRequestOptions.Builder builder;
        // A CPS search sends the trimmed key as queryCondition and an XX search sends it as
        // searchKeyword. Both ask for 20 items per page and show a progress indicator.
        if ("2".equals(orderType)) {
            map.put("queryCondition", key.trim());
            builder = RequestHelper.obtain(OrderApi.class)
                    .getCpsOrderList(page, 20, map)
                    .options()
                    .withProgressUI();
        } else {
            map.put("searchKeyword", key.trim());
            builder = RequestHelper.obtain(OrderApi.class)
                    .getXXOrderList(page, 20, map)
                    .options()
                    .withProgressUI();
        }
        return builder;
    }

    @Override
    protected void setData(List<OrderInfo> dataList) {
        if ("2".equals(orderType)) {
            // Uses the same orderType test as getAdapters, so the adapter written to is the one
            // that was created.
            cpsOrderListAdapter.setDataList(((List) dataList));
        } else {
            xxOrderListAdapter.setDataList(((List) dataList));
        }
    }

    @Override
    protected void appendData(List<OrderInfo> dataList) {
        // Later pages are appended to the same adapter that setData filled.
        if ("2".equals(orderType)) {
            cpsOrderListAdapter.appendData(((List) dataList));
        } else {
            xxOrderListAdapter.appendData(((List) dataList));
        }
    }

    @Override
    protected String getRightStr() {
        return "搜索";
    }
}
