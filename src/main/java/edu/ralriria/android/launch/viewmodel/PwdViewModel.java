/*
 * Changes the password by sending hashes of the old and new passwords through the common API. The
 * result is reported on modifyCallback: null on success, the error message on failure.
 */
package edu.ralriria.android.launch.viewmodel;

import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.StringUtils;

public class PwdViewModel extends AbsViewModel {

    public final TidyLiveData<String> modifyCallback = new TidyLiveData<>();

    public void modify(String original, String pwd) {
        // Old password first, new second; each is hashed with StringUtils.encryptMD5, the same
        // hashing LoginViewModel.login applies.
        doTask(ApiClient.getCommonApi().modifyPwd(StringUtils.encryptMD5(original), StringUtils.encryptMD5(pwd)),
                new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object o) {
                        modifyCallback.setValue(null);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        modifyCallback.setValue(t.getMessage());
                    }
                });
    }
}
