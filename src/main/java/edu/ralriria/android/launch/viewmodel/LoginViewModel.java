/*
 * Runs two login paths, one-key carrier login through JVerificationInterface and account/password
 * login. Each outcome is reported through loginCallback: null means success, and any other value
 * is a message to show. Both paths get a token from TokenManager, then refresh the user through
 * UserManager, run by doTask with a SimpleObserver.
 */
package edu.ralriria.android.launch.viewmodel;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import edu.ralriria.android.entity.table.User;
import edu.ralriria.android.manager.TokenManager;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.NetUtils;
import edu.ralriria.android.utils.StringUtils;

import tech.ralvevan.log.android.LogUtil;
import tech.ralvevan.log.android.Utils;

public class LoginViewModel extends AbsViewModel {

    public final TidyLiveData<String> loginCallback = new TidyLiveData<>();

    public void loginOneKey() {
        // The auth page's privacy checkbox layout is configured on every attempt, even one that
        // then fails the checks below.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setPrivacyCheckboxInCenter(true)
                .setPrivacyCheckboxSize(12)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(16)
                .setPrivacyState(true)
                .build());
        // Checks for a network first and then for verification support. Either failure sets a
        // message and returns without calling loginAuth.
        if (!NetUtils.isNetConnected()) {
            loginCallback.setValue("无法登录，请检查你的网络");
            return;
        }
        if (!JVerificationInterface.checkVerifyEnable(Utils.getContext())) {
            loginCallback.setValue("无法登录，未检测到sim卡或当前网络环境不支持认证");
            return;
        }
        // On code 6000 the content is handed to TokenManager.loginOneKey. On 6002 a cancel message
        // is set. Any other code passes content on as the message.
        JVerificationInterface.loginAuth(Utils.getContext(), true, (code, content, operator) -> {
            LogUtil.d(TAG, "code=%s, operator=%s", code, operator);
            if (code == 6000) {
                // flatMap runs the user refresh after the token call. The observer sees success
                // only once both finish, and a failure in either reaches onFailure.
                doTask(TokenManager.get().loginOneKey(content)
                                .flatMap(token -> UserManager.get().update()),
                        new SimpleObserver<User>() {
                            @Override
                            protected void onSucceed(User user) {
                                loginCallback.setValue(null);
                            }

                            @Override
                            protected void onFailure(Throwable t) {
                                loginCallback.setValue(t.getMessage());
                            }
                        });
            } else if (code == 6002) {
                //取消登录
                loginCallback.setValue("已取消");
            } else {
                //登录失败
                loginCallback.setValue(content);
            }
        });
    }

    public void login(String account, String pwd) {
        // The password is sent as its StringUtils.encryptMD5 hash; the account goes as entered.
        doTask(TokenManager.get().login(account, StringUtils.encryptMD5(pwd))
                        .flatMap(token -> UserManager.get().update()),
                new SimpleObserver<User>() {
                    @Override
                    protected void onSucceed(User user) {
                        loginCallback.setValue(null);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        loginCallback.setValue(t.getMessage());
                    }
                });
    }
}
