/*
 * Holds a single contract's data as a flat set of mutable, nullable properties covering the
 * customer, the owner, the signer, pricing and status. Almost every value, including ages, prices
 * and times, is kept as a String, so any parsing or formatting is left to the code that uses it.
 */
package edu.ralriria.android.entity

/**
 * Every parameter defaults to null, so ContractInfo() gives an empty record that callers fill in
 * field by field; propertyTypes and attachments are the only list-valued fields.
 */
class ContractInfo(

    var id: String? = null,
    var creatorId: String? = null,
    var area: String? = null,
    var customerAddress: String? = null,
    var customerAge: String? = null,
    var customerIdNum: String? = null,
    var customerName: String? = null,
    var customerPhone: String? = null,
    var customerProfession: String? = null,
    var customerSource: String? = null,
    var no: String? = null,
    var areaCode: String? = null,
    var dealProperty: String? = null,
    var dealType: String? = null,
    var sourceCode: String? = null,
    var discountBrokerageAmount: String? = null,
    var outsideAmount: String? = null,
    var houseType: String? = null,
    var level: String? = null,
    var ownerIdNum: String? = null,
    var ownerName: String? = null,
    var ownerPhone: String? = null,
    var paymentType: String? = null,
    var performanceToId: String? = null,
    var performanceToName: String? = null,
    var price: String? = null,
    var project: String? = null,
    var projectLocation: String? = null,
    var propertyTypes: List<String>? = null,
    var purchasePurpose: String? = null,
    var receivableWay: String? = null,
    var remark: String? = null,
    var rent: String? = null,
    var rumNumber: String? = null,
    var signerId: String? = null,
    var signerName: String? = null,
    var signerOrg: String? = null,
    var signerOrgId: String? = null,
    var totalPrice: String? = null,
    var turnoverTime: String? = null,
    var state: String? = null,
    var wfState: String? = null,
    var createTime: String? = null,

    var contractSignerType: String? = null,

    var attachments: List<PicAttachment>? = null
)
