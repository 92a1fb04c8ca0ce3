package com.tordenix.ppym.widgets.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Row click in a list shown by {@link BottomSheetHelper}. The sheet stays open; the listener
 * dismisses it when it is done.
 */
public interface OnBottomItemClickListener<T extends IBottomSheetItem> {

    void onItemClicked(BottomSheetDialog dialog, int position, T item);
}
