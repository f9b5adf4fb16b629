/*
 * Project kinds, each pairing a server type code with a display title.
 */
package vip.sunland.android.main.constant

enum class ProjectType(val type: String, val title: String) {
    NEW("Project", "新房"),
    SECOND("SecondHand", "二手房"),
    AUCTION("ForeclosureShop", "法拍房");
}
