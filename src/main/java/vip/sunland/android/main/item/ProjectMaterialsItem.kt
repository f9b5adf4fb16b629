/*
 * Materials item with four tappable areas. Each area reports a fixed index from 0 to 3 to the
 * callback, and the owner decides what each index opens.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemProjectMaterialsBinding

/**
 * 资料的项
 */
class ProjectMaterialsItem(private val callback: (Int) -> Unit) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_project_materials
    }

    override fun afterBinding(b: ViewDataBinding, position: Int) {
        b as ItemProjectMaterialsBinding
        // The indices follow the order ztfy 0, hxt 1, ptt 2, xkt 3. Renumbering them changes what
        // the callback receives.
        b.ztfyLayout.setOnClickListener {
            callback(0)
        }
        b.hxtLayout.setOnClickListener {
            callback(1)
        }
        b.pttLayout.setOnClickListener {
            callback(2)
        }
        b.xktLayout.setOnClickListener {
            callback(3)
        }
    }
}
