/*
 * Shows one paged list of fans, with a header bar of three drop-down filters for level, user
 * attribute and business ordering. The router values activation_status and type, read in
 * setupView, choose the title, whether the header exists, the adapter's status and fixed query
 * parameters. Tapping a header label bolds it, loads that filter's options from a JSON constant
 * into the shared dropDownData and opens one reused popup. A selection relabels the tapped view,
 * stores its key in one of three current-key fields and calls refresh. Then request builds its
 * query from those keys, and the results go to a single FansListAdapter.
 */
package com.tordenix.ppym.user.fans;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.adapter.NoDataAdapter;
import com.tordenix.ppym.base.databinding.ActivityBasicListBinding;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.fans.adapter.FansListAdapter;
import com.tordenix.ppym.user.fans.adapter.FansNoDataAdapter;
import com.tordenix.ppym.user.fans.entry.FansInfo;
import com.tordenix.ppym.user.fans.widgets.FansListDropPopup;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 粉丝列表
 * <p>
 * 参数
 * activation_status：2 为未激活粉丝
 */
@Service(path = "/user/fansList")
public class FansListActivity extends BasicListActivity<FansInfo> implements IService
{
    /**
     * Each option list is a JSON array of key/value objects, parsed again on every popup open. The
     * "ALL" key means no filter, and request then leaves that parameter out of the query.
     */
    private static final String JSON_LEVEL = "[{\"key\":\"ALL\",\"value\":\"全部粉丝\"},{\"key\":\"50\",\"value\":\"米粒宝宝\"},{\"key\":\"40\",\"value\":\"米粒掌柜\"},{\"key\":\"30\",\"value\":\"高级掌柜\"},{\"key\":\"20\",\"value\":\"超级掌柜\"}]";
    private static final String JSON_USER_ATTR = "[{\"key\":\"ALL\",\"value\":\"不限\"},{\"key\":\"1\",\"value\":\"活跃粉丝\"},{\"key\":\"2\",\"value\":\"不活跃粉丝\"},{\"key\":\"3\",\"value\":\"有效粉丝\"},{\"key\":\"4\",\"value\":\"无效粉丝\"}]";
    private static final String JSON_BUS_ATTR = "[{\"key\":\"ALL\",\"value\":\"不限\"},{\"key\":\"1\",\"value\":\"注册时间升序\"},{\"key\":\"2\",\"value\":\"注册时间降序\"},{\"key\":\"3\",\"value\":\"出单数升序\"},{\"key\":\"4\",\"value\":\"出单数降序\"}]";
    /**
     * These identify the tapped header label for showAsDropDown. Their values 1 to 3 match the
     * position values the selection listener maps to the three current-key fields.
     */
    private static final int FILTER_TYPE_LEVEL = 1;
    private static final int FILTER_TYPE_USER_ATTR = 2;
    private static final int FILTER_TYPE_BUS_ATTR = 3;

    private FansListAdapter fansListAdapter;
    /**
     * A value of 2 also sets the title to the inactive-fans text and sends isActivate false in
     * every request.
     */
    private int activationStatus; // 判断粉丝是否激活，‘未激活粉丝无头部信息’
    private int type; // 1 我的粉丝 2 推荐粉丝

    /**
     * All three keys start at "ALL", so the first request carries no level, attribute or ordering
     * filter.
     */
    private String currLevelKey = "ALL";
    private String currUserAttrKey = "ALL";
    private String currBusAttrKey = "ALL";
    /**
     * This holds the option list of the most recently opened popup. The selection listener reads
     * it to turn the chosen key back into label text.
     */
    private List<Map<String, Object>> dropDownData;


    /**
     * The popup is created on the first tap and reused for all three filters.
     */
    private FansListDropPopup fansListDropPopup;

    @Override
    public void setupView(ActivityBasicListBinding binding)
    {
        // The router values are read before the base setup runs, so they are already set for any
        // hook that base setup calls.
        activationStatus = routerViewService.getRouterInt("activation_status");
        type = routerViewService.getRouterInt("type");
        super.setupView(binding);
    }

    @Override
    protected Object getPageTitle()
    {
        String result;
        // The inactive status takes precedence, so activation_status 2 gives the inactive title
        // whatever type is.
        if (activationStatus == 2) {
            result = "未激活粉丝";
        } else {
            switch (type) {
                case 1:
                    result = "我的粉丝";
                    break;
                case 2:
                    result = "推荐粉丝";
                    break;
                default:
                    result = "粉丝列表";
                    break;
            }
        }
        return result;
    }

    @Override
    protected View getHeaderView()
    {
        // Without a header the filter keys never leave "ALL", so requests for inactive fans send
        // only isActivate and possibly fansType.
        if (activationStatus == 2) {
            return null;
        }

        // The header is inflated against viewBinding.header for layout params but not attached.
        // Placing the returned view is left to the caller.
        View headerView = LayoutInflater.from(this).inflate(R.layout.fans_list_header, viewBinding.header, false);


        final TextView levelView = headerView.findViewById(R.id.tv_level);
        levelView.setOnClickListener(v -> showDropDown(levelView, FILTER_TYPE_LEVEL));

        final TextView userAttrView = headerView.findViewById(R.id.tv_user_attr);
        userAttrView.setOnClickListener(v -> showDropDown(userAttrView, FILTER_TYPE_USER_ATTR));

        final TextView busAttrView = headerView.findViewById(R.id.tv_business_attr);
        busAttrView.setOnClickListener(v -> showDropDown(busAttrView, FILTER_TYPE_BUS_ATTR));

        return headerView;
    }

