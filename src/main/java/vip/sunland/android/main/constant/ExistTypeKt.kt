/*
 * Converts nullable strings to ExistType by type code or by title, falling back to OTHER.
 */
@file:JvmName("ExistTypeKt")

package vip.sunland.android.main.constant

/**
 * Null or an unmatched code, for example "Sold", gives OTHER.
 */
fun String?.existType2Enum() : ExistType
        = when (this) {
    ExistType.FUTURES.type -> ExistType.FUTURES
    ExistType.READY.type -> ExistType.READY
    else -> ExistType.OTHER
}

fun String?.existName2Enum() : ExistType
        = when (this) {
    ExistType.FUTURES.title -> ExistType.FUTURES
    ExistType.READY.title -> ExistType.READY
    else -> ExistType.OTHER
}

/**
 * OTHER is left out, so only the two real choices are listed.
 */
fun existNames() : List<String>
        = listOf(ExistType.FUTURES.title, ExistType.READY.title)
