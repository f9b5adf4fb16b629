package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * The app's interceptor table: it declares no DRouter interceptors.
 */
public class InterceptorLoader extends MetaLoader {

    @Override
    public void load(Map data) {
    }
}
