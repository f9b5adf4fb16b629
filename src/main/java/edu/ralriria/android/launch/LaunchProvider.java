/*
 * Registers with DRouter under the alias "launch_provider" as a CommonProvider service, acting as
 * the launch module's ILaunchProvider with login and logout taking a user id.
 */
package edu.ralriria.android.launch;

import com.didi.drouter.annotation.Service;

import edu.ralriria.android.arouter.provider.CommonProvider;
import edu.ralriria.android.arouter.provider.ILaunchProvider;

/**
 * <pre>
 *     desc   : 启屏模块对外提供的方法
 * </pre>
 */
@Service(
        alias = "launch_provider",
        function = CommonProvider.class
)
public class LaunchProvider implements ILaunchProvider {

    @Override
    public void login(String userId) {

    }

    @Override
    public void logout(String userId) {

    }

}
