package com.tordenix.ppym.utils.permission;

/**
 * Result of {@link PermissionHelper#requestPermissions}. Exactly one of the two methods is called.
 */
public abstract class PermissionListener {

    /**
     * Every requested permission is granted.
     */
    public abstract void onPassed();

    /**
     * At least one permission was refused.
     *
     * @param hasNeverAskChecked true when a refused permission can no longer be asked for ("don't
     *                           ask again" was chosen), so only the system settings can grant it
     * @return true when the listener has handled the refusal; false lets PermissionHelper offer
     * the app's settings page when {@code hasNeverAskChecked} is true
     */
    public boolean onDenied(boolean hasNeverAskChecked) {
        return false;
    }
}
