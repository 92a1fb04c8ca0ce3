/*
 * Small fixed-size popup that offers three search types. Clicking one dismisses the popup and
 * reports the clicked item's label text to the registered listener.
 */
package com.tordenix.ppym.circle.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.utils.DeviceUtil;

/**
 * 素材-文本素材-选择搜索类型PopWindow
 */

public class SelectKeywordPopWindow extends SimplePopupWindow {
    private OnActionClickListener onActionClickListener;

    public SelectKeywordPopWindow(final Activity activity) {
        super(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.material_search_select_keyword_popup, null);
        setContentView(contentView);
        // The popup has a fixed size of 110 x 125 dp, converted to pixels for the device's
        // density.
        setLayout(DeviceUtil.dp2px(activity, 110), DeviceUtil.dp2px(activity, 125));
        TextView tvNickname = contentView.findViewById(R.id.tv_nickname);
        TextView tvItemId = contentView.findViewById(R.id.tv_item_id);
        TextView tvKeyword = contentView.findViewById(R.id.tv_keyword);
        // Each view's tag is set to its own displayed text, so the shared listener can tell the
        // choices apart by reading the tag.
        tvNickname.setTag(String.valueOf(tvNickname.getText()));
        tvItemId.setTag(String.valueOf(tvItemId.getText()));
        tvKeyword.setTag(String.valueOf(tvKeyword.getText()));
        // One listener serves all three views; it dismisses first and skips the callback when no
        // listener is set.
        View.OnClickListener listener = v -> {
            dismiss();
            if (onActionClickListener != null) {
                onActionClickListener.onActionClicked((String) v.getTag());
            }
        };
        tvNickname.setOnClickListener(listener);
        tvItemId.setOnClickListener(listener);
        tvKeyword.setOnClickListener(listener);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Returning 0 here makes the base constructor pass 0 to setAnimationStyle, which turns off the
     * popup's show and hide animation.
     */
    @Override
    public int getAnimationStyle() {
        return 0;
    }

    public interface OnActionClickListener {
        void onActionClicked(String tag);
    }
}
