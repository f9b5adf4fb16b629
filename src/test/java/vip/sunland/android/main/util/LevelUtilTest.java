package vip.sunland.android.main.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

/**
 * Customer intent levels: the A-C codes the server takes, the 1-3 switches of the customer forms
 * and the names of the list filter.
 */
public class LevelUtilTest {

    @Test
    public void formSwitchesMapToCodesBothWays() {
        for (int i = 1; i <= 3; i++) {
            assertEquals(i, LevelUtil.toInt(LevelUtil.fromInt(i)));
        }
        assertEquals("B", LevelUtil.fromInt(2));
        // No switch on (the cleared -1 or the untouched 0) sends no level.
        assertNull(LevelUtil.fromInt(-1));
        assertNull(LevelUtil.fromInt(0));
        assertEquals(-1, LevelUtil.toInt(null));
    }

    @Test
    public void onlyRealLevelsHaveNamesAndTheFilterStartsWithAll() {
        assertEquals("意向A", LevelUtil.toName("A", "意向等级"));
        // "All" shows the filter's own label.
        assertEquals("意向等级", LevelUtil.toName("All", "意向等级"));
        assertNull(LevelUtil.toName(null, null));
        assertEquals(Arrays.asList("All", "A", "B", "C"), LevelUtil.getLevels());
    }
}
