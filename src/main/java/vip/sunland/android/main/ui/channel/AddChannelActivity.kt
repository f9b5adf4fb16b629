/*
 * Collects a new channel's details and submits them through AddVm. The regions and project types
 * are picked on SelectableActivity, started with request code 1 for regions and 2 for project
 * types. onActivityResult turns the returned list positions back into area codes and type keys
 * through the position maps, stores them in regionCodes and projectTypes, and shows their labels
 * in the clicked field. Submit checks three required fields, then sends the text and the
 * selections; AddVm.callback drives the success or failure hint.
 */
package vip.sunland.android.main.ui.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.Selectable
import edu.ralriria.android.entity.table.Area
import vip.sunland.android.main.util.AreaManager
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.rx.SwitchSchedulers
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityAddMyChannelBinding
import vip.sunland.android.main.ui.SelectableActivity

/**
 * @Description 新增渠道
 */
class AddChannelActivity : BaseTitleActivity() {
    private val vm by lazy { bindViewModel(AddVm::class.java) }
    /**
     * Inflated lazily; its first access is inside onCreate, after super.onCreate.
     */
    private val binding by lazy { setDataBindingLayout(R.layout.activity_add_my_channel) as ActivityAddMyChannelBinding }

    /**
     * Maps a position in the region picker list to its Area. Position 0 is the all-regions entry
     * with code 0, and the map is refilled each time the list is built.
     */
    private val regionMap = SparseArray<Area>()
    /**
     * Shares its indices 0–3 with projectTypeDescMap: one gives the key sent to the server, the
     * other the label shown.
     */
    private val projectTypeIndexMap = SparseArray<String>().apply {
        put(0, "TertiaryIndustry")
        put(1, "Dwelling")
        put(2, "Business")
        put(3, "SecondHand")
    }
    private val projectTypeDescMap = SparseArray<String>().apply {
        put(0, "三产")
        put(1, "住宅")
        put(2, "商业")
        put(3, "二手")
    }
    /**
     * Chosen area codes; a single 0 means all regions.
     */
    private val regionCodes = ArrayList<Int>()
    private val projectTypes = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.zgqy.setOnClickListener {
            // An empty area list is filtered out, so the Maybe completes without a value and no
            // picker opens.
            AreaManager.get().asSingle()
                .filter { it.isNotEmpty() }
                .map { areas ->
                    regionMap.put(0, Area(0, "所有区域"))
                    val selectables = ArrayList<Selectable<Any>>()
                    val selectable = Selectable<Any>("所有区域")
                    selectables.add(selectable)
                    // When all regions are chosen, only the first entry is checked and every real
                    // region is left unchecked.
                    val all = regionCodes.contains(0)
                    if (all) {
                        selectables[0].selected = true
                    }
                    areas.forEachIndexed { index, region ->
                        regionMap.put(index + 1, region)
                        Selectable<Any>(region.name).apply {
                            if (!all) {
                                selected = regionCodes.contains(region.code)
                            }
                            selectables.add(this)
                        }
                    }
                    selectables
                }
                .compose(SwitchSchedulers.maybe())
                .subscribe(RegionListObserver(this))
        }
        binding.zgxml.setOnClickListener {
            val selectables = ArrayList<Selectable<Any>>()
            (0 until  projectTypeIndexMap.size()).forEach {
                Selectable<Any>(projectTypeDescMap[it]).apply {
                    selected = projectTypes.contains(projectTypeIndexMap[it])
                    selectables.add(this)
                }
            }
            SelectableActivity.startForResult(this, 2, "主攻项目类", selectables)
        }
        binding.submit.setOnClickListener {
            // Checked in order, and only the first missing required field is hinted; address,
            // scale and remark may be empty.
            when {
                binding.qdgs.text.isNullOrEmpty() -> {
                    QMUtil.infoHint("请填写渠道公司").observe(this, NoOpBooleanObserver())
                }
                binding.fzr.text.isNullOrEmpty() -> {
                    QMUtil.infoHint("请填写负责人").observe(this, NoOpBooleanObserver())
                }
                binding.lxdh.text.isNullOrEmpty() -> {
                    QMUtil.infoHint("请填写联系电话").observe(this, NoOpBooleanObserver())
                }
                else -> {
                    showLoading()
                    vm.submit(
                        binding.qdgs.text.toString(),
                        binding.fzr.text.toString(),
                        binding.lxdh.text.toString(),
                        binding.dz.text.toString(),
                        binding.gsgm.text.toString(),
                        regionCodes,
                        projectTypes,
                        binding.remarkEt.text.toString()
                    )
                }
            }
        }
        // Hides the loading shown at submit. Only success closes the screen, through
        // SubmitSucceededObserver.
        vm.callback.observe(this, Observer {
            hideLoading()
            if (it.isSucceed) {
                QMUtil.successHint("提交成功").observe(this, SubmitSucceededObserver(this))
            } else {
                QMUtil.failHint(it.throwableMsg).observe(this, NoOpBooleanObserver())
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // Positions chosen in the picker, not codes.
        val index = data.getIntegerArrayListExtra("one")
        if (index.isNullOrEmpty()) {
            return
        }
        when (requestCode) {
            1 -> {
                regionCodes.clear()
                var regionTxt = ""
                // If the all-regions entry comes first, any other positions are ignored and only
                // code 0 is kept.
                if (index[0] == 0) {
                    regionCodes.add(0)
                    regionTxt = regionMap[0].name
                } else {
                    index.forEach {
                        // Relies on regionMap from the last list build; e.g. positions [1, 3] give
                        // the codes of the first and third loaded areas.
                        regionCodes.add(regionMap[it].code)
                        regionTxt += regionMap[it].name + "，"
                    }
                    regionTxt = regionTxt.removeSuffix("，")
                }
                binding.zgqy.setText(regionTxt)
            }
            2 -> {
                projectTypes.clear()
                var typeTxt = ""
                index.forEach {
                    // E.g. positions [1, 3] store "Dwelling" and "SecondHand" and show their two
                    // labels joined by a full-width comma.
                    projectTypes.add(projectTypeIndexMap[it])
                    typeTxt += projectTypeDescMap[it] + "，"
                }
                typeTxt = typeTxt.removeSuffix("，")
                binding.zgxml.setText(typeTxt)
            }
        }
    }
}
