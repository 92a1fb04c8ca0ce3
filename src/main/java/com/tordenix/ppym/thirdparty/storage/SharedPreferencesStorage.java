/*
 * Implements StorageService over one SharedPreferences file named at construction and opened
 * lazily on the first read or write, using the context StorageFactoryServiceImpl supplies. Each
 * reader fetches the raw value from getAll() and coerces it itself, so a key written as one type
 * can still be read as another. Objects are stored as Gson JSON strings. Writes use apply(), which
 * updates the in-memory values at once and writes the file in the background.
 */
package com.tordenix.ppym.thirdparty.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tordenix.ppym.services.serviceapi.storage.StorageService;

/**
 * A store kept in one SharedPreferences file, opened on first use. Objects are kept as JSON; a
 * value kept under another type (e.g. text written by the bridge) is converted when read.
 */
class SharedPreferencesStorage implements StorageService {

    private static final Gson GSON = new Gson();

    /**
     * The SharedPreferences file name; two stores given the same name would share one file.
     */
    private final String fileName;

    /**
     * Null until preferences() first opens the file; volatile so other threads see the opened
     * instance.
     */
    private volatile SharedPreferences preferences;

    SharedPreferencesStorage(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getString(String key) {
        return getString(key, null);
    }

    @Override
    public String getString(String key, String defaultValue) {
        // Any stored type is turned to text with toString, e.g. an int 5 reads as "5" and a
        // boolean as "true"; only a missing key gives defaultValue.
        Object value = preferences().getAll().get(key);
        return value != null ? value.toString() : defaultValue;
    }

    @Override
    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Booleans are returned as stored. Numbers are true when their int value is non-zero, e.g.
        // a stored float 0.5 gives int 0 and reads false.
        Object value = preferences().getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            // After trimming, "true" or "false" in any case and "1" or "0" are accepted; any other
            // text, such as "yes", falls through to defaultValue.
            if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                return true;
            }
            if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                return false;
            }
        }
        return defaultValue;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // Numbers are narrowed with intValue, so a long or float is truncated, e.g. 3.9f gives 3.
        Object value = preferences().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            // Text is trimmed before parsing, so " 42 " gives 42, while "4.2" or a value beyond
            // the int range throws and gives defaultValue.
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    @Override
    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    @Override
    public <T> T getObject(String key, T defaultValue, Class<T> clazz) {
        Object json = preferences().getAll().get(key);
        // Only string values can hold JSON, so a key stored as any other type gives defaultValue.
        if (!(json instanceof String)) {
            return defaultValue;
        }
        try {
            T value = GSON.fromJson((String) json, clazz);
            // Malformed JSON makes Gson throw a runtime exception, answered with defaultValue; the
            // JSON text "null" parses to null and also falls back.
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public void putObject(String key, Object value) {
        // A null object removes the key rather than storing the text "null", so a later getObject
        // returns its default.
        if (value == null) {
            removeValueForKey(key);
            return;
        }
        preferences().edit().putString(key, GSON.toJson(value)).apply();
    }

    @Override
    public void removeValueForKey(String key) {
        preferences().edit().remove(key).apply();
    }

    @Override
    public void clear() {
        preferences().edit().clear().apply();
    }

    /**
     * Double-checked lazy opening: the unlocked read serves every call after the first, and the
     * second read under the lock stops two threads from both opening the file.
     */
    private SharedPreferences preferences() {
        SharedPreferences opened = preferences;
        if (opened == null) {
            synchronized (this) {
                opened = preferences;
                if (opened == null) {
                    // Prefers the context from StorageFactoryServiceImpl.init and otherwise the
                    // service pool's; when neither is available the file cannot be opened and the
                    // call throws.
                    Context context = StorageFactoryServiceImpl.context();
                    if (context == null) {
                        throw new IllegalStateException("storage " + fileName + " used before the app has started");
                    }
                    // MODE_PRIVATE makes the file accessible to this app only.
                    opened = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                    preferences = opened;
                }
            }
        }
        return opened;
    }
}
