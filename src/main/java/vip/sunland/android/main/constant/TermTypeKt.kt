package vip.sunland.android.main.constant

/**
 * Null or any unlisted type string yields OTHER.
 */
fun String?.termType2Enum(): TermType =
    when (this) {
        TermType.TWO.type -> TermType.TWO
        TermType.FIVEONLY.type -> TermType.FIVEONLY
        else -> TermType.OTHER
    }
