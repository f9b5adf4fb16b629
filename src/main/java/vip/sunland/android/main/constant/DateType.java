/*
 * Integer codes for date-range filters, restricted by @IntDef so that lint rejects other ints
 * where @DateType is required.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({DateType.TODAY, DateType.WEEK, DateType.MONTH, DateType.WEEK_LAST, DateType.MONTH_LAST,
        DateType.YEAR, DateType.ALL, DateType.CUSTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface DateType {
    //0:今日,//1:本周,//2:本月,//3:上周,//4:上月
    int TODAY = 0;
    int WEEK = 1;
    int MONTH = 2;
    int WEEK_LAST = 3;
    int MONTH_LAST = 4;
    // YEAR, ALL and CUSTOM carry on the 0-based sequence past 4, where the comment above stops.
    int YEAR = 5;
    int ALL = 6;
    int CUSTOM = 7;

}
