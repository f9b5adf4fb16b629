/*
 * Checks the index letter that FirstCharUtil.first gives a name, and how HanziToPinyin splits
 * mixed text.
 */
package edu.ralriria.android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

/**
 * The A-Z indexes of customers, projects and phone contacts group names by these letters.
 */
public class FirstCharUtilTest {

    @Test
    public void chineseNamesGroupByThePinyinOfTheFirstCharacter() {
        // A Chinese first character maps to the upper-case first letter of its pinyin.
        assertEquals("Z", FirstCharUtil.first("张三"));
        assertEquals("L", FirstCharUtil.first("李四"));
        assertEquals("W", FirstCharUtil.first("万达广场"));
    }

    @Test
    public void latinNamesGroupUpperCasedAndAnythingElseUnderHash() {
        assertEquals("A", FirstCharUtil.first("amy"));
        // Only the first character decides, so a leading digit sends the name to "#" even though
        // Chinese follows.
        assertEquals("#", FirstCharUtil.first("123号商铺"));
        assertEquals("#", FirstCharUtil.first("  "));
        // Blank and null input fall back to "#" instead of throwing.
        assertEquals("#", FirstCharUtil.first(null));
    }

    @Test
    public void textSplitsIntoLatinRunsAndOneTokenPerCharacter() {
        // Consecutive Latin letters stay one token, while the Chinese character and the digit each
        // become their own token, giving three.
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get("Amy张3");
        assertEquals(3, tokens.size());
        assertEquals(HanziToPinyin.Token.LATIN, tokens.get(0).type);
        assertEquals("Amy", tokens.get(0).target);
        assertEquals(HanziToPinyin.Token.PINYIN, tokens.get(1).type);
        assertEquals("ZHANG", tokens.get(1).target);
        assertEquals("3", tokens.get(2).target);
    }
}
