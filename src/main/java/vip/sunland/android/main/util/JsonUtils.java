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

    public static  <E> List<E> json2List(String json) {
        // E is erased at runtime, so Gson cannot see it. Elements come back as its default types,
        // such as maps for JSON objects, not as E.
        return new Gson().fromJson(json, new TypeToken<List<E>>() {}.getType());
    }

}
