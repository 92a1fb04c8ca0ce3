/*
 * Callback for reacting when a privacy display setting changes.
 */
package com.tordenix.ppym.order;

public interface PrivacyToggleCallback {
    void onPrivacyChanged();
}
