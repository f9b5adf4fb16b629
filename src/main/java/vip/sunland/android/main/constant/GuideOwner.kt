/*
 * Ownership filter where isMine is true, false, or null for ALL.
 */
package vip.sunland.android.main.constant

enum class GuideOwner(val isMine: Boolean?, val title: String) {
    MINE(true, "我的"), OTHERS(false, "其他"), ALL(null, "全部")
}
