package vip.sunland.android.main.util;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.constant.Level;

/**
 * Customer intent levels: the codes A, B and C of {@link Level}, their names, and the numbers 1
 * to 3 the level switches of the customer forms use.
 */
public class LevelUtil {

    /**
     * The level's name; ifNull for null, "All" and any other code.
     */
    public static String toName(String level, String ifNull) {
        if (level == null) {
            return ifNull;
        }
        switch (level) {
            case Level.A:
                return "意向A";
            case Level.B:
                return "意向B";
            case Level.C:
                return "意向C";
            default:
                return ifNull;
        }
    }

    /**
     * The filter choices: All first, then A, B, C.
     */
    public static List<String> getLevels() {
        List<String> levels = new ArrayList<>();
        levels.add(Level.ALL);
        levels.add(Level.A);
        levels.add(Level.B);
        levels.add(Level.C);
        return levels;
    }

    /**
     * 1 for A, 2 for B, 3 for C; -1 (no switch on) for anything else.
     */
    public static int toInt(String level) {
        if (Level.A.equals(level)) return 1;
        if (Level.B.equals(level)) return 2;
        if (Level.C.equals(level)) return 3;
        return -1;
    }

    /**
     * The code of switch 1 to 3; null when none is on.
     */
    public static String fromInt(int level) {
        switch (level) {
            case 1:
                return Level.A;
            case 2:
                return Level.B;
            case 3:
                return Level.C;
            default:
                return null;
        }
    }
}
