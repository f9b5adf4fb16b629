/*
 * List item for one album entry with a name and url. Selected is a var so the selection can be
 * toggled in place.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class ProjectAlbumItem(
    val name: String? = null,
    val url: String?,
    var selected: Boolean = false
) : BaseItem() {

    override fun getLayout() = R.layout.item_project_album

}
