/*
 * Agent levels with a server level code and a display title; either one maps back to an entry, and
 * unmatched input gives OTHER.
 */
package vip.sunland.android.main.constant

enum class ContractDelegate(val level: String, val title: String) {
    HEADER("Header", "总代"),
    SECOND("Second", "二级代理"),
    OTHER("", "")
}

/**
 * Compares against level, not title, so a null string yields OTHER.
 */
fun String?.contractDelegateLevel2Enum(): ContractDelegate {
    return when (this) {
        ContractDelegate.HEADER.level -> ContractDelegate.HEADER
        ContractDelegate.SECOND.level -> ContractDelegate.SECOND
        else -> ContractDelegate.OTHER
    }
}

fun String?.contractDelegateName2Enum(): ContractDelegate {
    return when (this) {
        ContractDelegate.HEADER.title -> ContractDelegate.HEADER
        ContractDelegate.SECOND.title -> ContractDelegate.SECOND
        else -> ContractDelegate.OTHER
    }
}

/**
 * Only HEADER and SECOND are offered as choices; OTHER is left out.
 */
fun contractDelegates(): List<String> {
    return listOf(ContractDelegate.HEADER.title, ContractDelegate.SECOND.title)
}
