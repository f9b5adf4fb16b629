/*
 * Adds auth and device headers to every request. Authorization and refreshToken are read from
 * TokenManager on each call, so a refreshed token applies to the next request. x-device is a JSON
 * string built once per interceptor instance from the app version code, a device identifier, the
 * model and the Android release, then cached in a field.
 */
package edu.ralriria.android.network.interceptor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import edu.ralriria.android.manager.TokenManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tech.ralvevan.log.android.Utils;

/**
 * HeaderInterceptor
 */

public class HeaderInterceptor implements Interceptor {


    public HeaderInterceptor() {
    }

    /**
     * Cached device JSON, built on the first intercept and reused for the life of this instance.
     */
    private String device;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if(device==null){
            // AppVersion is written unquoted as a number, the rest as strings, giving for example
            // {"AppVersion":42,"DeviceCode":"…","DeviceName":"…","DeviceVersion":"…","Terminal":"Android"}.
            device = "{" +
                    "\"AppVersion\":" + getAppVersionCode() + "," +
                    "\"DeviceCode\":\"" + getImei() + "\"," +
                    "\"DeviceName\":\"" + getProduct() + "\"," +
                    "\"DeviceVersion\":\"" + getSystemVersion() + "\"," +
                    "\"Terminal\":\"Android\"" +
                    "}";
        }

        Request originalRequest = chain.request();
        originalRequest.url();
        // header() replaces any existing value of the same name instead of adding a second one.
        Request request = originalRequest.newBuilder()
                .header("Authorization", TokenManager.get().getAccessToken())
                .header("refreshToken", TokenManager.get().getRefreshToken())
                .header("x-device",device)
                .build();

        return chain.proceed(request);
    }

    /**
     * Uses getLongVersionCode on Android P and later and the int versionCode before; if the
     * package lookup fails, the version stays 1.
     */
    private String getAppVersionCode() {
        long localVersion = 1;
        try {
            PackageInfo packageInfo = Utils.getContext().getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(Utils.getContext().getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                localVersion = packageInfo.getLongVersionCode();
            } else{
                localVersion = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "" + localVersion;
    }

    @SuppressLint("MissingPermission")
    private String getImei() {
        String imei = "";
        // 获取TelephonyManager
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // 调用方法获取Imei设备号
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(Utils.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                try {
                    return Settings.System.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    private String getProduct() {
        String product = Build.MODEL;
        // A model reported as "unknown" is sent as an empty name.
        if (UNKNOWN.equals(product)) {
            product = "";
        }
        return product;
    }

    private String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static final String UNKNOWN = "unknown";

}
