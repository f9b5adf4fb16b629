/*
 * Part of the stand-in of the app's server, for this machine: small readers of stored rows that
 * the route handlers share.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class Rows {

    private Rows() {}

    /** The field as a string, or "" when absent or null. */
    static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static boolean flag(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** Whether the array field holds that string. */
    static boolean has(JsonObject row, String field, String value) {
        JsonElement array = row.get(field);
        if (array == null || !array.isJsonArray()) return false;
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** Whether the time field ("yyyy-MM-dd HH:mm:ss") falls on or after the day ("yyyy-MM-dd…"); a blank day takes every row. */
    static boolean since(JsonObject row, String field, String day) {
        return day == null || day.isBlank() || str(row, field).compareTo(day) >= 0;
    }

    /** Newest first by the time field. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, field)).reversed());
        return rows;
    }

    /** A copy of the row with only these fields. */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject picked = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) picked.add(f, row.get(f));
        }
        return picked;
    }
}
