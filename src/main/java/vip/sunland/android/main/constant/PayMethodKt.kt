/*
 * Converts payment codes or display titles back to PayMethod and lists the selectable titles; both
 * converters return OTHER for null or unmatched input.
 */
package vip.sunland.android.main.constant

fun String?.payMethodMethod2Enum(): PayMethod =
    when (this) {
        PayMethod.MORTGAGE.method -> PayMethod.MORTGAGE
        PayMethod.Full.method -> PayMethod.Full
        PayMethod.INSTALLMENT.method -> PayMethod.INSTALLMENT
        PayMethod.QUARTERLY.method -> PayMethod.QUARTERLY
        PayMethod.HALF_YEARLY.method -> PayMethod.HALF_YEARLY
        PayMethod.YEARLY.method -> PayMethod.YEARLY
        else -> PayMethod.OTHER
    }

/**
 * Titles are matched exactly, e.g. "分期" gives INSTALLMENT, while any other text gives OTHER.
 */
fun String?.payMethodTitle2Enum(): PayMethod =
    when (this) {
        PayMethod.MORTGAGE.title -> PayMethod.MORTGAGE
        PayMethod.Full.title -> PayMethod.Full
        PayMethod.INSTALLMENT.title -> PayMethod.INSTALLMENT
        PayMethod.QUARTERLY.title -> PayMethod.QUARTERLY
        PayMethod.HALF_YEARLY.title -> PayMethod.HALF_YEARLY
        PayMethod.YEARLY.title -> PayMethod.YEARLY
        else -> PayMethod.OTHER
    }

/**
 * OTHER is left out, so each listed title maps back to a real method through payMethodTitle2Enum.
 */
fun payMethods(): List<String> =
    listOf(
        PayMethod.MORTGAGE.title,
        PayMethod.Full.title,
        PayMethod.INSTALLMENT.title,
        PayMethod.QUARTERLY.title,
        PayMethod.HALF_YEARLY.title,
        PayMethod.YEARLY.title,
    )
