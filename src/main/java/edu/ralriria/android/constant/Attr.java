/*
 * Source-retained annotation whose members are string constants, the English words for one through
 * twelve plus thirty; being source-only, it is not kept in compiled classes.
 */
package edu.ralriria.android.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 属性常量
 */

@Retention(RetentionPolicy.SOURCE)
public @interface Attr {
    String ONE = "one";
    String TWO = "two";
    String THREE = "three";
    String FOUR = "four";
    String FIVE = "five";
    String SIX = "six";
    String SEVEN = "seven";
    String EIGHT = "eight";
    String NINE = "nine";
    String TEN = "ten";
    String ELEVEN = "eleven";
    String TWELVE = "twelve";

    String THIRTY = "thirty";

}
