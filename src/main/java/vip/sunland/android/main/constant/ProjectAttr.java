/*
 * Integer codes for project attribute tabs or sections, checked by lint through @IntDef.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ProjectAttr.HOT, ProjectAttr.SURROUND, ProjectAttr.TEACH,
        ProjectAttr.RULE, ProjectAttr.INVEST_INFO, ProjectAttr.INVEST_ADVANTAGE, ProjectAttr.MARKET_ANALYSIS})
@Retention(RetentionPolicy.SOURCE)
public @interface ProjectAttr {
    // 0:动态 1:周边 2:楼盘 3:营销 4:投资 5:优势

    int HOT = 0;
    int SURROUND = 1;
    int TEACH = 2;
    int RULE = 3;
    // 投资
    int INVEST_INFO = 4;
    int INVEST_ADVANTAGE = 5;
    // MARKET_ANALYSIS is 6, which the numbering comment above does not cover; it stops at 5.
    int MARKET_ANALYSIS = 6;
}
