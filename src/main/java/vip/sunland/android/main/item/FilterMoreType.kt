/*
 * Lists the kinds of extra filter a panel can show. Each constant carries a multiSelect flag that
 * is false unless given, so entries such as FLOUR or TAGS allow several options at once.
 */
package vip.sunland.android.main.item

/**
 * Desc: 更多筛选类型
 */
enum class FilterMoreType(val multiSelect: Boolean = false) {

    PRICE,
    DOWN_PAYMENT,
    ROOM_NUMBER,
    TOTAL_PRICE,
    SALE_WAYS,
    WITH_LEASE,

    // 房产服务相关
    CAN_BE_FINANCED,

    FLOUR(multiSelect = true),
    SALE_STATUS(multiSelect = true),
    RENT_STATUS(multiSelect = true),
    SHOP_SALE_STATE(multiSelect = true),

    TAGS(multiSelect = true),
    STATUS(multiSelect = true),
    HOUSE_TYPES(multiSelect = true),
    CHECKOUT_WAYS(multiSelect = true),
    DECORATION(multiSelect = true),
    /**
     * BASEMENT, like the other entries without an argument, takes a single selection.
     */
    BASEMENT,

    // 别墅
    VILLA_STYLES(multiSelect = true),
    PLANT_FLOOR_NUM,
    LEASE_CONTRACT,
    PAY_TAX,
    LOAN,
    TERM,

    // 委托
    SOURCE_BELONGING,

    // 新房
    BEST_SHOP_TAGS(multiSelect = true),

    // 租房
    PUBLISH_DATE,              // 发布时间

    // 成交
    FUNCTION(multiSelect = true),       // 功能
    BUSINESS_FORM(multiSelect = true),  // 业态
}
