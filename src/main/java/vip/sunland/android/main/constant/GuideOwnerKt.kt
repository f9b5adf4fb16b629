/*
 * Maps a guide-owner title back to its GuideOwner constant, falling back to ALL, and lists the
 * three titles in picker order.
 */
package vip.sunland.android.main.constant

fun String?.guideOwnerTitle2Enum(): GuideOwner =
    when (this) {
        GuideOwner.MINE.title -> GuideOwner.MINE
        GuideOwner.OTHERS.title -> GuideOwner.OTHERS
        else -> GuideOwner.ALL
    }

fun guideOwnerTitles(): List<String> =
    listOf(GuideOwner.ALL.title, GuideOwner.MINE.title, GuideOwner.OTHERS.title)
