/*
 * Holds four int counts: three single-letter fields plus other.
 */
package edu.ralriria.android.entity;

public class StatIntendLv {

    public int a;
    public int b;
    public int c;
    public int other;
}
