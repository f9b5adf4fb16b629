/*
 * Holds filter criteria for a contract request and compares by value over all six properties, so
 * instances with equal fields are equal and hash alike.
 */
package vip.sunland.android.main.ui.contract

class CjReqParam(
    var level: String? = null,
    var dealProperty: String? = null,
    var dealType: String? = null,
    var propertyTypes: List<String?>? = null,
    var wfState: String? = null,
    var date: Pair<String?, String?> = null to null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CjReqParam) return false

        if (level != other.level) return false
        if (dealProperty != other.dealProperty) return false
        if (dealType != other.dealType) return false
        if (propertyTypes != other.propertyTypes) return false
        if (wfState != other.wfState) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Folds the fields together with a multiplier of 31 and counts null as 0. With all defaults
     * every term, including the (null, null) date, is 0, so the result is 0. Because the
     * properties are vars, changing one after the object is used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = level?.hashCode() ?: 0
        result = 31 * result + (dealProperty?.hashCode() ?: 0)
        result = 31 * result + (dealType?.hashCode() ?: 0)
        result = 31 * result + (propertyTypes?.hashCode() ?: 0)
        result = 31 * result + (wfState?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "CjReqParam(level=$level, dealProperty=$dealProperty, dealType=$dealType, " +
                "propertyTypes=$propertyTypes, wfState=$wfState, date=$date)"
    }
}
