/*
 * Converts guide-state codes or display titles back to GuideState, with null or unmatched input
 * becoming COMPLETED, and builds the title list for a filter.
 */
package vip.sunland.android.main.constant

fun String?.guideState2Enum(): GuideState =
    when (this) {
        GuideState.UNCHECKED.type -> GuideState.UNCHECKED
        GuideState.PASSED.type -> GuideState.PASSED
        GuideState.REFUSED.type -> GuideState.REFUSED
        else -> GuideState.COMPLETED
    }

fun String?.guideStateName2Enum(): GuideState =
    when (this) {
        GuideState.UNCHECKED.title -> GuideState.UNCHECKED
        GuideState.PASSED.title -> GuideState.PASSED
        GuideState.REFUSED.title -> GuideState.REFUSED
        else -> GuideState.COMPLETED
    }

/**
 * The leading "全部" entry matches no enum title, so guideStateName2Enum turns it into COMPLETED.
 */
fun guideStateNames(): List<String> =
    listOf(
        "全部",
        GuideState.UNCHECKED.title,
        GuideState.PASSED.title,
        GuideState.REFUSED.title
    )
