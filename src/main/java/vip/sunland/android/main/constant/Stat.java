/*
 * Integer codes for the two statistic kinds, checked by lint through @IntDef.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Stat.CUSTOMER, Stat.REPORT})
@Retention(RetentionPolicy.SOURCE)
public @interface Stat {
    //0:带看, 1:报备
    int CUSTOMER = 0;
    int REPORT = 1;
}
