/*
 * Shows a list of label/value pairs as a two-column grid nested inside one row of an outer list.
 * On each bind it reuses the inner RecyclerView's adapter if one is present, rebuilds the
 * ContractCjXxGridItem cells from dataList and refreshes the whole grid.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import kotlin.Pair
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemContractCjxxGridBinding

class ContractCjXxItem(private val dataList: List<Pair<String, String?>>, val noRadius: Boolean = false) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_contract_cjxx_grid
    }

    override fun afterBinding(b: ViewDataBinding, position: Int) {
        b as ItemContractCjxxGridBinding

        val rv = b.cjxxGridRv
        // The adapter, layout manager and divider are set up once per view, and recycled views
        // keep them, so the divider is not added a second time.
        if (rv.adapter == null) {
            rv.adapter = BaseAdapter()
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            val decoration = GridDividerDecoration.Builder()
                    .setThickness(6.dp)
                    .build()
            rv.addItemDecoration(decoration)
        }
        val adapter = rv.adapter as BaseAdapter
        val subItems = dataList.map { pair ->
            val multi = pair.first == "项目地址" || pair.first == "物业性质"
            ContractCjXxGridItem(pair.first, pair.second, multi)
        }

        adapter.setItems(subItems)
        adapter.notifyDataSetChanged()
    }
}
