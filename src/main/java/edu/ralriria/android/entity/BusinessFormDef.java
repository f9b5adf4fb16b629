/*
 * Source-retained string annotation holding four business category labels as constants, checked
 * only at compile time.
 */
package edu.ralriria.android.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef
@Retention(RetentionPolicy.SOURCE)
public @interface BusinessFormDef {
    String RESTAURANT= "餐饮";
    String RETAIL= "零售";
    String ENTERTAINMENT= "休闲娱乐";
    String LIFE_FACILITIES= "生活配套";
}
