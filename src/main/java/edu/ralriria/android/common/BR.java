/*
 * Holds two constant integer identifiers, _all and item, as static fields.
 */
package edu.ralriria.android.common;

public class BR {
    public static final int _all = 0;

    public static final int item = 22;
}
