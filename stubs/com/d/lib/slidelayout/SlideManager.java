// Stand-in for com.d.lib.slidelayout's SlideManager (com.dsiner.lib:slidelayout), which no registry serves: written from the app's calls.
package com.d.lib.slidelayout;

/**
 * Shared by the rows of one list so that at most one row is open: rows report their state
 * changes through {@link #onChange}, and a row about to be touched asks {@link #closeAll} to close
 * the row that is open.
 */
public class SlideManager {

    private SlideLayout openLayout;

    public void onChange(SlideLayout layout, boolean isOpen) {
        if (isOpen) {
            if (openLayout != null && openLayout != layout && openLayout.isOpen()) {
                openLayout.close();
            }
            openLayout = layout;
        } else if (openLayout == layout) {
            openLayout = null;
        }
    }

    /**
     * Closes the open row unless it is {@code current}.
     *
     * @return true when another row was open and is now closing (the touch on {@code current} is
     * then used up by that)
     */
    public boolean closeAll(SlideLayout current) {
        if (openLayout != null && openLayout != current && openLayout.isOpen()) {
            openLayout.close();
            openLayout = null;
            return true;
        }
        return false;
    }
}
