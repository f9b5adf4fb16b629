/*
 * Wraps one MyChannel entry as a list item drawn with the item_my_channel layout.
 */
package vip.sunland.android.main.ui.channel

import edu.ralriria.android.entity.MyChannel
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

/**
 * @Description 渠道
 */
class ChannelItem(val data: MyChannel) : BaseItem() {
    override fun getLayout() = R.layout.item_my_channel
}
