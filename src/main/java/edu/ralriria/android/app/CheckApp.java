/*
 * Holds back third-party SDK start-up and the first screen until the privacy terms are accepted,
 * stored as the "accept" flag in the "privacy_terms" preferences. attachBaseContext reads that
 * flag and, from manifest meta-data, the name of the check activity. onCreate runs only in the
 * main process: it always runs initSafeSdk, and it runs initSdk once if the terms are already
 * accepted. Before acceptance, getActivityName swaps a requested activity for the check activity
 * and remembers the real target; agree later persists acceptance, runs initSdk if it has not run,
 * and can open that target.
 */
package edu.ralriria.android.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import edu.ralriria.android.launch.ui.LaunchActivity;

import java.util.List;

import vip.sunland.app.android.base.App;

public abstract class CheckApp extends App {

    private boolean mUserAgreed;
    private String mCheckActivityName;
    private static CheckApp sApp;
    /**
     * Starts as LaunchActivity; each getActivityName call made before acceptance overwrites it.
     */
    private static String sRealFirstActivityName = LaunchActivity.class.getCanonicalName();
    /**
     * Static, so initSdk runs at most once per process, whichever of onCreate or agree reaches it
     * first.
     */
    private static boolean initSDK = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mUserAgreed = getSharedPreferences("privacy_terms", MODE_PRIVATE)
                .getBoolean("accept", false);
        getCheckActivityName(base);
        // The hook runs only while the terms are unaccepted; failures are printed and start-up
        // goes on.
        if (!mUserAgreed) {
            try {
                HookUtil.attachContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // In other processes the instance is not stored and neither init stage runs, so getApp
        // stays null there.
        if (!isRunOnMainProcess()) {
            return;
        }
        sApp = this;
        initSafeSdk();
        if (mUserAgreed && !initSDK) {
            initSDK = true;
            initSdk();
        }
    }

    public static CheckApp getApp() {
        return sApp;
    }

    private void getCheckActivityName(Context base) {
        PackageManager packageManager = base.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            mCheckActivityName = appInfo.metaData.getString("CHECK_PRIVACY_TERMS_ACTIVITY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: before acceptance, asking for "X" records "X" and returns the check activity name;
     * after acceptance, "X" is returned unchanged.
     */
    public String getActivityName(final String activityName) {
        if (isUserAgreed()) {
            return activityName;
        } else {
            setRealFirstActivityName(activityName);
            return mCheckActivityName;
        }
    }

    /**
     * 初始化免隐私弹框的SDK
     */
    protected void initSafeSdk() {

    }

    /**
     * 初始化所有SDK
     */
    protected abstract void initSdk();

    public boolean isUserAgreed() {
        return mUserAgreed;
    }

    public static void setRealFirstActivityName(String realFirstActivityName) {
        CheckApp.sRealFirstActivityName = realFirstActivityName;
    }

    public void agree(Activity activity, boolean gotoRealHome, Bundle bundle) {
        SharedPreferences sp = getSharedPreferences("privacy_terms", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("accept", true);
        editor.apply();
        mUserAgreed = true;
        if (!initSDK) {
            initSDK = true;
            initSdk();
        }
        if (!gotoRealHome) {
            return;
        }
        Intent intent;
        try {
            // The remembered target is loaded by name; an unknown class is printed, and the
            // current activity stays open.
            intent = new Intent(activity, Class.forName(sRealFirstActivityName));
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
            activity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isRunOnMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // True only when a process with this pid has the package name as its process name,
            // which is Android's default main process name.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
