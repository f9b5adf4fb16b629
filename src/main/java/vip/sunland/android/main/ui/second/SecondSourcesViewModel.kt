/*
 * Keeps the property type chosen for lease and for sell separately, both starting at "Business".
 * Any deal type other than lease updates the sell value.
 */
package vip.sunland.android.main.ui.second

import androidx.lifecycle.ViewModel

import vip.sunland.android.main.constant.DealType

class SecondSourcesViewModel : ViewModel() {
    // 租赁场景的物业类型
    var selectedLeasePropertyType = "Business"
        private set
    // 出售场景的物业类型
    var selectedSellPropertyType = "Business"
        private set

    fun updatePropertyTypeByDealType(dealType: String, newPropertyType: String) {
        if (dealType == DealType.LEASE.type) {
            selectedLeasePropertyType = newPropertyType
        } else {
            selectedSellPropertyType = newPropertyType
        }
    }
}
