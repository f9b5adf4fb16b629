/*
 * Sets up the app's libraries in two stages that the base class triggers. initSafeSdk runs on
 * every main-process start and wires image loading, routing, a global RxJava error handler and
 * per-activity watermarks. initSdk runs only after the privacy terms are accepted, and it starts
 * file logging, crash reporting, the JIGUANG library and the Baidu map SDK. The watermark shows
 * the signed-in user's name, plus the organization name when set, over each newly created activity
 * that is not listed as exempt.
 */
package edu.ralriria.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.crashreport.CrashReport;

import edu.ralriria.android.app.ui.PrivacyTermsActivity;
import edu.ralriria.android.app.ui.waterbg.WaterMarkBgUtils;
import edu.ralriria.android.common.activity.WebViewActivity;
import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.fresco.ImagePipelineConfigFactory;
import edu.ralriria.android.launch.ui.LaunchActivity;
import edu.ralriria.android.launch.ui.LoginActivity;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.network.exception.HttpAuthError;
import edu.ralriria.android.network.helper.AuthInvalidEvent;
import edu.ralriria.android.utils.ToastUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import tech.ralvevan.lib.jverification.JIGUANG;
import tech.ralvevan.log.android.L2F;
import tech.ralvevan.log.android.Utils;

import vip.sunland.android.main.BuildConfig;

public class AppContext extends CheckApp {

    /**
     * Canonical names of activities that get no watermark; matching is by exact class name, so a
     * subclass of a listed activity is still watermarked.
     */
    private static final List<String> NO_WATER_MARK_ACTS = Collections
            .unmodifiableList(
                    Arrays.asList(
                            LaunchActivity.class.getCanonicalName(),
                            LoginActivity.class.getCanonicalName(),
                            PrivacyTermsActivity.class.getCanonicalName(),
                            WebViewActivity.class.getCanonicalName(),
                            "com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                            "com.luck.picture.lib.basic.PictureSelectorTransparentActivity"
                    ));

    @Override
    protected void initSafeSdk() {
        super.initSafeSdk();

        Utils.init(this);
        Fresco.initialize(this, ImagePipelineConfigFactory.getConfig(this), null, false);
        DRouter.init(this);

        // Receives errors RxJava could not deliver elsewhere and reports every one to the crash
        // reporter. An HttpAuthError, whether thrown directly or as the immediate cause, first
        // shows an expired-login toast and opens the login route.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof HttpAuthError || throwable.getCause() instanceof HttpAuthError) {
                ToastUtils.shortToast("登录过期，请重新登录");
                DRouter.build("/launch/login").start();
            }

            CrashReport.postCatchedException(throwable);
        });
        // Auth failures signalled outside RxJava take the same login route, without the toast.
        AuthInvalidEvent.register(() -> DRouter.build("/launch/login").start());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (NO_WATER_MARK_ACTS.contains(activity.getClass().getCanonicalName())) {
                    return;
                }
                // A null manager or null user skips the watermark, and so does a user whose name
                // is empty.
                Optional.ofNullable(UserManager.get())
                        .map(UserManager::getUser)
                        .ifPresent((user) -> {
                            if (TextUtils.isEmpty(user.name)) {
                                return;
                            }
                            // Posted 300 ms later on the decor view and dropped if the activity is
                            // finishing by then. The text is the name, plus a space and the
                            // organization when that is non-null, e.g. name "A" with orgName "B"
                            // gives "A B".
                            activity.getWindow().getDecorView().postDelayed(() -> {
                                if (activity.isFinishing()) {
                                    return;
                                }
                                String txt = user.name;
                                if (user.orgName != null) {
                                    txt += " " + user.orgName;
                                }
                                WaterMarkBgUtils.setWaterMarkInfo(txt);
                                WaterMarkBgUtils.showWaterMarkView(activity);
                            }, 300);
                        });
            }
        });
    }

    @Override
    protected void initSdk() {
        L2F.init(this, PathConst.PATH_XLOG);

        if (!BuildConfig.DEBUG) {
            CrashReport.initCrashReport(this);
        }
        JIGUANG.init(this);
        SDKInitializer.setAgreePrivacy(this, true);
        // Map SDK init errors are printed and swallowed so start-up continues.
        try {
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
    }
}
