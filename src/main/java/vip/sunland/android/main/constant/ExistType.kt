package vip.sunland.android.main.constant

/**
 * 现房，期房
 */
enum class ExistType(val type: String, val title: String) {

    /**
     * 期房
     */
    FUTURES("Futures", "期房"),

    /**
     * 现房
     */
    READY("Ready", "现房"),

    /**
     * 其他
     */
    OTHER("", "");

}
