package edu.ralriria.android.entity;

/**
 * 原始文本响应体. value is null when the body could not be read.
 */
public class RawString {
    public String value;

    public RawString(String value) {
        this.value = value;
    }
}
