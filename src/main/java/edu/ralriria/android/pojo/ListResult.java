package edu.ralriria.android.pojo;

/**
 * Pick made in a ListDialog: the request code it was shown with, the picked text and its
 * position.
 */
public class ListResult {
    public int code;
    public String value;
    public int index;

    public ListResult(int code, String value, int index) {
        this.code = code;
        this.value = value;
        this.index = index;
    }
}