    private void showDropDown(final TextView v, int type)
    {
        if (fansListDropPopup == null) {
            fansListDropPopup = new FansListDropPopup(this);
        }

        // The listener is replaced on every open so that it captures the label just tapped. The
        // typeface is reset before the position check, so position 0 un-bolds the label without
        // touching any filter.
        fansListDropPopup.setOnSelectedListener((position, selectKey) -> {
            v.setTypeface(Typeface.DEFAULT);
            if (position == 0) {
                return;
            }

            // The label shows the option's value text. If the key is not found in dropDownData, it
            // becomes an empty string.
            v.setText(getValueByKey(dropDownData, selectKey));

            // For example, choosing key "40" in the level popup with position 1 stores
            // currLevelKey "40". The label then shows that option's text, and refresh reloads the
            // list with memberLevel "40".
            if (position == 1) {
                currLevelKey = selectKey;
            } else if (position == 2) {
                currUserAttrKey = selectKey;
            } else if (position == 3) {
                currBusAttrKey = selectKey;
            }
            refresh();
        });

        // A type outside the three constants keeps the previously loaded dropDownData and passes
        // an empty key.
        String selectKey = "";

        switch (type) {
            case FILTER_TYPE_LEVEL:
                dropDownData = ParseUtil.parseJsonStrToMapList(JSON_LEVEL);
                selectKey = currLevelKey;
                break;
            case FILTER_TYPE_BUS_ATTR:
                dropDownData = ParseUtil.parseJsonStrToMapList(JSON_BUS_ATTR);
                selectKey = currBusAttrKey;
                break;
            case FILTER_TYPE_USER_ATTR:
                dropDownData = ParseUtil.parseJsonStrToMapList(JSON_USER_ATTR);
                selectKey = currUserAttrKey;
                break;
        }
        // The bold typeface marks the open label until the selection listener resets it.
        v.setTypeface(Typeface.DEFAULT_BOLD);
        fansListDropPopup.showAsDropDown(viewBinding.header, type, selectKey, dropDownData);

    }

    /**
     * This scans the list in order and returns the value of the first entry whose key text equals
     * key. If none match, it returns an empty string.
     */
    private String getValueByKey(List<Map<String, Object>> data, String key)
    {
        String result = "";
        for (Map<String, Object> data1 : data) {
            if (data1.get("key").toString().equals(key)) {
                result = data1.get("value").toString();
                break;
            }
        }
        return result;
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context)
    {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // The adapter is built once and its status is set only then. Later calls reuse the same
        // instance, which setData and appendData write into.
        if (fansListAdapter == null) {
            fansListAdapter = new FansListAdapter(this);
            fansListAdapter.setStatus(activationStatus);
        }
        adapters.add(fansListAdapter);
        return adapters;
    }

    @Override
    protected CommonRequestOptions.Builder<ListResponse<FansInfo>> request(int pageNum)
    {

        Map<String, Object> queryMap = new HashMap<>();

        // Each filter is added only when its key is not "ALL". For example, level "40" with the
        // other two at "ALL" adds only memberLevel "40".
        if (!"ALL".equals(currLevelKey)) {
            queryMap.put("memberLevel", currLevelKey);
        }

        if (!"ALL".equals(currUserAttrKey)) {
            queryMap.put("propertyStatus", currUserAttrKey);
        }

        if (!"ALL".equals(currBusAttrKey)) {
            queryMap.put("orderBy", currBusAttrKey);
        }


        if (activationStatus == 2) {
            queryMap.put("isActivate", false);
        }

        // Type 1 maps to "GOLD_FANS" and type 2 to "SLIVER_FANS". Any other type sends no
        // fansType.
        if (type == 1) {
            queryMap.put("fansType", "GOLD_FANS");
        } else if (type == 2) {
            queryMap.put("fansType", "SLIVER_FANS");
        }

        // Each page asks for 20 items.
        return RequestHelper.obtain(UserApi.class).queryFansList(pageNum, 20, queryMap).options();
    }

    @Override
    protected void setData(List<FansInfo> list)
    {
        fansListAdapter.setDataList(list);
    }

    @Override
    protected void appendData(List<FansInfo> list)
    {
        fansListAdapter.appendData(list);
    }

    @Override
    protected NoDataAdapter getNoDataAdapter()
    {
        FansNoDataAdapter fansNoDataAdapter = new FansNoDataAdapter(this);
        // The empty-list button opens the confirm dialog route with an empty title and
        // start-aligned content. The left button is hidden, so only the right button shows.
        fansNoDataAdapter.setButton("邀请好友", () -> {
            BundleBuilder bundleBuilder = new BundleBuilder();
            bundleBuilder.putString("title", "");
            bundleBuilder.putString("content", "请前往拼拼心选小程序，立即邀请邻友");
            bundleBuilder.putString("rightButtonText", "我知道了");
            bundleBuilder.putInt("contentGravity", Gravity.START);
            bundleBuilder.putInt("leftVisibility", View.GONE);
            ActivityDialogHelper.show(this, "/dialog/confirmDialog", bundleBuilder.build());
        });
        return fansNoDataAdapter;
    }
}
