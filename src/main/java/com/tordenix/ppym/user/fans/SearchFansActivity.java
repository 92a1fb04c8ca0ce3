/*
 * Builds a fan-search screen on top of a paged list activity, replacing the title with a rounded
 * search box and a clear button. A search starts from either the keyboard's search key or the
 * right title button; both call the base class refresh(). request(pageIndex) reads the box text
 * afresh for every page it builds, so editing the box between pages changes the query for later
 * pages. Results pass through setData and appendData into the one adapter made in getAdapters.
 */
package com.tordenix.ppym.user.fans;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.tordenix.ppym.base.BasicListActivity;
import com.tordenix.ppym.base.constant.ImageResources;
import com.tordenix.ppym.btl.base.network.CommonRequestOptions;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.UserApi;
import com.tordenix.ppym.user.fans.adapter.FansListAdapter;
import com.tordenix.ppym.user.fans.entry.FansInfo;
import com.tordenix.ppym.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 我的粉丝搜索界面
 */
@Service(path = "/user/fansSearch")
public class SearchFansActivity extends BasicListActivity<FansInfo> implements IService {

    /**
     * Created in initEditText during getPageTitle; request reads it, so request must not run
     * before the title has been built.
     */
    private EditText et;
    /**
     * Visible only while the box holds at least one character; the text watcher toggles it.
     */
    private ImageView ivClear;
    /**
     * Created lazily on the first getAdapters call and reused after that, so setData and
     * appendData rely on getAdapters having run first.
     */
    private FansListAdapter fansListAdapter;

    @Override
    protected View getPageTitle() {
        // The box is 32dp tall and centred, with 44dp of margin on the left and 57dp on the right.
        // It uses RelativeLayout params, so the centring rule takes effect only inside a
        // RelativeLayout parent.
        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(32));
        lp.leftMargin = UIUtil.dp2px(44);
        lp.rightMargin = UIUtil.dp2px(57);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout.setLayoutParams(lp);
        linearLayout.setBackgroundResource(R.drawable.shape_bf5f5f5_r14);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        initClearImage();
        initEditText();
        // Adding et before ivClear puts the weighted field on the left and the 32dp clear button
        // on the right.
        linearLayout.addView(et);
        linearLayout.addView(ivClear);

        return linearLayout;
    }

    private void initEditText(){
        et = new EditText(this);
        // Zero width with weight 1 lets the field take whatever width is left after the fixed 32dp
        // clear button.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        et.setLayoutParams(lp);
        et.setSingleLine(true);
        // A single line with the search action makes the keyboard offer a search key, which the
        // editor-action listener below handles.
        et.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        et.setTextColor(ContextCompat.getColor(this, R.color.subtitle_999999));
        et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        et.setCompoundDrawablePadding(UIUtil.dp2px(6));
        et.setBackground(null);
        et.setPadding(UIUtil.dp2px(7), 0 , 0, 0);
        et.setHint(R.string.et_hint_my_fans);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character shows the button, even a space. Emptying the box by any means
                // hides it, including a tap on the clear button itself.
                if (s.toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
            }
            // Returning false leaves the action unconsumed, so its default handling still runs
            // after refresh().
            return false;
        });
    }

    //清空文本框按钮
    private void initClearImage() {
        int size = UIUtil.dp2px(32);
        ivClear = new ImageView(this);
        // Hidden at the start because the field begins empty.
        ivClear.setVisibility(View.GONE);
        ivClear.setImageResource(R.drawable.ic_edit_clear);
        LinearLayout.LayoutParams clearLp = new LinearLayout.LayoutParams(size, size);
        ivClear.setLayoutParams(clearLp);
        // 9dp of padding on each side of the 32dp square leaves 14dp for the icon.
        int padding = UIUtil.dp2px(9);
        ivClear.setPadding(padding, padding, padding, padding);
        ivClear.setOnClickListener(v -> {
            // Clearing fires the watcher, which hides this button again. Focus goes back to the
            // field for a new query.
            et.setText("");
            et.requestFocus();
        });
    }



    /**
     * Empty: nothing is prepared when the screen opens.
     */
    @Override
    protected void initData() {

    }


    @Override
    protected void onRightClick() {
        refresh();
    }


    /**
     * Labels the right title button; onRightClick then runs the same refresh() as the keyboard
     * search key.
     */
    @Override
    protected String getRightStr() {
        return "搜索";
    }

    @Override
    protected List<DelegateAdapter.Adapter> getAdapters(Context context) {
        List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
        if (fansListAdapter == null) {
            fansListAdapter = new FansListAdapter(this);
        }
        adapterList.add(fansListAdapter);
        return adapterList;
    }

    @Nullable
    @Override
    protected CommonRequestOptions.Builder<ListResponse<FansInfo>> request(int pageIndex) {
        // The raw, untrimmed text is sent as the account; trimming is used only to decide whether
        // the box is blank.
        String inviteStr = et.getText().toString();
        if (inviteStr == null || TextUtils.isEmpty(inviteStr.trim())) {
            // On blank input it shows a toast and returns null in place of a request builder, as
            // the @Nullable return allows.
            tipsViewService.showToast("请输入粉丝手机号或邀请码");
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", inviteStr);
        // Asks for pages of 20 rows with the typed text under the key "account", with a progress
        // indicator.
        return RequestHelper.obtain(UserApi.class)
                .queryFansList(pageIndex, 20, map)
                .options()
                .withProgressUI();
    }

    @Override
    protected void setData(List<FansInfo> fansInfos) {
        fansListAdapter.setDataList(fansInfos);
    }

    @Override
    protected void appendData(List<FansInfo> fansInfos) {
        fansListAdapter.appendData(fansInfos);
    }

    @Override
    protected String getNoDataImage() {
        return ImageResources.IMG_SUFFIX_FANS_SEARCH;
    }
}
