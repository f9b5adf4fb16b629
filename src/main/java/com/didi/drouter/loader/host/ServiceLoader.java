/*
 * Fills DRouter's service table: when load is called with the table's map, each of the four
 * entries builds a service RouterMeta for one implementation class and hands it, with the
 * interface it is looked up by, to the inherited put.
 */
package com.didi.drouter.loader.host;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.didi.drouter.proxy.edu_ralriria_android_app_PublicProvider;
import com.didi.drouter.proxy.edu_ralriria_android_launch_LaunchProvider;
import com.didi.drouter.proxy.vip_sunland_android_main_MainProvider;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import edu.ralriria.android.app.PublicProvider;
import edu.ralriria.android.arouter.JsonServiceImpl;
import edu.ralriria.android.arouter.provider.CommonProvider;
import edu.ralriria.android.launch.LaunchProvider;

import vip.sunland.android.main.MainProvider;

import java.util.Map;

/**
 * The app's service table, written from its @Service annotations (DRouter's Gradle plugin would
 * generate it): each provider is found as a CommonProvider under its alias.
 */
public class ServiceLoader extends MetaLoader {

    /**
     * The first three entries go under the same CommonProvider key and differ only in
     * implementation class, proxy object and alias.
     */
    @Override
    public void load(Map data) {
        put(CommonProvider.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(PublicProvider.class,
                new edu_ralriria_android_app_PublicProvider(), "public_provider", null, 0, 0), data);
        put(CommonProvider.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(LaunchProvider.class,
                new edu_ralriria_android_launch_LaunchProvider(), "launch_provider", null, 0, 0), data);
        put(CommonProvider.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(MainProvider.class,
                new vip_sunland_android_main_MainProvider(), "main_provider", null, 0, 0), data);
        // This entry files JsonServiceImpl under ARouter's SerializationService and, unlike the
        // providers above, passes no proxy object.
        put(SerializationService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(JsonServiceImpl.class,
                null, "", null, 0, 0), data);
    }
}
