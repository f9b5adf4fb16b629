/*
 * Thin wrappers that create a new Gson instance on every call.
 */
package vip.sunland.android.main.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    public static String obj2Json(Object obj, Class<?> clz) {
        return new Gson().toJson(obj, clz);
    }

    public static String obj2Json(Object obj) {
        return new Gson().toJson(obj);
    }

    public static <E> E json2Obj(String json, Class<E> clz) {
        return new Gson().fromJson(json, (Type) clz);
    }

    public static <E> List<E> json2List(String json, Class<E> clz) {
        // getParameterized keeps the element class at runtime, so items are built as clz instead
        // of generic maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clz).getType());
    }

}
