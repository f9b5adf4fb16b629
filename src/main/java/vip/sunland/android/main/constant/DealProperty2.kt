/*
 * Business categories with a type code and a title, decodable from either, with null or unmatched
 * input giving OTHER; two lists expose title choices.
 */
package vip.sunland.android.main.constant

enum class DealProperty2(val type: String, val title: String) {
    ALL("ALL", "全部"),
    FIRST("NewHouse", "一手业务"),
    SECOND("SecondHand", "二手业务"),
    OTHER("None", "")
}

fun String?.tradeTypeType2Enum(): DealProperty2 {
    return when (this) {
        DealProperty2.ALL.type -> DealProperty2.ALL
        DealProperty2.FIRST.type -> DealProperty2.FIRST
        DealProperty2.SECOND.type -> DealProperty2.SECOND
        else -> DealProperty2.OTHER
    }
}

/**
 * ALL can be matched by its title here, though neither list below includes it.
 */
fun String?.tradeTypeTitle2Enum(): DealProperty2 {
    return when (this) {
        DealProperty2.ALL.title -> DealProperty2.ALL
        DealProperty2.FIRST.title -> DealProperty2.FIRST
        DealProperty2.SECOND.title -> DealProperty2.SECOND
        else -> DealProperty2.OTHER
    }
}

fun tradeTypes(): List<String> {
    return listOf(DealProperty2.FIRST.title, DealProperty2.SECOND.title)
}

/**
 * Offers only the FIRST title, a single-choice subset of tradeTypes.
 */
fun tradeType1st(): List<String> {
    return listOf(DealProperty2.FIRST.title)
}
