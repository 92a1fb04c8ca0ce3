/*
 * Bottom popup with a title, a wheel picker, and cancel and confirm buttons. Callers set the title
 * and the entries through setTitle and setData. Confirming dismisses the popup and reports the
 * wheel's current position, while cancelling dismisses it without a callback.
 */
package com.tordenix.ppym.circle.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.tordenix.ppym.circle.R;
import com.tordenix.ppym.widgets.wheelpicker.WheelPicker;

import java.util.List;

public class WheelSelectPopupWindow extends SimplePopupWindow {
    private TextView tvTitle;
    private WheelPicker wheelPicker;
    private OnWheelSelectListener listener;

    public WheelSelectPopupWindow(Activity activity) {
        super(activity);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.wheel_select_popup, null));
        tvTitle = getContentView().findViewById(R.id.tv_title);
        wheelPicker = getContentView().findViewById(R.id.wheel_picker);
        TextView tvCancel = getContentView().findViewById(R.id.tv_cancel);
        TextView tvSure = getContentView().findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(v -> dismiss());
        // The position is read from the picker after dismiss, so the listener gets whatever item
        // the wheel rests on; with no listener set, nothing is reported.
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onWheelSelect(wheelPicker.getCurrentItemPosition());
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The list is handed to the picker unchanged, so the position reported on confirm refers to
     * the picker's current item within this data.
     */
    public void setData(List<String> data) {
        wheelPicker.setData(data);
    }

    public void setOnSelectListener(OnWheelSelectListener listener) {
        this.listener = listener;
    }

    public interface OnWheelSelectListener {
        void onWheelSelect(int position);
    }
}
