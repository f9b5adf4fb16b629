/*
 * Gives the router a way to build the launch provider and rejects every by-name method call, so
 * callers use the returned object directly.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

public class edu_ralriria_android_launch_LaunchProvider  implements IRouterProxy {

    public edu_ralriria_android_launch_LaunchProvider(){}

    @Override
    public Object newInstance(Context context) {
        // The context is unused, and each call returns a new instance.
        return new edu.ralriria.android.launch.LaunchProvider();
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object... args) throws RemoteMethodMatchException {
        // Its methods are called on the instance, never by name.
        throw new RemoteMethodMatchException();
    }
}
