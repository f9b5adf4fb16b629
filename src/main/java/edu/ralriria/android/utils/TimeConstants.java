/*
 * Shared date patterns, all with an English locale so the output does not depend on the device
 * language. SimpleDateFormat holds mutable state, so use each instance from one thread at a time.
 */
package edu.ralriria.android.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressWarnings("ALL")
public final class TimeConstants {
    public static final DateFormat YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final DateFormat D = new SimpleDateFormat("d", Locale.ENGLISH);
    public static final DateFormat M_D = new SimpleDateFormat("M.d", Locale.ENGLISH);
    public static final DateFormat HH_MM = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
}
