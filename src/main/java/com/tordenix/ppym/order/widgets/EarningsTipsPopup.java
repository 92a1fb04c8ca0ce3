/*
 * Builds a small bubble popup that lists an order's commission, subsidy and live-stream
 * commission, and places it to the right of an anchor view, centred on it vertically. The
 * constructor builds the content and measures it before setting it. The measured height is stored
 * so that showAsRight can compute the vertical offset before the popup has ever been laid out on
 * screen.
 */
package com.tordenix.ppym.order.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordenix.ppym.order.R;
import com.tordenix.ppym.order.entry.CpsOrderInfo;
import com.tordenix.ppym.utils.ParseUtil;
import com.tordenix.ppym.utils.UIUtil;

public class EarningsTipsPopup extends PopupWindow {
    private final Context mContext;
    private final CpsOrderInfo info;
    private int measureHeight;

    public EarningsTipsPopup(Context context, CpsOrderInfo cpsOrderInfo){
        super(context);
        this.mContext = context;
        info = cpsOrderInfo;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.popup_scalex_style);
        View root = initRoot();
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the detached view reports its
        // natural wrap-content size.
        root.measure(0, 0);

        measureHeight = root.getMeasuredHeight();
        setContentView(root);
    }

    private View initRoot(){
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int dp7 = UIUtil.dp2px(7F);
        root.setPadding(UIUtil.dp2px(14), dp7, dp7, dp7);
        root.setBackgroundResource(R.drawable.img_bubble);

        // Each amount gets a row only when it parses to a value above zero. If none does, the
        // bubble shows only its padding and background.
        float commission = ParseUtil.parseFloat(info.getCommission());
        float subsidy = ParseUtil.parseFloat(info.getSubsidyAmount());
        float liveCommission = ParseUtil.parseFloat(info.getLiveCommission());

        if (commission > 0) {
            root.addView(getTextView("收益：" + commission));
        }
        if (subsidy > 0) {
            root.addView(getTextView("补贴：" + subsidy));
        }
        if (liveCommission > 0) {
            root.addView(getTextView("主播：" + liveCommission));
        }
        return root;
    }

    private TextView getTextView(String txt){
        TextView subTxt = new TextView(mContext);
        subTxt.setText(txt);
        subTxt.setTextColor(Color.BLACK);
        subTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        return subTxt;
    }

    public void showAsRight(View parent){
        // The x offset of the anchor's width puts the popup's left edge at the anchor's right
        // edge. showAsDropDown starts at the anchor's bottom, so the popup is lifted by half of
        // each height. For example, with a 40px anchor and a 60px popup, the y offset is -(20+30)
        // = -50, so the popup spans 10px above to 50px below the anchor's top, and both centres
        // meet at 20.
        showAsDropDown(parent, parent.getMeasuredWidth(), -(parent.getMeasuredHeight()/2+measureHeight/2));
    }
}
