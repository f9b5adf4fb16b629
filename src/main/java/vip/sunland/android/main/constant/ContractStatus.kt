/*
 * Contract progress statuses with a server status code and a title; contractStatus2Enum decodes a
 * code and returns Unknow for null or unrecognised codes.
 */
package vip.sunland.android.main.constant

enum class ContractStatus(val status: String, val title: String) {
    Unknow("", ""),
    Traded("Traded", "成交"),
    Committed("Committed", "分成"),
    Exchanged("Exchanged", "换签"),
    Received("Received", "实收"),
    Settled("Settled", "结款")
}

/**
 * Unknow has no case of its own, so it is reached only through else.
 */
fun String?.contractStatus2Enum(): ContractStatus {
    return when (this) {
        ContractStatus.Traded.status -> ContractStatus.Traded
        ContractStatus.Committed.status -> ContractStatus.Committed
        ContractStatus.Exchanged.status -> ContractStatus.Exchanged
        ContractStatus.Received.status -> ContractStatus.Received
        ContractStatus.Settled.status -> ContractStatus.Settled
        else -> ContractStatus.Unknow
    }
}
