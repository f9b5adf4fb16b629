package edu.ralriria.android.entity

/**
 * 带看
 */
data class GuideBean(
    val id: String?, //带看id
    val customerName: String?, //客户名
    val phone: String?, //客户手机
    val projectName: String?, //楼盘名
    val state: String?, //带看人状态
    val viewTime: String?, //带看时间
    val createTime: String?, //带看创建时间
    val reportTime: String?, //报备时间
    val viewOrders: MutableList<GuidePic>?, //照片列表
    val dealType: String?, //成交状态
    val rumNumber: String?, //委托号码
    val remark: String?, //备注
    val viewAccountName: String?, //姓名
    val viewAccountOrg: String?,//组别
    val viewCount: Int, //带看次数
)
