/*
 * Lists deal categories, each with a type code and a display title.
 */
package vip.sunland.android.main.constant

enum class DealProperty(val type: String, val title: String) {
    /**
     * ALL has an empty code, so it matches no single category.
     */
    ALL("", "全部"),
    NewHouse("NewHouse", "新房"),
    SecondHand("SecondHand", "二手"),
    Merchants("Merchants", "招商"),
    Rent("Rent", "出租");
}
