/*
 * Sends login and logout events to providers that DRouter finds by alias, and caches each provider
 * in a static field after its first successful lookup. handleLogout notifies the launch and public
 * providers, and handleLogin also notifies the main provider.
 */
package edu.ralriria.android.arouter.provider;

import com.didi.drouter.api.DRouter;

import tech.ralvevan.log.android.LogUtil;

public class ProviderManager {

    private static IPublicProvider publicProvider;
    private static IMainProvider mainProvider;
    private static ILaunchProvider launchProvider;

    public static void handleLogout(String accountId) {
        LogUtil.d("ProviderManager", "logout: " + accountId);
        // A missing provider is skipped. After a successful lookup, the second getter call returns
        // the cached instance.
        if (getLaunchProvider() != null) {
            getLaunchProvider().logout(accountId);
        }
        if (getPublicProvider() != null) {
            getPublicProvider().logout(accountId);
        }
    }

    public static void handleLogin(String xId) {
        LogUtil.d("ProviderManager", "login: " + xId);
        if (getLaunchProvider() != null) {
            getLaunchProvider().login(xId);
        }
        if (getPublicProvider() != null) {
            getPublicProvider().login(xId);
        }
        if (getMainProvider() != null) {
            getMainProvider().login(xId);
        }
    }

    public static ILaunchProvider getLaunchProvider() {
        if (launchProvider != null) return launchProvider;
        // Looked up as a CommonProvider by alias and cast to the expected interface; a null result
        // is not cached, so the next call retries the lookup.
        return launchProvider = (ILaunchProvider) DRouter.build(CommonProvider.class)
                .setAlias("launch_provider")
                .getService();
    }

    public static IPublicProvider getPublicProvider() {
        if (publicProvider != null) return publicProvider;
        return publicProvider = (IPublicProvider) DRouter.build(CommonProvider.class)
                .setAlias("public_provider")
                .getService();
    }

    public static IMainProvider getMainProvider() {
        if (mainProvider != null) return mainProvider;
        return mainProvider = (IMainProvider) DRouter.build(CommonProvider.class)
                .setAlias("main_provider")
                .getService();
    }
}
