/*
 * Models a work-performance result: summary totals kept as nullable strings, plus an optional list
 * of per-contract records. Each ContractInfo builds a display label from its own fields and caches
 * it.
 */
package edu.ralriria.android.entity

/**
 * 工作业绩
 */
data class WorkResultBean(
    val tradeCount: String?,//成交笔数
    val performance: String?,//成交业绩
    val receiveCommission: String?,//已领佣金
    val incomeCommission: String?,//已打款佣金
    val unReceiptedCommission: String?,//未打款佣金
    val details: List<ContractInfo>?
        ) {

    data class ContractInfo(
        val project: String?,//项目名称
        val turnoverTime: String?,//成交日期
        val rumNumber: String?,//成交编号
        val receiveCommission: String?,//已领佣金
        val incomeCommission: String?,//已回款佣金
        val unReceiptedCommission: String?,//未回款佣金
        val isNoneSigner: Boolean?//是否是无签成交
                       ) {
        var projectDesc: String? = null
            get() {
                // The label is built only while the field is null and then reused, so assigning
                // null forces a rebuild on the next read.
                if (field == null) {
                    var txt = ""
                    project?.let {
                        txt += it + " "
                    }
                    rumNumber?.let {
                        txt += it + " "
                    }
                    // The suffix is added only when the flag is true. For example, project A,
                    // number 7 and true give "A 7 (合作成交)".
                    isNoneSigner?.takeIf { it }?.let {
                        txt += ("(合作成交)")
                    }
                    field = txt
                }
                return field
            }
    }
}
