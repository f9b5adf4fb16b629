/*
 * Unchecked exception whose message is always the fixed text "auth invalid".
 */
package edu.ralriria.android.network.exception;

/**
 * HttpAuthError
 * 登录失效（token 无法刷新）的异常
 */

public class HttpAuthError extends RuntimeException {

    public HttpAuthError() {
        super("auth invalid");
    }
}
