/*
 * Maps a sale type code to SaleType, with null or unmatched codes giving OTHER.
 */
@file:JvmName("SaleTypeKt")

package vip.sunland.android.main.constant

fun String?.saleType2Enum(): SaleType =
    when (this) {
        SaleType.LEASED.type -> SaleType.LEASED
        SaleType.SOLD.type -> SaleType.SOLD
        else -> SaleType.OTHER
    }
