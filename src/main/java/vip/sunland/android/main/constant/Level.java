/*
 * String codes for project level filters, checked by lint through @StringDef.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ALL is the literal "All", not an empty string, although the comment below says empty means all.
 */
@StringDef({Level.ALL, Level.A, Level.B, Level.C})
@Retention(RetentionPolicy.SOURCE)
public @interface Level {
    // 项目等级, 空=>全部, A, B, C
    String ALL = "All";
    String A = "A";
    String B = "B";
    String C = "C";
}
