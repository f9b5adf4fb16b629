/*
 * Source-only annotation whose int constants label kinds of rank data, in two groups numbered 0 to
 * 4 and 10 to 13. The annotation leaves no runtime trace.
 */
package edu.ralriria.android.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RankDataType {
    int TYPE_REPORT = 0;
    int TYPE_GUIDE_1ST = 1;
    int TYPE_GUIDE_2ND = 2;
    int TYPE_NEW_CUSTOMER = 3;
    int TYPE_GUIDE_TOTAL = 4;

    int TYPE_GUIDE_RANK = 10;
    int TYPE_SHOULD_PERFORMANCE = 11;
    int TYPE_ACTUAL_PERFORMANCE = 12;
    int TYPE_DEALT_RANK = 13;
}
