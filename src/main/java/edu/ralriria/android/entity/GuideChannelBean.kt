package edu.ralriria.android.entity

/**
 * 带看渠道
 */
data class GuideChannelBean(
    val id: String?, //带看id
    val channelName: String?, //渠道名称
    val createTime: String?, //创建时间
    val customerCount: Int?, //客户数量
    val customerName: String?, //客户名称
    val phone: String?, //客户手机
    val projectName: String?, //带看楼盘
    val viewTime: String?, //带看时间
    val viewAccountName: String?, //带看人
    val viewAccountOrg: String?, //带看人组别
    val viewOrders: MutableList<GuidePic>?, //带看图片列表
)
