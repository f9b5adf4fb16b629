package edu.ralriria.android.entity

/**
 * 二手房---足迹
 */
data class FootprintSrc2ndBean(
    val id: String?, //房源id
    val title: String?, //标题
    val image: String?, //主图
    val areaName: String?, //区域名称
    val businessAreaName: String?, //商圈名称
    val name: String?, //小区名
    val road: String?, //路街
    val area: String?, //面积
    val secondHandProjectFlag: String?, //楼盘公盘标识
    val totalPrice: Double?, //售价
    val monthlyRent: Double?, //租金
    val createTime: String? //添加时间
)
