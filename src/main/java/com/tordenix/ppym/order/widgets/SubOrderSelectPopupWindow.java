/*
 * A full-width filter panel with three single-choice groups: platform, ownership and order source.
 * Each group comes from a fixed JSON list that is parsed into maps and shown in a flow layout. A
 * selection lives only in that group's adapter. Tapping an item rebuilds the adapter with the new
 * key, and each getter reads the key back from it. Opening the panel records the current keys.
 * Tapping the outside view restores them, confirm reports the current keys to the listener, and
 * reset sets every group back to "ALL".
 */
package com.tordenix.ppym.order.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.databinding.AdapterTextFlowItemBinding;
import com.tordenix.ppym.order.databinding.DialogSubOrderSelecteBinding;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.widgets.autoflow.FlowAdapter;

import java.util.List;
import java.util.Map;

public class SubOrderSelectPopupWindow extends PopupWindow {
    private final Context mContext;
    private final DialogSubOrderSelecteBinding vb;

    public SubOrderSelectPopupWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window neither takes focus nor closes on outside touches by itself. Closing from
        // outside is handled by the layout's own touchOutside view, which also restores the
        // earlier choices.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        vb = DialogSubOrderSelecteBinding.inflate(LayoutInflater.from(mContext), null, false);
        setContentView(vb.getRoot());
        // Instance field initializers, including the parsed map lists, run right after
        // super(context) and before this body, so the lists are ready when init builds the first
        // adapters.
        init();
    }

    //弹出时的筛选项key，点击外部关闭时恢复
    private String initPlatformKey, initBelongKey, initIssueKey;

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // These keys are recorded before every showing, so a later outside tap rolls back only the
        // changes made during this showing.
        initPlatformKey = getPlatformKey();
        initBelongKey = getBelongKey();
        initIssueKey = getIssueKey();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Every entry needs a "key" and a "value". An optional "subValue" is shown as a second line.
     * The trailing index comments give each entry's position in the flow.
     */
    private static final String PLATFORM_LIST = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +//0
            "{\"key\":\"TB\",\"value\":\"淘宝\"}," +//1
            "{\"key\":\"PDD\",\"value\":\"拼多多\"}," +//2
            "{\"key\":\"SELF\",\"value\":\"淘宝\", \"subValue\":\"(小程序)\"},"+//3
            "{\"key\":\"JD\",\"value\":\"京东\"}," +//4
            "{\"key\":\"ELM\",\"value\":\"饿了么\"}," +//5
            "{\"key\":\"TMALL\",\"value\":\"天猫\"}," +//6
            "{\"key\":\"MEI_TUAN\",\"value\":\"美团\"}," +//7
            "{\"key\":\"RECHARGE\",\"value\":\"充值订单\"}" +//8
            "]";
    private final List<Map<String, Object>> platformMapList = ParseUtil.parseJsonStrToMapList(PLATFORM_LIST);
    private FilterFlowAdapter<Map<String, Object>> platformAdapter;

    private static final String BELONG_LIST = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +//0
            "{\"key\":\"SELF\",\"value\":\"我的\"}," +//1
            "{\"key\":\"FANS\",\"value\":\"粉丝\"}" +//2
            "]";
    private final List<Map<String, Object>> belongMapList = ParseUtil.parseJsonStrToMapList(BELONG_LIST);
    private FilterFlowAdapter<Map<String, Object>> belongAdapter;

    private static final String ISSUE_LIST = "[" +
            "{\"key\":\"ALL\",\"value\":\"全部\"}," +//0
            "{\"key\":\"LIVE_ORDER\",\"value\":\"直播订单\"}," +//1
            "{\"key\":\"THIRD_ORDER\",\"value\":\"三方订单\"}," +//2
            "{\"key\":\"COMPARE_ORDER\",\"value\":\"比价订单\"}" +//3
            "]";
    private final List<Map<String, Object>> issueMapList = ParseUtil.parseJsonStrToMapList(ISSUE_LIST);
    private FilterFlowAdapter<Map<String, Object>> issueAdapter;

    private void init() {
        //重置
        vb.tvReset.setOnClickListener((v) -> {
            reset();
        });
        //确定
        vb.tvConfirm.setOnClickListener(v -> {
            // With no listener set, confirm still closes the panel but reports nothing.
            if (onSelectedListener != null) {
                String platformKey = getPlatformKey();
                String belongKey = getBelongKey();
                String issueKey = getIssueKey();
                onSelectedListener.onSelected(platformKey, belongKey, issueKey);
            }
            dismiss();
        });
        vb.touchOutside.setOnClickListener(v -> {
            setPlatformKey(initPlatformKey);
            setBelongKey(initBelongKey);
            setIssueKey(initIssueKey);
            dismiss();
        });
        //初始化筛选项
        setPlatformKey("");
        vb.flowPlatform.setOnItemClickListener((position, child) -> {
            // The lambda reads the platformAdapter field when the click happens. Because every
            // click replaces the adapter, it always maps the position against the current one.
            String key = platformAdapter.getKey(position);
            setPlatformKey(key);
        });
        setBelongKey("");
        vb.flowBelong.setOnItemClickListener((position, child) -> {
            String key = belongAdapter.getKey(position);
            setBelongKey(key);
        });
        setIssueKey("");
        vb.flowIssue.setOnItemClickListener((position, child) -> {
            String key = issueAdapter.getKey(position);
            setIssueKey(key);
        });
    }

    private void reset() {
        setPlatformKey("");
        setBelongKey("");
        setIssueKey("");
    }

    private void setPlatformKey(String selectedKey) {
        // Old item views are cleared before the new adapter, built with the new selected key, is
        // attached.
        vb.flowPlatform.removeAllViews();
        platformAdapter = new FilterFlowAdapter<>(selectedKey, platformMapList);
        vb.flowPlatform.setAdapter(platformAdapter);
    }

    public String getPlatformKey() {
        // "" is returned only before an adapter exists. After init, the adapter never holds an
        // empty key, so an unspecific choice reads as "ALL".
        if (platformAdapter != null) {
            return platformAdapter.getSelectedKey();
        } else {
            return "";
        }
    }

    private void setBelongKey(String selectedKey) {
        vb.flowBelong.removeAllViews();
        belongAdapter = new FilterFlowAdapter<>(selectedKey, belongMapList);
        vb.flowBelong.setAdapter(belongAdapter);
    }

    public String getBelongKey() {
        if (belongAdapter != null) {
            return belongAdapter.getSelectedKey();
        } else {
            return "";
        }
    }

    private void setIssueKey(String selectKey) {
        vb.flowIssue.removeAllViews();
        issueAdapter = new FilterFlowAdapter<>(selectKey, issueMapList);
        vb.flowIssue.setAdapter(issueAdapter);
    }

    public String getIssueKey() {
        if (issueAdapter != null) {
            return issueAdapter.getSelectedKey();
        } else {
            return "";
        }
    }

    /**
     * A non-static inner class, so getView can use the popup's mContext.
     */
    private class FilterFlowAdapter<T extends Map<String, Object>> extends FlowAdapter<T> {
        private final String selectedKey;

        public FilterFlowAdapter(String selectedKey, List<T> list) {
            super(list);
            // Both null and empty become "ALL".
            if (TextUtils.isEmpty(selectedKey)) {
                selectedKey = "ALL";
            }
            this.selectedKey = selectedKey;
        }

        @Override
        public View getView(int position) {
            AdapterTextFlowItemBinding vBind = AdapterTextFlowItemBinding.inflate(LayoutInflater.from(mContext), null, false);
            Map<String, Object> i = getItem(position);
            // This throws if an entry lacks "key" or "value", so every list entry must have both.
            String key = i.get("key").toString();
            String value = i.get("value").toString();

            vBind.title.setText(value);
            // For example, with selectedKey "SELF" on the platform group, only the 淘宝 entry at
            // index 3 is bold and brand-backed, and its "(小程序)" subtitle also takes the title
            // colour.
            final boolean isSelected = key.equals(selectedKey);
            if (isSelected) {
                vBind.item.setBackgroundResource(R.drawable.shape_bbrand_r13);
                vBind.title.setTypeface(Typeface.DEFAULT_BOLD);
                vBind.title.setTextColor(mContext.getResources().getColor(R.color.title));
            } else {
                vBind.item.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
                vBind.title.setTypeface(Typeface.DEFAULT);
                vBind.title.setTextColor(mContext.getResources().getColor(R.color.subtitle_999999));
            }
            if (i.containsKey("subValue")) {
                vBind.subTitle.setVisibility(View.VISIBLE);
                vBind.subTitle.setText(i.get("subValue").toString());
                if (isSelected) {
                    vBind.subTitle.setTextColor(
                            mContext.getResources().getColor(R.color.title));
                } else {
                    vBind.subTitle.setTextColor(
                            mContext.getResources().getColor(R.color.weak_text_cccccc));
                }
            } else {
                vBind.subTitle.setVisibility(View.GONE);
            }
            return vBind.getRoot();
        }

        public String getKey(int position) {
            Map<String, Object> i = getItem(position);
            // For a missing item, the method returns "" instead of throwing.
            if (i != null) {
                return i.get("key").toString();
            } else {
                return "";
            }
        }

        public String getSelectedKey() {
            return selectedKey;
        }
    }

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {
        void onSelected(String platformKey, String belongKey, String issueKey);
    }
}
