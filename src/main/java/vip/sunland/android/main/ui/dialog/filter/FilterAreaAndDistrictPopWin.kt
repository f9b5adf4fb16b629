/*
 * Holds the area list and the district list of the chosen area, each shown with a placeholder "不限"
 * row at index 0, and tracks the chosen rows by position. show loads both managers' data together.
 * fill then adds the placeholder area, moves the positions onto the former codes and draws both
 * lists. An area tap resets the district to 不限 and redraws the districts for the new area, while a
 * district tap only moves the district selection. 确定 turns the positions back into objects for the
 * callback.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import edu.ralriria.android.base.BasePopWindow
import edu.ralriria.android.entity.table.Area
import edu.ralriria.android.entity.table.ShoppingDistrict
import edu.ralriria.android.items.ListItem
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.util.ShoppingDistrictManager
import edu.ralriria.android.rx.RxAutoDispose
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import io.reactivex.Single

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.LayoutFilterPopAreasAndDistrictsBinding

/**
 * Popup to filter by area and, within it, by shopping district. Each list starts with "不限"
 * (code 0). The rows of the former codes start selected; "确定" reports the selected area and
 * district, "重置" goes back to "不限". With hideDistrict only the areas are shown and the
 * district is reported as null.
 */
class FilterAreaAndDistrictPopWin(
    context: Context,
    private val formerAreaCode: Int,
    private val formerDistrictCode: Int,
    private val hideDistrict: Boolean
) : BasePopWindow(context) {

    private lateinit var binding: LayoutFilterPopAreasAndDistrictsBinding
    private val areaAdapter = BaseAdapter()
    private val districtAdapter = BaseAdapter()

    /**
     * After fill, index 0 holds the Area(0, "不限") placeholder. Before the data arrives the list is
     * empty.
     */
    private val areas = mutableListOf<Area>()
    private var districts: List<ShoppingDistrict> = emptyList()
    /**
     * areaPos indexes areas directly. districtPos counts the 不限 row, so it is one more than the
     * matching index into districts.
     */
    private var areaPos = 0
    private var districtPos = 0

    private var onSelectedCallback: ((area: Area?, district: ShoppingDistrict?) -> Unit)? = null

    fun setOnSelectedCallback(callback: (area: Area?, district: ShoppingDistrict?) -> Unit) {
        onSelectedCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_filter_pop_areas_and_districts, container, false)
        binding.setShowAreaOnly(hideDistrict)
        binding.areaRv.adapter = areaAdapter
        binding.districtRv.adapter = districtAdapter
        areaAdapter.setOnItemClickListener { position ->
            if (position != areaPos) {
                areaPos = position
                districtPos = 0
                showAreas()
                showDistricts()
            }
        }
        districtAdapter.setOnItemClickListener { position ->
            districtPos = position
            showDistricts()
        }
        binding.resetTv.setOnClickListener {
            areaPos = 0
            districtPos = 0
            showAreas()
            showDistricts()
        }
        binding.okTv.setOnClickListener {
            // getOrNull gives null only if nothing was loaded. Otherwise area 0 is the placeholder
            // object itself, not null.
            val area = areas.getOrNull(areaPos)
            // Row 0 of the districts is "不限", so district i is row i + 1.
            val district = if (hideDistrict || districtPos == 0) null else districts.getOrNull(districtPos - 1)
            onSelectedCallback?.invoke(area, district)
            dismiss()
        }
        return binding.root
    }

    /**
     * The lists fill in once loaded: both come from the managers' caches, which load first when
     * they are empty.
     */
    override fun show(attach: View) {
        super.show(attach)
        // The district result is only waited for, not used, so districtsOf can read the manager
        // afterwards.
        Single.zip(AreaManager.get().asSingle(), ShoppingDistrictManager.get().asSingle()) { a, _ -> a.toList() }
            .compose(SwitchSchedulers.single<List<Area>>())
            .`as`(RxAutoDispose.byView<List<Area>>(attach))
            .subscribe(object : SimpleObserver<List<Area>>() {
                override fun onSucceed(data: List<Area>) {
                    fill(data)
                }

                override fun onFailure(t: Throwable) {
                    // On failure the lists still appear, holding only their 不限 rows.
                    fill(emptyList())
                }
            })
    }

    private fun fill(data: List<Area>) {
        areas.clear()
        areas.add(Area(0, "不限"))
        areas.addAll(data)
        // No match gives -1, which is raised to 0 and selects 不限. A former code of 0 matches the
        // placeholder directly.
        areaPos = areas.indexOfFirst { it.code == formerAreaCode }.coerceAtLeast(0)
        districts = districtsOf(areaPos)
        // The + 1 skips the 不限 row. A former district at index 2 becomes row 3, and a missing code
        // gives -1 + 1 = 0, the 不限 row.
        districtPos = districts.indexOfFirst { it.code == formerDistrictCode } + 1
        showAreas()
        showDistricts()
    }

    private fun districtsOf(pos: Int): List<ShoppingDistrict> =
        if (pos == 0) emptyList() else ShoppingDistrictManager.get().getDistrictsByAreaCode(areas[pos].code)

    private fun showAreas() {
        areaAdapter.items = areas.mapIndexed { i, area -> ListItem(area.name, i == areaPos) }
        areaAdapter.notifyDataSetChanged()
    }

    private fun showDistricts() {
        // Fetched again on every redraw so that districts always belongs to the current area,
        // which the district-index lookup in 确定 relies on.
        districts = districtsOf(areaPos)
        val rows = mutableListOf(ListItem("不限", districtPos == 0))
        districts.forEachIndexed { i, d -> rows.add(ListItem(d.name, districtPos == i + 1)) }
        districtAdapter.items = rows
        districtAdapter.notifyDataSetChanged()
    }
}
