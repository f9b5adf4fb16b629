/*
 * Generic wrapper of success flag, error text and typed data payload.
 */
package edu.ralriria.android.entity;

public class BaseResponse<T> {
    public Boolean success;
    public String error;
    public T data;
}
