package vip.sunland.android.main.constant

/**
 * Holds shared string constants for an intent extra key and an intent action.
 */
object IntentConst {
    const val KEY_LAT_LNG = "key_lat_lng"

    const val ACTION_LOCATED = "action_located"
}
