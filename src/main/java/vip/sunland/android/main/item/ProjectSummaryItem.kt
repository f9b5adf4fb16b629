/*
 * Chooses the summary layout for a project from its property types and deal type. The item has no
 * binding logic of its own.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.Project
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType

/**
 * 项目摘要的项
 */
class ProjectSummaryItem(val data: Project) : BaseItem() {
    override fun getLayout(): Int {

        // Business is checked before Office, so a project listing both gets a shop layout. Either
        // type on a lease deal uses the shared lease layout.
        if (data.propertyTypes?.contains("Business") == true) {
            return if (DealType.LEASE.type == data.dealType) {
                R.layout.layout_1st_detail_segment_shop_or_office_lease
            } else {
                R.layout.layout_1st_detail_segment_shop_sale
            }
        }

        if (data.propertyTypes?.contains("Office") == true) {
            return if (DealType.LEASE.type == data.dealType) {
                R.layout.layout_1st_detail_segment_shop_or_office_lease
            } else {
                R.layout.layout_1st_detail_segment_office_sale
            }
        }

        // A null list, or one with neither Business nor Office, falls back to the generic segment.
        return R.layout.layout_1st_detail_segment_others
    }
}
