package edu.ralriria.android.entity

// 合同

data class ContractDraftBriefBean(
        var id: String?,
        var state: String?,
        var content: String?,
        var createTime: String?)
