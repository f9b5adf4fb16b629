/*
 * Integer flag for whether something has been reported, checked by lint through @IntDef.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ToReport.NOT, ToReport.DONE})
@Retention(RetentionPolicy.SOURCE)
public @interface ToReport {
    // 是否报备过, 0:否, 1:是
    int NOT = 0;
    int DONE = 1;
}
