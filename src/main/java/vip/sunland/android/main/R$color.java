/*
 * Holds integer ids for the app's color resources as public static final int constants, meant for
 * Android resource lookups; the class has no methods or state.
 */
package vip.sunland.android.main;

/**
 * <p>Description:R.color</p>
 */
public final class R$color {
    /**
     * Platform color
     */
    public static final int colorPrimary = 0x7f050038;
    /**
     * This is a second primary color, and its id is one above colorPrimary (0x7f050039 against
     * 0x7f050038).
     */
    public static final int colorPrimary2 = 0x7f050039;

    public static final int colorAppBackgroundGray = 0x7f050034;

    public static final int colorTextPrimary = 0x7f05003f;
    public static final int colorDivider = 0x7f050036;
    public static final int colorAccent = 0x7f050032;

    /**
     * Common color
     */
    public static final int white = 0x7f0502d7;

    // Light color
    public static final int Yellow = 0x7f050003;
    public static final int Orange = 0x7f050002;
    public static final int Green = 0x7f050001;
}
