/*
 * Integer IDs for two raw resources, set in a static initializer.
 */
package tech.ralvevan.lib.jverification;

public final class R$raw {

    public static final int im;
    public static final int online;
    static {
        im = 2131820544;
        online = 2131820546;
    }
}
