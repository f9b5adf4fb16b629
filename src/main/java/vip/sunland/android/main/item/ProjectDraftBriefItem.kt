/*
 * List item for a publish draft brief. Its data may be null, so bindings reading it have to handle
 * a missing draft.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.PublishDraftBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class ProjectDraftBriefItem(
    val data: PublishDraftBean?
) : BaseItem() {

    override fun getLayout() = R.layout.item_publish_draft_brief

}
