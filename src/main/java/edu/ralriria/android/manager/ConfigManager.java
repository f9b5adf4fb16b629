/*
 * Caches string settings in memory over the database's common settings table. Every stored setting
 * is loaded into the map the first time a read or write finds the map empty. Writes update the map
 * at once and queue the database insert. Typed helpers store booleans as their string form and
 * objects as Gson JSON, and all map access is guarded by the INSTANCE monitor.
 */
package edu.ralriria.android.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.CommonSetting;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();
    private HashMap<String, String> dataMap;

    private ConfigManager() {
        dataMap = new HashMap<>();
    }

    /**
     * Called only under the INSTANCE lock. Loaded entries are added on top of whatever the map
     * already holds.
     */
    private void initFromDb() {
        List<CommonSetting> settings = MainDB.get().commonDao().getAllSettings();
        for (CommonSetting tmp : settings) {
            dataMap.put(tmp.key, tmp.value);
        }
    }

    public static void setStringValue(@NonNull final String key, final String value) {
        synchronized (INSTANCE) {
            // An empty map is taken as not yet loaded, so with no stored settings each call
            // queries the database again until a first key is put.
            if (INSTANCE.dataMap.size() == 0) {
                INSTANCE.initFromDb();
            }
            INSTANCE.dataMap.put(key, value);

            // The database write is fire-and-forget on the single scheduler, so writes keep their
            // call order. Errors are printed and
            // swallowed, so the memory value can survive while the stored one does not.
            Completable.fromAction(() -> {
                CommonSetting setting = new CommonSetting();
                setting.key = key;
                setting.value = value;
                MainDB.get().commonDao().insertSetting(setting);
            }).subscribeOn(Schedulers.single())
                    .onErrorComplete(throwable -> {
                        throwable.printStackTrace();
                        return true;
                    })
                    .subscribe();
        }
    }

    public static String getStringValue(String key, String defValue) {
        synchronized (INSTANCE) {
            if (INSTANCE.dataMap.size() == 0) {
                INSTANCE.initFromDb();
            }
            String result = INSTANCE.dataMap.get(key);
            // Null and empty text both count as unset, so a key cleared to "" reads back as
            // defValue.
            if (TextUtils.isEmpty(result)) {
                return defValue;
            }
            return result;
        }
    }

    public static void setBooleanValue(String key, boolean value) {
        setStringValue(key, String.valueOf(value));
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        String value = getStringValue(key, "");
        if (TextUtils.isEmpty(value)) return defValue;
        try {
            // "true" in any letter case gives true. Any other non-empty text gives false, not the
            // default.
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return defValue;
        }
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String value = getStringValue(key, "");
        // A missing or cleared key passes "" to Gson, which yields null here.
        return new Gson().fromJson(value, clazz);
    }

    public static void setObject(String key, Object obj) {
        String value = new Gson().toJson(obj);
        setStringValue(key, value);
    }

    public static void clearKey(String key) {
        // Stores an empty string, in memory and in the database, which the getters treat as unset.
        setStringValue(key, "");
    }
}
