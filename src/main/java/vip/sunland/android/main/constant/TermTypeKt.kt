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

/**
 * Matches display titles; null or any other title yields OTHER.
 */
fun termName2Enum(name: String?): TermType =
    when (name) {
        TermType.TWO.title -> TermType.TWO
        TermType.FIVEONLY.title -> TermType.FIVEONLY
        else -> TermType.OTHER
    }

/**
 * OTHER is left out, so only the two real terms are listed.
 */
fun termNames(): List<String> = listOf(TermType.TWO.title, TermType.FIVEONLY.title)
