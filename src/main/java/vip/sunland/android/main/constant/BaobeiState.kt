/*
 * Filter states pairing a request value with a display title; titles map back to a state.
 */
package vip.sunland.android.main.constant

enum class BaobeiState(val type: String, val title: String) {
    DONE("true", "已转报备"),
    TODO("false", "未转报备"),
    ALL("", "全部")
}

/**
 * Null or unrecognised titles fall back to ALL.
 */
fun String?.baobeiStateName2Enum(): BaobeiState {
    return when (this) {
        BaobeiState.TODO.title -> BaobeiState.TODO
        BaobeiState.DONE.title -> BaobeiState.DONE
        else -> BaobeiState.ALL
    }
}

fun baobeiStateNames(): List<String> {
    return listOf(BaobeiState.ALL.title, BaobeiState.TODO.title, BaobeiState.DONE.title)
}
