/*
 * Listing deal types with a type code and a title, decodable from either; null or unmatched input
 * gives OTHER, and two title lists give the choices with or without the combined ALL entry.
 */
package vip.sunland.android.main.constant

enum class DealType(val type: String, val title: String) {
    LEASE("Lease", "租赁"),
    SELL("Sell", "出售"),
    AUCTION("Auction", "法拍"),
    ALL("All", "租售"),
    OTHER("None", "")
}

/**
 * Compares codes case-sensitively, e.g. "Sell" gives SELL while "sell" gives OTHER.
 */
fun String?.dealType2Enum(): DealType {
    return when (this) {
        DealType.LEASE.type -> DealType.LEASE
        DealType.SELL.type -> DealType.SELL
        DealType.AUCTION.type -> DealType.AUCTION
        DealType.ALL.type -> DealType.ALL
        else -> DealType.OTHER
    }
}

fun String?.dealName2Enum(): DealType {
    return when (this) {
        DealType.LEASE.title -> DealType.LEASE
        DealType.SELL.title -> DealType.SELL
        DealType.AUCTION.title -> DealType.AUCTION
        DealType.ALL.title -> DealType.ALL
        else -> DealType.OTHER
    }
}

/**
 * Leaves out AUCTION and ALL.
 */
fun dealTypeNames(): List<String> {
    return listOf(DealType.LEASE.title, DealType.SELL.title)
}

/**
 * The deal types a listing can be published under: lease, sell, or both (租售).
 */
fun dealTypeNamesAll(): List<String> {
    return listOf(DealType.LEASE.title, DealType.SELL.title, DealType.ALL.title)
}
