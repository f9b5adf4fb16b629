/*
 * Inflates this provider's layout with data binding and sends each bound node to one of two hooks.
 * A CollectionSrc node goes to convertSrc, with its type argument taken as T. Any other node goes
 * to the typed convert overload. Both hooks do nothing unless a subclass overrides them.
 */
package vip.sunland.android.main.ui.collection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class AbsBindingProvider<DB : ViewDataBinding, T> : BaseNodeProvider() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding =
            DataBindingUtil.inflate<DB>(LayoutInflater.from(context), layoutId, parent, false)
        return BaseDataBindingHolder<DB>(binding.root)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is CollectionSrc<*>) {
            convertSrc(helper as BaseDataBindingHolder<DB>, item as CollectionSrc<T>)
        } else {
            convert(helper as BaseDataBindingHolder<DB>, item)
        }
    }

    open fun convert(helper: BaseDataBindingHolder<DB>, item: BaseNode) {}
    open fun convertSrc(helper: BaseDataBindingHolder<DB>, item: CollectionSrc<T>) {}
}
