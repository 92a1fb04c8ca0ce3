/*
 * Narrows RefreshComponent for local refresh headers and redeclares getSpinnerStyle.
 */
package com.tordenix.ppym.main;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshInternal extends RefreshComponent {

    @Override
    SpinnerStyle getSpinnerStyle();
}
