/*
 * Unchecked exception that carries the HTTP status code beside its message. The code is set once
 * in the constructor and read through getCode.
 */
package edu.ralriria.android.network.exception;

/**
 * HttpErrorEx
 * Http状态码非 200/206 且非 5xx 的异常
 */

public class HttpErrorEx extends RuntimeException {

    private final int code;

    public HttpErrorEx(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
