/*
 * Holds the integer identifier of the single menu resource, menu_generic.
 */
package vip.sunland.android.main;

public final class R$menu {
    public static final int menu_generic = 2131623936;
}
