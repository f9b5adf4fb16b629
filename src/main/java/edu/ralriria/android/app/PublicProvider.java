/*
 * Public provider registered with DRouter under alias "public_provider", which ProviderManager
 * looks up. logout does nothing, login tags crash reports with the given ID, and getH5 returns an
 * H5 address string.
 */
package edu.ralriria.android.app;

import com.didi.drouter.annotation.Service;
import com.tencent.bugly.crashreport.CrashReport;

import edu.ralriria.android.arouter.provider.CommonProvider;
import edu.ralriria.android.arouter.provider.IPublicProvider;
import edu.ralriria.android.constant.NetConst;
import edu.ralriria.android.manager.ConfigManager;
import edu.ralriria.android.model.BuildConfig;

import tech.ralvevan.log.android.Utils;

@Service(alias = "public_provider", function = CommonProvider.class)
public class PublicProvider implements IPublicProvider {

    @Override
    public void logout(String accountId) {
    }

    @Override
    public void login(String xId) {
        CrashReport.setUserId(xId);
    }

    @Override
    public String getH5() {
        // "key_debug" overrides the build's debug flag and picks the debug or release resource.
        boolean isDebug = ConfigManager.getBooleanValue("key_debug", BuildConfig.DEBUG);
        return NetConst.getResString(Utils.getContext(), isDebug ? "h5_debug" : "h5_release");
    }
}
