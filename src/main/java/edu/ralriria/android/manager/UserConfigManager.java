/*
 * Holds an in-memory string map behind a private singleton; only clearValues is public, and it
 * empties the map.
 */
package edu.ralriria.android.manager;

import java.util.HashMap;

public class UserConfigManager {

    private HashMap<String, String> dataMap;
    private static UserConfigManager instance = new UserConfigManager();

    private UserConfigManager() {
        dataMap = new HashMap<>();
    }

    private static UserConfigManager getInstance() {
        return instance;
    }

    public static void clearValues() {
        getInstance().dataMap.clear();
    }
}
