/*
 * Turns contract field codes into Chinese display labels. Most fields are mapped by extension
 * functions from the constant package, which return an enum whose title is shown. Property types
 * are named through PropertyUtil, areas through AreaManager, and contract state is mapped inline.
 * Unknown states and areas give an empty string.
 */
package vip.sunland.android.main.util

import android.text.TextUtils
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.constant.contractDelegateLevel2Enum
import vip.sunland.android.main.constant.tradeTypeType2Enum
import vip.sunland.android.main.constant.dealType2Enum
import vip.sunland.android.main.constant.fundReceiveWayWay2Enum
import vip.sunland.android.main.constant.payMethodMethod2Enum

object ContractUtils {

    /**
     * Callable on null because the extension takes a nullable receiver; what null maps to is
     * decided there.
     */
    fun extractContractLevel(level: String?): String {
        return level.contractDelegateLevel2Enum().title
    }

    fun extractDealProperty(pty: String?): String {
        return pty.tradeTypeType2Enum().title
    }

    fun extractDealType(type: String?): String {
        return type.dealType2Enum().title
    }

    fun extractPropertyTypes(types: List<String>?): String {
        types ?: return ""

        var txt = ""
        // Each type is named with an empty default and followed by a full-width comma, and the
        // last comma is removed; ["A","B"] gives "nameA，nameB" and an empty list gives "".
        types.forEach {
            txt += PropertyUtil.toName(it, "") + "，"
        }
        return txt.removeSuffix("，")
    }

    fun extractArea(areaCode: String?): String {
        areaCode ?: return ""

        // Only non-empty all-digit codes are looked up; a digit string too long for Int makes
        // toInt throw.
        if (areaCode.isNotEmpty() && TextUtils.isDigitsOnly(areaCode)) {
            return AreaManager.get().getNameByCode(areaCode.toInt(), "")
        }
        return ""
    }

    fun extractReceivableWay(type: String?): String {
        return type.fundReceiveWayWay2Enum().title
    }

    fun extractPayMethod(type: String?): String {
        return type.payMethodMethod2Enum().title
    }

    /**
     * Null or unknown states give an empty string, not the raw code.
     */
    fun extractState(state: String?): String {
//        返回合同状态对应的名称
        return when (state) {
            "Traded" -> "已成交"
            "Created" -> "成交待审核"
            "Received" -> "已实收"
            "Exchanged" -> "已换签"
            "Settled" -> "已结款"
            "Committed" -> "已分成"
            else -> ""
        }
    }
}
