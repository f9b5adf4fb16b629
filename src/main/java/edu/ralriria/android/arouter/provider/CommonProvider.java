/*
 * Declares the login and logout callbacks shared by every routed provider.
 */
package edu.ralriria.android.arouter.provider;

public interface CommonProvider {
    /**
     * 当退出时被调用
     */
    void logout(String xId);

    /**
     * 当登录时被调用
     */
    void login(String xId);

}
