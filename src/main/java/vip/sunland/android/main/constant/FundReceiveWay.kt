/*
 * Fund receipt ways with a way code and a title, decodable from either; null or unmatched input
 * gives OTHER.
 */
package vip.sunland.android.main.constant

enum class FundReceiveWay(val way: String, val title: String) {
    OUTER("Outer", "外收"), INNER("Inner", "内返"), OTHER("", "")
}

fun String?.fundReceiveWayWay2Enum(): FundReceiveWay {
    return when (this) {
        FundReceiveWay.OUTER.way -> FundReceiveWay.OUTER
        FundReceiveWay.INNER.way -> FundReceiveWay.INNER
        else -> FundReceiveWay.OTHER
    }
}

/**
 * Matches titles, the inverse of the list below.
 */
fun String?.fundReceiveWayTitle2Enum(): FundReceiveWay {
    return when (this) {
        FundReceiveWay.OUTER.title -> FundReceiveWay.OUTER
        FundReceiveWay.INNER.title -> FundReceiveWay.INNER
        else -> FundReceiveWay.OTHER
    }
}

/**
 * Lists only the OUTER and INNER titles, so OTHER cannot be chosen.
 */
fun fundReceiveWay(): List<String> {
    return listOf(FundReceiveWay.OUTER.title, FundReceiveWay.INNER.title)
}
