/*
 * Lets the router create the main provider and rejects every by-name method call, so callers work
 * with the returned object directly.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

public class vip_sunland_android_main_MainProvider  implements IRouterProxy {

    public vip_sunland_android_main_MainProvider(){}

    @Override
    public Object newInstance(Context context) {
        // The context is unused, and each call returns a new instance.
        return new vip.sunland.android.main.MainProvider();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object... args) throws RemoteMethodMatchException {
        // Its methods are called on the instance, never by name.
        throw new RemoteMethodMatchException();
    }
}
