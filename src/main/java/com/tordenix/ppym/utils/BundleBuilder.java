/*
 * Builds an Android Bundle through chained put calls that each return the same builder.
 */
package com.tordenix.ppym.utils;

import android.os.Bundle;

/**
 * Chainable Bundle construction: {@code new BundleBuilder().putString("title", t).build()}.
 */
public class BundleBuilder {

    private final Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bundle build() {
        // Returns the builder's own Bundle rather than a copy, so puts made after build still
        // change it.
        return bundle;
    }
}
