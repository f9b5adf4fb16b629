/*
 * Lets Room store a List<Ability> column as Gson JSON text and rebuild it. The TypeToken keeps the
 * element type, so the rebuilt list holds Ability objects rather than generic maps.
 */
package edu.ralriria.android.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.ralriria.android.entity.Ability;

import java.util.List;

/**
 * Stores the permission tree of User as JSON text.
 */
public class AbilityConverter {

    @TypeConverter
    public static String fromAbilities(List<Ability> abilities) {
        return new Gson().toJson(abilities);
    }

    @TypeConverter
    public static List<Ability> toAbilities(String json) {
        return new Gson().fromJson(json, new TypeToken<List<Ability>>() {
        }.getType());
    }
}
