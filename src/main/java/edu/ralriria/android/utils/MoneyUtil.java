/*
 * Formats an amount given in hundredths as a yuan string with two decimals, e.g. format("", -1234)
 * gives "- ¥ 12.34". The sign goes after the prefix and the value is printed as an absolute value;
 * a null prefix is treated as empty.
 */
package edu.ralriria.android.utils;

import java.util.Locale;

/**
 * 金额工具类
 */
public class MoneyUtil {

    public static String format(int money) {
        return format("", money);
    }

    public static String format(float money) {
        return format("", money);
    }

    public static String format(String prefix, int money) {
        if (prefix == null) prefix = "";
        // The minus sign is appended to the prefix because the printed value is made positive with
        // Math.abs below.
        if (money < 0) prefix += "-";
        return String.format(Locale.CHINA, prefix + " ¥ %.2f", Math.abs(money / 100F));
    }

    public static String format(String prefix, float money) {
        if (prefix == null) prefix = "";
        if (money < 0) prefix += "-";
        return String.format(Locale.CHINA, prefix + " ¥ %.2f", Math.abs(money / 100F));
    }
}
