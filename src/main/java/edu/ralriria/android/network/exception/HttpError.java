/*
 * Runtime exception with a code separating network-caused failures (CODE_NET, the default) from
 * business-logic ones (CODE_LOGIC); wrapping another HttpError inherits its code.
 */
package edu.ralriria.android.network.exception;

/**
 * HttpError
 */

public class HttpError extends RuntimeException {

    public static final int CODE_NET = 0;//网络原因产生的异常
    public static final int CODE_LOGIC = 1;//业务逻辑原因产生的异常

    public int code = CODE_NET;

    public HttpError(String message, int code) {
        super(message);
        this.code = code;
    }

    public HttpError(String message, Throwable cause) {
        super(message, cause);
        if (cause instanceof HttpError) {
            this.code = ((HttpError) cause).code;
        }
    }

    @Override
    public String toString() {
        // Any code other than CODE_LOGIC prints as CODE_NET.
        return "[" + (code == CODE_LOGIC ? "CODE_LOGIC" : "CODE_NET") + "]: " + getMessage();
    }
}
