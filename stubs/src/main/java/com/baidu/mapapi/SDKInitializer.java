/*
 * Stand-in for the Baidu map SDK's initializer (native code and a cloud service, not runnable
 * here): it refuses to initialize until the privacy terms are agreed, as the SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {

    private static volatile boolean agreed;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreed) {
            throw new BaiduMapSDKException("privacy terms not agreed");
        }
    }
}
