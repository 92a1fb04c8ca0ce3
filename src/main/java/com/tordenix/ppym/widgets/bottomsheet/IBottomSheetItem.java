package com.tordenix.ppym.widgets.bottomsheet;

/**
 * One row of a bottom sheet list.
 */
public interface IBottomSheetItem {

    int id();

    /**
     * The row's label.
     */
    String name();
}
