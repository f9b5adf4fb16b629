/*
 * List item that shows one message bean through the message layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.MessageBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class MessageItem(
    val data: MessageBean
) : BaseItem() {
    override fun getLayout() = R.layout.item_message
}
