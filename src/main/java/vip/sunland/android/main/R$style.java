/*
 * Holds the integer identifiers of two style resources, CustomBottomSheetDialogTheme and
 * CustomDialogStyle.
 */
package vip.sunland.android.main;

public final class R$style {
    public static final int CustomBottomSheetDialogTheme = 2131951931;
    public static final int CustomDialogStyle = 2131951933;
}
