/*
 * String codes for message categories, checked by lint through @StringDef; retention is SOURCE, so
 * nothing is enforced at runtime.
 */
package vip.sunland.android.main.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({MessageType.REPORT, MessageType.CONTRACT_TRADE, MessageType.CONTRACT_COMMIT,
        MessageType.CONTRACT_EXCHANGE, MessageType.CONTRACT_RECEIVE,
        MessageType.VIEW, MessageType.NEW_HOUSE, MessageType.VIEW_2ND_HOST_INFO,
        MessageType.SECOND_HAND_HOUSE})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {

    String NEW_HOUSE = "NewHouse";
    String VIEW = "View";

    String REPORT = "Report";

    String CONTRACT_TRADE = "Contract_Trade";

    String CONTRACT_EXCHANGE = "Contract_Exchange";

    String SECOND_HAND_HOUSE = "SecondHandHouse";

    String CONTRACT_COMMIT = "Contract_Commit";

    String CONTRACT_RECEIVE = "Contract_Receive";

    // The only value with a suffix after an underscore separator. Comparisons must use this exact
    // string, including _Check.
    String VIEW_2ND_HOST_INFO = "View2ndHostInfo_Check";
}
