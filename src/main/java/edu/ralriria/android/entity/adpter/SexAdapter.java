/*
 * Gson adapter that converts between sex strings in JSON and Integer codes. On read, Male maps to
 * 1, Female to 2 and any other string to 0. On write, 1 and 2 map back to their strings and every
 * other code becomes UnKnown. A round trip is therefore not symmetric: an unrecognised string
 * reads as 0 and is written back as UnKnown.
 */
package edu.ralriria.android.entity.adpter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SexAdapter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Matching is exact and case-sensitive, so a value such as male reads as 0.
        String type = json.getAsString();
        switch (type) {
            case "Male":
                return 1;
            case "Female":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        // src is unboxed for the switch. For example, 2 gives Female, while 0 or 5 gives UnKnown.
        switch (src) {
            case 1:
                return new JsonPrimitive("Male");
            case 2:
                return new JsonPrimitive("Female");
            default:
                return new JsonPrimitive("UnKnown");
        }
    }
}
