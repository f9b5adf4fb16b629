/*
 * Rebuilds the adapter's image rows from a list of path strings each time the observed value
 * changes. Each row's delete action calls the activity's view model with the flag true.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.Observer
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem

class ImageListObserver1<T>(private val adapter: BaseAdapter, private val activity: CreateSecProjectActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = mutableListOf<BaseAdapter.IItem>()
        (t as List<String>).forEach {
            val almsItem = ImageAttachItem(it, object : ImageAttachItem.DeleteListener {
                override fun onDelete(item: ImageAttachItem) {
                    // The true flag is the only difference from ImageListObserver2, which passes
                    // false.
                    activity.vm.deleteImage(true, item.path)
                }
            })
            list.add(almsItem)
        }

        // An upload slot is added only while fewer than 15 images are listed. For example, 14
        // paths give 15 rows, and 15 paths give 15 rows with no slot.
        if (list.size < 15) {
            val uploadItem = AttachUploadItem(false)
            list.add(uploadItem)
        }

        adapter.setItems(list)
        adapter.notifyDataSetChanged()
    }
}
