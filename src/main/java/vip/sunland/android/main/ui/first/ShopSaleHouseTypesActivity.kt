/*
 * Shows a refreshable list of shop house-type items loaded by a view model, and opens a detail
 * screen for the tapped item. onCreate binds the layout and sets up the list, then observes the
 * view model's list state. Only after that does it pass the intent extras to setup and trigger the
 * first refresh, so that request runs with its parameters set and its result has an observer. Each
 * result ends the loading indicator, then either replaces the adapter items or shows the error
 * message.
 */
package vip.sunland.android.main.ui.first

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.Activity1stShopSaleHouseTypesBinding
import vip.sunland.android.main.item.HouseTypeShopItem

/**
 * 户型图：商铺在售户型图列表
 */
class ShopSaleHouseTypesActivity : BaseTitleActivity() {
    private val viewModel by viewModels<ShopSaleHouseTypesVm>()

    private lateinit var binding: Activity1stShopSaleHouseTypesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("户型图")

        binding = setDataBindingLayout(R.layout.activity_1st_shop_sale_house_types) as Activity1stShopSaleHouseTypesBinding
        binding.lifecycleOwner = this

        // Opaque light-gray dividers, inset 16dp from each side, converted to pixels for the
        // current screen density.
        binding.crv.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(0xffeeeeee.toInt())
                .margin(ViewKnife.dip2px(16f), ViewKnife.dip2px(16f))
            .build())

        binding.crv.setEventListener(object : SimpleEventListener(){
            override fun onRefreshData() {
                viewModel.requestData()
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                val item = adapter.getItem(position) as HouseTypeShopItem
                val intent = Intent(mThis, HouseTypeDetailActivity::class.java)
                // The detail screen receives a one-element list holding only this item's data.
                intent.putParcelableArrayListExtra("data", arrayListOf(item.data))
                startActivity(intent)
            }
        })
        binding.vm = this.viewModel

        viewModel.houseTypesList.observe(this, Observer { listState ->
            binding.crv.endRefreshOrLoadMore()
            if (listState.isSucceed){
                val items = listState.data()
                binding.crv.adapter.items = items
                binding.crv.adapter.notifyDataSetChanged()

                // The adapter is still updated first, so an empty result clears any old rows
                // before the empty state shows.
                if (items.isEmpty()){
                    RvHelper.handleEmpty(binding.crv, false)
                }
            }else{
                RvHelper.handleError(binding.crv, false, listState.throwableMsg)
            }
        })

        val index1 = intent.getStringExtra("one")
        // When "two" is missing, it falls back to three zeros; any supplied array needs at least
        // three elements, since indices 0 to 2 are read.
        val index2 = intent.getIntArrayExtra("two")?: intArrayOf(0, 0, 0)
        val index3 = intent.getStringExtra("three")
        viewModel.setup(index1, index3, index2[0], index2[1], index2[2])
        // This runs after setup, so the first load uses the extras.
        binding.crv.requestRefresh()
    }
}
