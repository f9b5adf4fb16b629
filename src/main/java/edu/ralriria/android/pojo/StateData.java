/*
 * Holds either result data or the throwable that ended an operation; success means only that no
 * throwable is set, whatever data holds.
 */
package edu.ralriria.android.pojo;

import edu.ralriria.android.utils.NetUtils;

public class StateData<T> {

    private T data;
    private Throwable throwable;

    public boolean isSucceed() {
        return throwable == null;
    }

    /**
     * Reads connectivity at call time, not at the time the result was produced.
     */
    public boolean isNetOK() {
        return NetUtils.isNetConnected();
    }

    /**
     * Empty string on success; otherwise the throwable's message, which may be null.
     */
    public String getThrowableMsg() {
        if (throwable == null) return "";
        return throwable.getMessage();
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public T data() {
        return data;
    }

    public Throwable throwable() {
        return throwable;
    }

    public void setData(T data) {
        this.data = data;
    }
}
