package com.tordenix.ppym.widgets.autoflow;

import android.view.View;

import java.util.List;

/**
 * Supplies the item views of an {@link AutoFlowLayout}.
 */
public abstract class FlowAdapter<T> {

    private final List<T> data;

    public FlowAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The item at {@code position}, or null when there is none.
     */
    public T getItem(int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * A new view for the item at {@code position}; it is added to the layout in item order.
     */
    public abstract View getView(int position);
}
