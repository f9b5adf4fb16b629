package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's route table, written from its @Router annotations (DRouter's Gradle plugin would
 * generate it). Keys are scheme@@host$$path; activities are named, so a route whose activity is
 * not in the build fails only when it is opened.
 */
public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        put(data, "/common/web_view", "edu.ralriria.android.common.activity.WebViewActivity");
        put(data, "/launch/login", "edu.ralriria.android.launch.ui.LoginActivity");
        put(data, "/main/home", "vip.sunland.android.main.ui.MainActivity");
        put(data, "/main/2nd", "vip.sunland.android.main.ui.second.SecondDetailActivity");
        // ARouter's @Route paths that live code opens (ARouter's stand-in opens them through this table).
        put(data, "/main/project_house", "vip.sunland.android.main.ui.ProjectHouseActivity");
    }

    @SuppressWarnings("unchecked")
    private static void put(Map data, String path, String activity) {
        data.put("@@$$" + path, RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, activity, null, null, null, 0, 0, false));
    }
}
