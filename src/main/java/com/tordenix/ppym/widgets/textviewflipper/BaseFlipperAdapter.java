package com.tordenix.ppym.widgets.textviewflipper;

import android.view.View;

/**
 * Supplies the pages of a {@link TextViewFlipper}.
 */
public abstract class BaseFlipperAdapter {

    public abstract int getCount();

    /**
     * The view for {@code position}; {@code convertView} is the view that showed this position
     * before, or null.
     */
    public abstract View getView(View convertView, int position);
}
