/*
 * List item that shows one poster template bean through the poster template layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.PosterTemplateBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class PosterTemplateItem(
    val data: PosterTemplateBean
) : BaseItem() {

    override fun getLayout() = R.layout.item_poster_template

}
