/*
 * Viewing sources pairing a request value with a title; titles map back to a source.
 */
package vip.sunland.android.main.constant

enum class DaiKanSource(val type: String, val title: String) {
    MAIN("Main", "星河"),
    CHANNEL("Channel", "渠道"),
    ALL("", "全部")
}

/**
 * Null or unknown titles give ALL.
 */
fun String?.daiKanSourceName2Enum(): DaiKanSource {
    return when (this) {
        DaiKanSource.MAIN.title -> DaiKanSource.MAIN
        DaiKanSource.CHANNEL.title -> DaiKanSource.CHANNEL
        else -> DaiKanSource.ALL
    }
}

/**
 * ALL comes first, then MAIN, then CHANNEL.
 */
fun daiKanSourceNames(): List<String> {
    return listOf(DaiKanSource.ALL.title, DaiKanSource.MAIN.title, DaiKanSource.CHANNEL.title)
}
