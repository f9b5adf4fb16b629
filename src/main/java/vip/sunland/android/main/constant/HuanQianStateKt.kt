/*
 * Maps an integer code to HuanQianState; anything but 0, including null, gives APPLIED.
 */
package vip.sunland.android.main.constant

fun Int?.huanQianState2Enum(): HuanQianState =
    when (this) {
        HuanQianState.APPLY.type -> HuanQianState.APPLY
        else -> HuanQianState.APPLIED
    }
