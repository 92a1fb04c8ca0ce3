/*
 * Declares the key-value store that StorageFactoryService hands out, one instance per store. It
 * has typed getters, most with a default value, plus JSON object storage. It can remove a single
 * key or clear the whole store.
 */
package com.tordenix.ppym.services.serviceapi.storage;

/**
 * 一个持久化的键值存储. Objects are kept as JSON.
 */
public interface StorageService {

    String getString(String key);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    <T> T getObject(String key, T defaultValue, Class<T> clazz);

    /**
     * A null value removes the key.
     */
    void putObject(String key, Object value);

    void removeValueForKey(String key);

    void clear();
}
