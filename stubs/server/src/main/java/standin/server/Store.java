/*
 * Part of the stand-in of the app's server, for this machine: the in-memory store. Each top-level
 * array of the seed is a collection of rows (JSON objects) of one kind, keyed by their "id"; the
 * seed's "settings" object holds the server's settings. Readers get copies; changes go through
 * insert, update and delete.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final JsonObject settings;
    private long lastId;

    Store(JsonObject seed) {
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
                lastId = Math.max(lastId, numericId(row.getAsJsonObject()));
            }
            collections.put(e.getKey(), rows);
        }
    }

    private static long numericId(JsonObject row) {
        try {
            return row.has("id") ? Long.parseLong(row.get("id").getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> rows(String kind) {
        return collections.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized JsonObject settings() {
        return settings.deepCopy();
    }

    /** Every row of a kind, in insertion order. */
    public List<JsonObject> all(String kind) {
        return find(kind, row -> true);
    }

    public synchronized List<JsonObject> find(String kind, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(kind)) {
            if (filter.test(row)) found.add(row.deepCopy());
        }
        return found;
    }

    /** The row with that id, or null. */
    public synchronized JsonObject get(String kind, String id) {
        JsonObject row = live(kind, id);
        return row == null ? null : row.deepCopy();
    }

    private JsonObject live(String kind, String id) {
        if (id == null) return null;
        for (JsonObject row : rows(kind)) {
            if (row.has("id") && id.equals(row.get("id").getAsString())) return row;
        }
        return null;
    }

    /** Adds a row, giving it a new numeric id when it has none; returns the stored row. */
    public synchronized JsonObject insert(String kind, JsonObject row) {
        JsonObject stored = row.deepCopy();
        if (!stored.has("id") || stored.get("id").isJsonNull() || stored.get("id").getAsString().isEmpty()) {
            stored.addProperty("id", String.valueOf(++lastId));
        }
        rows(kind).add(stored);
        return stored.deepCopy();
    }

    /** Sets the given fields on the row with that id; returns the updated row, or null if absent. */
    public synchronized JsonObject update(String kind, String id, JsonObject fields) {
        JsonObject row = live(kind, id);
        if (row == null) return null;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) row.add(e.getKey(), e.getValue().deepCopy());
        }
        return row.deepCopy();
    }

    /** Removes the row with that id; false if there was none. */
    public synchronized boolean delete(String kind, String id) {
        JsonObject row = live(kind, id);
        return row != null && rows(kind).remove(row);
    }

    /** Page pageIndex (from 1) of pageSize rows as RowWrapper {rows, total}; pageSize 0 or less is all rows. */
    public static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("rows", StandInServer.GSON.toJsonTree(pageRows(rows, pageIndex, pageSize)));
        wrapper.addProperty("total", rows.size());
        return wrapper;
    }

    /** The rows of page pageIndex (from 1) of pageSize rows; pageSize 0 or less is all rows. */
    public static List<JsonObject> pageRows(List<JsonObject> rows, int pageIndex, int pageSize) {
        int from = pageSize <= 0 ? 0 : Math.min(rows.size(), Math.max(0, pageIndex - 1) * pageSize);
        return rows.subList(from, pageSize <= 0 ? rows.size() : Math.min(rows.size(), from + pageSize));
    }
}
