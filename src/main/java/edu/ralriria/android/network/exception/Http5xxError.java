package edu.ralriria.android.network.exception;

/**
 * Http5xxError
 * Http状态码 5xx 的异常
 */

public class Http5xxError extends RuntimeException {

    /**
     * Thrown by ErrorInterceptor for any status starting with 5; the message is the HTTP reason
     * phrase.
     */
    public Http5xxError(String msg) {
        super(msg);
    }
}
