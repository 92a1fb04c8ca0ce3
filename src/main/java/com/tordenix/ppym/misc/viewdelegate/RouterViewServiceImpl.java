/*
 * Reads typed values out of one screen's route extras. onCreateRouter stores the bundle and
 * onDestroyRouter swaps in an empty one, so a read outside that span returns null, 0, false or the
 * given default. Each getter tries the typed extra first, then its text form, then the JSON copy
 * found through jsonCopy. number feeds both the int and the long getters, while parseNumber and
 * parseBoolean turn text into values.
 */
package com.tordenix.ppym.misc.viewdelegate;

import android.os.Bundle;
import android.os.Parcelable;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tordenix.ppym.services.delegateapi.RouterViewService;

/**
 * Route extras of one screen (a new instance per lookup). A value is read from its typed extra;
 * when that is missing, from the JSON copy that the router puts under "SpRouter##" + key. Values
 * that came in as text (bridge and URL parameters) are converted to the type asked for.
 */
@Service(priority = 5, scope = -268435453, disableIntercept = true)
public class RouterViewServiceImpl implements RouterViewService, IService {

    /**
     * Prefixed onto the key to find the JSON copy: for key "id", jsonCopy reads the extra
     * "SpRouter##id".
     */
    private static final String JSON_PREFIX = "SpRouter##";

    /**
     * Never null: it starts empty and both lifecycle methods replace it with a bundle, so every
     * getter can call get without a null check.
     */
    private Bundle extras = new Bundle();

    @Override
    public void onCreateRouter(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    @Override
    public void onDestroyRouter() {
        extras = new Bundle();
    }

    @Override
    public String getRouterString(String key) {
        // A typed string, number, boolean or char is returned as its text, e.g. Integer 7 gives
        // "7"; any other type, or a missing key, falls back to the JSON copy.
        Object value = extras.get(key);
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value.toString();
        }
        JsonElement json = jsonCopy(key);
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // A JSON string primitive gives its content without quotes, and the number 12 gives "12";
        // an object or array gives its JSON text.
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }

    @Override
    public int getRouterInt(String key) {
        return getRouterInt(key, 0);
    }

    @Override
    public int getRouterInt(String key, int defaultValue) {
        Number number = number(key);
        // intValue keeps only the low 32 bits of a long: text "5000000000" parses to Long
        // 5000000000 and yields 705032704, and text "3.7" parses to Double and yields 3.
        return number != null ? number.intValue() : defaultValue;
    }

    @Override
    public long getRouterLong(String key, long defaultValue) {
        Number number = number(key);
        return number != null ? number.longValue() : defaultValue;
    }

    @Override
    public boolean getRouterBoolean(String key) {
        return getRouterBoolean(key, false);
    }

    @Override
    public boolean getRouterBoolean(String key, boolean defaultValue) {
        Object value = extras.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Any number counts, compared after truncation to int: 2 is true, while 0 and 0.5 are
            // false.
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof CharSequence) {
            // Text that is neither a boolean word nor 0 or 1, such as "yes", does not end the
            // lookup; the JSON copy is tried next.
            Boolean parsed = parseBoolean(value.toString());
            if (parsed != null) {
                return parsed;
            }
        }
        JsonElement json = jsonCopy(key);
        if (json != null && json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            Boolean parsed = parseBoolean(primitive.getAsString());
            if (parsed != null) {
                return parsed;
            }
        }
        return defaultValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T getRouterParcelable(String key) {
        Object value = extras.get(key);
        // Only the typed extra is read, with no JSON fallback; a value of any other type gives
        // null.
        return value instanceof Parcelable ? (T) value : null;
    }

    /**
     * The value under key as a number: a typed number, or text holding one; null if neither.
     */
    private Number number(String key) {
        Object value = extras.get(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof CharSequence) {
            // Unparsable typed text such as "abc" falls through to the JSON copy instead of
            // returning null at once.
            Number parsed = parseNumber(value.toString());
            if (parsed != null) {
                return parsed;
            }
        }
        JsonElement json = jsonCopy(key);
        if (json != null && json.isJsonPrimitive()) {
            // getAsString turns a JSON number or a JSON string into text, so both 42 and "42"
            // parse; an object or array is not a primitive and gives null.
            return parseNumber(json.getAsString());
        }
        return null;
    }

    private JsonElement jsonCopy(String key) {
        Object json = extras.get(JSON_PREFIX + key);
        // A missing key, or an extra under the prefixed key that is not a String, means there is
        // no copy.
        if (!(json instanceof String)) {
            return null;
        }
        try {
            return JsonParser.parseString((String) json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Number parseNumber(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        try {
            // Whole numbers stay exact as Long. Anything Long rejects, such as "3.7", "1e3" or a
            // value beyond the long range, is tried as Double, whose longValue saturates: text
            // "1e20" gives Long.MAX_VALUE from getRouterLong.
            return Long.parseLong(trimmed);
        } catch (NumberFormatException e) {
            try {
                return Double.parseDouble(trimmed);
            } catch (NumberFormatException e1) {
                return null;
            }
        }
    }

    private static Boolean parseBoolean(String text) {
        String trimmed = text.trim();
        // Case is ignored for the words and surrounding spaces are trimmed: " TRUE " and "1" give
        // true, while "yes" or "2" give null.
        if ("true".equalsIgnoreCase(trimmed) || "1".equals(trimmed)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(trimmed) || "0".equals(trimmed)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
