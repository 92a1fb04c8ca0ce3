/*
 * Builds and shows a bottom sheet dialog with one text row per item plus a cancel row; each item
 * row passes its position and item to the listener. A row click never closes the sheet here, so it
 * stays open until the listener dismisses it or the user cancels it.
 */
package com.tordenix.ppym.widgets.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordenix.ppym.widgets.R;

import java.util.List;

/**
 * A bottom sheet listing items by name, with a "取消" row that cancels the sheet.
 */
public class BottomSheetHelper {

    /**
     * Same sheet with no cancel callback.
     */
    public static <T extends IBottomSheetItem> void showBottomList(Activity activity, List<T> items,
                                                                   OnBottomItemClickListener<T> listener) {
        showBottomList(activity, items, listener, null);
    }

    /**
     * @param onCancel called when the sheet is cancelled (cancel row, back, or a tap outside);
     *                 not called when a listener dismisses it
     */
    public static <T extends IBottomSheetItem> void showBottomList(Activity activity, List<T> items,
                                                                   OnBottomItemClickListener<T> listener,
                                                                   DialogInterface.OnCancelListener onCancel) {
        // No dialog is built for a missing or finishing activity, so the caller gets no callback
        // at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View content = inflater.inflate(R.layout.widgets_bottom_sheet_list, null);
        LinearLayout container = content.findViewById(R.id.widgets_bottom_sheet_items);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final T item = items.get(i);
                // Inflating against the container without attaching gives the row LinearLayout
                // params before addView.
                TextView row = (TextView) inflater.inflate(R.layout.widgets_bottom_sheet_item, container, false);
                row.setText(item.name());
                row.setOnClickListener(v -> {
                    // A null listener leaves the rows inert, and the sheet stays open.
                    if (listener != null) {
                        listener.onItemClicked(dialog, position, item);
                    }
                });
                container.addView(row);
            }
        }
        // cancel rather than dismiss, so the onCancel callback also fires for this row.
        content.findViewById(R.id.widgets_bottom_sheet_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(onCancel);
        dialog.setContentView(content);
        dialog.show();
    }
}
