/*
 * Decodes the numeric review flag, plus string decoders for ContractType and ContractState; each
 * one maps unknown input to a default.
 */
package vip.sunland.android.main.constant

enum class ContractVerify(val type: Int, val title: String) {
    UNVERIFY(0, "待审核"), VERIFIED(1, "已审核")
}

/**
 * Only an exact 0 gives UNVERIFY; null, 1 or any other number gives VERIFIED, e.g. 2 yields
 * VERIFIED.
 */
fun Int?.contractVerify2Enum(): ContractVerify {
    return if (this == ContractVerify.UNVERIFY.type) {
        ContractVerify.UNVERIFY
    } else {
        ContractVerify.VERIFIED
    }
}

/**
 * Null or unmatched type values give ALL.
 */
fun String?.contractType2Enum(): ContractType {
    return when (this) {
        ContractType.YS.type -> ContractType.YS
        ContractType.FC.type -> ContractType.FC
        ContractType.HQ.type -> ContractType.HQ
        ContractType.CJ.type -> ContractType.CJ
        else -> ContractType.ALL
    }
}

/**
 * Null or unmatched values give ALL.
 */
fun String?.contractState2Enum(): ContractState {
    return when (this) {
        ContractState.COMPLETED.type -> ContractState.COMPLETED
        ContractState.UNCHECKED.type -> ContractState.UNCHECKED
        ContractState.PASSED.type -> ContractState.PASSED
        ContractState.REFUSED.type -> ContractState.REFUSED
        else -> ContractState.ALL
    }
}
