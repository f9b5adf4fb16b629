/*
 * Holds the query parameters for a paged work-performance request, with each filter left null when
 * unset.
 */
package edu.ralriria.android.entity

/**
 * 工作业绩 请求
 */
class WorkResultReq {
    var key: String? = null //"关键字,String"
    /**
     * Paging starts at page 1 with 10 items per page unless changed.
     */
    var pageIndex: Int = 1 //"当前页,Int"
    var pageSize: Int = 10 //"分页大小,Int"
    var dealProperty: String? = null //"成交类型：0全部,1个人;String"
    var settleWay: String? = null //"结佣方式(0全部,1独家代理,2合作成交,3联合代理,4独家结算);String"
    var orgId: Long? = null //"部门Id;Long"
    /**
     * Multi-select filters use lists of code strings, for example "1" and "3" to select off-plan
     * and lease projects.
     */
    var propertyTypes: MutableList<String>? = null //"项目类型(1期房,2现房,3租赁);List[String]"
    var commissionTo: MutableList<String>? = null //"佣金去向;List[String]"
    var state: String? = null //"成交状态(0全部,1未成交,2已成交已结案,3已成交);String"
    var receiveTimeFrom: String? = null //"领取时间开始时间;String"
    var receiveTimeTo: String? = null //"领取时间结束时间;String"
    var incomeTimeFrom: String? = null //"佣金入账时间开始时间;String"
    var incomeTimeTo: String? = null //"佣金入账时间结束时间;String"
    var received: Boolean? = null //"是否在佣金管理中;Boolean"
}
