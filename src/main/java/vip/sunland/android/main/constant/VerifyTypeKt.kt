/*
 * Maps an integer code to VerifyType; anything but 0, including null, gives VERIFIED.
 */
package vip.sunland.android.main.constant

fun Int?.verifyType2Enum(): VerifyType =
    when (this) {
        VerifyType.UNVERIFY.type -> VerifyType.UNVERIFY
        else -> VerifyType.VERIFIED
    }
