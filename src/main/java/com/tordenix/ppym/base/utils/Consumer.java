package com.tordenix.ppym.base.utils;

/**
 * An action run later, e.g. once a check has passed.
 */
@FunctionalInterface
public interface Consumer {
    void accept();
}
