package edu.ralriria.android.utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The index letter of a name for the A-Z lists.
 */
public class FirstCharUtil {

    /**
     * The upper-case letter the name starts with: a Latin letter as it is, a Chinese character by
     * its pinyin ("张三" gives "Z"). "#" for a name that is empty or starts with anything else.
     */
    public static String first(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name.trim().substring(0, 1));
        if (tokens.isEmpty() || tokens.get(0).type == HanziToPinyin.Token.UNKNOWN) {
            return "#";
        }
        char c = tokens.get(0).target.charAt(0);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return String.valueOf(c).toUpperCase(Locale.ENGLISH);
        }
        return "#";
    }
}
