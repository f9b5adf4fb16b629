/*
 * Maps nullable strings to PayType by code or by title, and supplies the selectable titles.
 */
@file:JvmName("PayTypeKt")

package vip.sunland.android.main.constant

/**
 * Null or an unknown code gives OTHER; "Quarter" gives QUARTER.
 */
fun String?.payType2Enum() : PayType
        = when (this) {
    PayType.MONTH.type -> PayType.MONTH
    PayType.QUARTER.type -> PayType.QUARTER
    PayType.YEAR.type -> PayType.YEAR
    else -> PayType.OTHER
}

/**
 * Matches titles exactly, so "季付" gives QUARTER.
 */
fun String?.payName2Enum() : PayType
        = when (this) {
    PayType.MONTH.title -> PayType.MONTH
    PayType.QUARTER.title -> PayType.QUARTER
    PayType.YEAR.title -> PayType.YEAR
    else -> PayType.OTHER
}

/**
 * OTHER is excluded from the selectable titles.
 */
fun payNames() : List<String>
        = listOf(PayType.MONTH.title, PayType.QUARTER.title, PayType.YEAR.title)
