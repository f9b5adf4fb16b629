package vip.sunland.android.main.item

/**
 * Desc: 基础筛选类型
 */
enum class FilterType(val multiSelect: Boolean = true) {
    /**
     * Unlike FilterMoreType, multiSelect defaults to true here; only entries passing false are
     * single-choice.
     */
    WYLX,   // 物业类型
    FYXZ,   // 房源性质
    XMQY,   // 项目区域
    FYZT,   // 房源状态
    XMBQ,   // 项目标签
    HTLX(false),   // 合同类型
    SHZT(false),   // 审核状态
    HTJB(false),   // 合同级别
    JYXZ(false),   // 交易性质
    JYLX(false),   // 交易类型
}
