// Stand-in for the app's API server, which can't be had here: the in-memory data set it answers from, seeded from backend-data.json beside this class.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named collections of JSON objects ("commodities", "adverts", "users" ...). Reads hand out copies,
 * so only insert/update/delete change the data. Objects are told apart by their "id" field.
 */
public final class BackendStore {

    /** The data files beside this class; an area's jobs add their own file here. */
    static final String[] DATA_FILES = {"backend-data.json", "backend-data-circle.json", "backend-data-commodity.json", "backend-data-infra.json", "backend-data-otm.json", "backend-data-user.json"};

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    /**
     * Every top-level array of the data file is a collection; other members (the file's comment)
     * are skipped.
     */
    public BackendStore(JsonObject data) {
        for (Map.Entry<String, JsonElement> member : data.entrySet()) {
            if (!member.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : member.getValue().getAsJsonArray()) {
                if (item.isJsonObject()) {
                    items.add(item.getAsJsonObject().deepCopy());
                }
            }
            collections.put(member.getKey(), items);
        }
    }

    /**
     * A store holding the seed data: the collections of every data file (a collection named in two
     * files gets the items of both). Each file is the class path resource stubs/backend/NAME or,
     * when that is not on the class path, NAME in the folder named by the system property
     * "backend.data" (default stubs/stubs/backend under the working directory).
     */
    public static BackendStore seeded() {
        JsonObject data = new JsonObject();
        for (String name : DATA_FILES) {
            try (Reader reader = openSeed(name)) {
                for (Map.Entry<String, JsonElement> member : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    JsonElement known = data.get(member.getKey());
                    if (known != null && known.isJsonArray() && member.getValue().isJsonArray()) {
                        known.getAsJsonArray().addAll(member.getValue().getAsJsonArray());
                    } else {
                        data.add(member.getKey(), member.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + name, e);
            }
        }
        return new BackendStore(data);
    }

    private static Reader openSeed(String name) throws IOException {
        InputStream in = BackendStore.class.getResourceAsStream(name);
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        Path file = Paths.get(System.getProperty("backend.data", "stubs/stubs/backend"), name);
        if (Files.isRegularFile(file)) {
            return Files.newBufferedReader(file, StandardCharsets.UTF_8);
        }
        throw new IOException(name + " is neither on the class path (stubs/backend/) nor at " + file.toAbsolutePath());
    }

    /**
     * Copies of the objects of a collection, in stored order; empty for an unknown name.
     */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject item : collections.getOrDefault(collection, new ArrayList<>())) {
            copies.add(item.deepCopy());
        }
        return copies;
    }

    /**
     * Adds a copy of item to the collection (created when new). An item without an id gets the
     * next free number. Returns the stored object's copy.
     */
    public synchronized JsonObject insert(String collection, JsonObject item) {
        List<JsonObject> items = collections.computeIfAbsent(collection, k -> new ArrayList<>());
        JsonObject stored = item.deepCopy();
        if (!stored.has("id") || stored.get("id").isJsonNull()) {
            long max = 0;
            for (JsonObject existing : items) {
                JsonElement id = existing.get("id");
                if (id != null && id.isJsonPrimitive()) {
                    try {
                        max = Math.max(max, Long.parseLong(id.getAsString()));
                    } catch (NumberFormatException ignored) {
                        // non-numeric ids do not take part in numbering
                    }
                }
            }
            stored.addProperty("id", max + 1);
        }
        items.add(stored);
        return stored.deepCopy();
    }

    /**
     * Merges changes into every object whose field matches value; returns the first changed
     * object's copy, or null when none matched.
     */
    public synchronized JsonObject update(String collection, String field, String value, JsonObject changes) {
        JsonObject first = null;
        for (JsonObject item : collections.getOrDefault(collection, new ArrayList<>())) {
            if (matches(field(item, field), value)) {
                for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                    item.add(change.getKey(), change.getValue().deepCopy());
                }
                if (first == null) {
                    first = item.deepCopy();
                }
            }
        }
        return first;
    }

    /**
     * Removes every object whose field matches value; returns how many were removed.
     */
    public synchronized int delete(String collection, String field, String value) {
        List<JsonObject> items = collections.getOrDefault(collection, new ArrayList<>());
        int before = items.size();
        items.removeIf(item -> matches(field(item, field), value));
        return before - items.size();
    }

    /**
     * The value at a dotted path ("platformAuthVO.relationId"), or null.
     */
    static JsonElement field(JsonObject item, String path) {
        JsonElement current = item;
        for (String name : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(name);
        }
        return current == null || current.isJsonNull() ? null : current;
    }

    /**
     * A primitive matches a request value when both read the same (numbers compared as numbers,
     * so "1" matches 1.0); an array matches when one of its elements does.
     */
    static boolean matches(JsonElement field, String value) {
        if (field == null || value == null) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement element : (JsonArray) field) {
                if (matches(element, value)) {
                    return true;
                }
            }
            return false;
        }
        if (!field.isJsonPrimitive()) {
            return false;
        }
        String text = field.getAsString();
        if (text.equals(value)) {
            return true;
        }
        try {
            return Double.parseDouble(text) == Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
