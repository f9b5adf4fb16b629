package vip.sunland.android.main.ui.collection

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Leaf node pairing an item of type T with its folder id. childNode is null, so it has no
 * children.
 */
class CollectionSrc<T>(val folderId: String?, val src: T) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
