/*
 * Expandable tree node for one collection folder, with a selection flag. The secondary
 * constructors take the name from the bean and set the child count from the given list.
 */
package vip.sunland.android.main.ui.collection

import androidx.databinding.ObservableBoolean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

import edu.ralriria.android.entity.CollectionFolderBean

class CollectionFolder<T>(
    val bean: CollectionFolderBean<T>?,
    val name: String?,
    override val childNode: MutableList<BaseNode>?,
    val childrenCnt: Int
) : BaseExpandNode() {

    constructor(bean: CollectionFolderBean<T>?, childNode: MutableList<BaseNode>?) : this(
        bean,
        bean?.name,
        childNode,
        if (childNode.isNullOrEmpty()) 0 else childNode.size
    )

    constructor(bean: CollectionFolderBean<T>?) : this(bean, bean?.name, null, 0)

    val selected: ObservableBoolean = ObservableBoolean(false)
}
