/*
 * Shows property projects on a Baidu map, with tabs for property type, a filter panel and a search
 * entry. onCreate sets up the views and map, wires the view models, then asks for the device
 * location. The location result centres the map and triggers a data request, and the data result
 * draws one round marker per area. Each area marker is built from that area's list of ProjectMap
 * entries. Zoom changes and marker clicks switch between area markers and per-project markers,
 * using canAutoTransform and lastZoom to keep an expanded area from being redrawn straight away.
 */
package vip.sunland.android.main.ui.first

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.android.material.tabs.TabLayout

import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.ktx.d
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.ktx.marginLR
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife

import java.lang.reflect.Proxy

import kotlin.math.min

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityFirstMapSourcesBinding
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.second.ProjectMap

class FirstMapSourcesActivity : BaseActivity() {

    /**
     * Assigned in onCreate before bindVm and initBaiDuMap read it, so those must run after
     * setContentView.
     */
    private lateinit var binding: ActivityFirstMapSourcesBinding
    private val filterViewModel: FirstFilterViewModel by viewModels()
    /**
     * Created lazily on first use through the base class's bindViewModel; the first use is in
     * bindVm.
     */
    private val viewModel: FirstMapSrcViewModel by lazy { bindViewModel(FirstMapSrcViewModel::class.java) }

    // 判断缩放的结果在当前的地图中所对应的视图

    private lateinit var baiduMap: BaiduMap
    /**
     * When false, zoom-driven redraws in onMapStatusChangeFinish are skipped. It is cleared by
     * tapping an area marker and set again once the zoom level changes.
     */
    private var canAutoTransform = true
    /**
     * The zoom recorded while auto redraws are off; null means nothing has been recorded since the
     * last area expansion.
     */
    private var lastZoom: Float? = null
    /**
     * Defaults to SELL, and bindVm only accepts SELL from the intent, so it stays SELL on every
     * path shown here.
     */
    private var dealType: String = DealType.SELL.type
    private var propertyType: String = "Business"

    /**
     * Reads the intent extras, hands the deal and property types to the view model, and registers
     * the observers for location and data results.
     */
    private fun bindVm() {
        intent.getStringExtra("one")?.let {
            if (it == DealType.SELL.type) {
                dealType = it
            }
        }
        // Only the three known property types are accepted; any other value or a missing extra
        // keeps "Business".
        intent.getStringExtra("two")?.let {
            if (it == "Business" ||
                it == "Office" ||
                it == "Dwelling"
            ) {
                propertyType = it
            }
        }

        binding.filterVm = filterViewModel
        viewModel.setup(dealType, propertyType)

        // The filter view model gets viewModel's req object, and its filter callback is routed
        // back into viewModel, so filter changes reach the same request.
        filterViewModel.setupReq(viewModel.req)
        filterViewModel.onFilterCallback = { viewModel.onFilterTriggered(it) }

        viewModel.apply {
            locCallback.observe(this@FirstMapSourcesActivity, Observer {
                val builder = MapStatus.Builder()
                // Centres on the reported location at zoom 10. That is below 13.3, so a later
                // status-change event keeps the area-level markers.
                builder.target(LatLng(it.latitude, it.longitude)).zoom(10F)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                viewModel.requestData()
            })

            // Every data result, success or failure, ends the loading state shown in onCreate or
            // triggered by a request.
            dataCallback.observe(this@FirstMapSourcesActivity, Observer {
                hideLoading()
                if (it.isSucceed) {
                    // The old overlays are cleared before the empty check, so an empty result
                    // leaves a blank map behind the empty state.
                    baiduMap.clear()
                    val data = it.data()
                    if (data.isNullOrEmpty()) {
                        binding.statefulLayout.toEmpty()
                        return@Observer
                    } else {
                        binding.statefulLayout.toNormal()
                    }
                    // Each value list becomes one area marker. The cast back to MarkerOptions
                    // holds because createTotalView always returns MarkerOptions, and the camera
                    // is then fitted around all area positions.
                    data!!.values.map {
                        createTotalView(it)
                    }.let {
                        baiduMap.addOverlays(it)
                        moveToCenter(it.map { it as MarkerOptions }.map { it.position })
                    }
                } else {
                    ToastUtils.shortToast(it.throwableMsg)
                }
            })
        }
    }

    /**
     * The MapView gets the activity's lifecycle calls: resume after super, pause and destroy
     * before super.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_map_sources)
        binding.lifecycleOwner = this
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        // Tab labels are matched by text in onTabSelected, so renaming a tab here changes which
        // property type it maps to.
        binding.tabLayout.apply {
            addTab(newTab().setText("商铺"))
            addTab(newTab().setText("写字楼"))
            addTab(newTab().setText("住宅"))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                override fun onTabSelected(p0: TabLayout.Tab) {
                    // Any label other than the first two falls through to "Dwelling".
                    propertyType = when (p0.text) {
                        "商铺" -> "Business"
                        "写字楼" -> "Office"
                        else -> "Dwelling"
                    }
                    // The filter is updated before the request so the new property type is in
                    // place when data is fetched.
                    filterViewModel.updatePropertyType(dealType, propertyType)
                    viewModel.requestData()
                }
            })
        }
        binding.searchBtn.setOnClickListener {
            // The tapped view is the shared element under "sharedElementName"; SearchActivity must
            // use the same name for the transition to run.
            val make = ActivityOptionsCompat.makeSceneTransitionAnimation(this, it,
                "sharedElementName"
            )
            startActivity(Intent(this, SearchActivity::class.java).putExtra("one", SearchType.SECOND),
                make.toBundle()
            )
        }

        val map = binding.mapView
        // 拿到地图对象
        baiduMap = map.map
        map.showScaleControl(false)
        map.showZoomControls(false)
        // Hides the map view's second child, but only when that child is an ImageView.
        val viewById = map.getChildAt(1)
        if (viewById is ImageView) {
            viewById.visibility = View.INVISIBLE
        }

        initBaiDuMap()

        bindVm()

        // Loading stays visible until dataCallback fires, which only happens after locCallback
        // calls requestData.
        showLoading()
        viewModel.reqLoc()
    }

    /**
     * Fits the camera so that every given point lies inside a w by h area, 300dp square by
     * default. Callers always pass at least one point.
     */
    private fun moveToCenter(
        latLngs: List<LatLng>,
        w: Int = getDp(300),
        h: Int = getDp(300)
    ) {
        val build = LatLngBounds.Builder().include(latLngs).build()
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(build, w, h)
        )
    }

    /**
     * Fixes the map to a flat, north-up normal view, then installs the zoom and marker-click
     * listeners.
     */
    private fun initBaiDuMap() {
        baiduMap.apply {
            mapType = BaiduMap.MAP_TYPE_NORMAL
            setCompassEnable(false)
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isOverlookingGesturesEnabled = false
            isMyLocationEnabled = false
            setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
                // 毫无营养的地图callback回调, 用Proxy处理一下
                private val delegate: BaiduMap.OnMapStatusChangeListener =
                    Proxy.newProxyInstance(
                        BaiduMap.OnMapStatusChangeListener::class.java.classLoader,
                        arrayOf(BaiduMap.OnMapStatusChangeListener::class.java)
                    ) { _, _, _ -> } as BaiduMap.OnMapStatusChangeListener

                override fun onMapStatusChangeFinish(p: MapStatus) {
                    "zoom: ${p.zoom}".d()
                    // Example: after an area is expanded, lastZoom is null, so the first finish
                    // event (from moveToCenter's animation) only records a zoom such as 16.2.
                    // Panning at 16.2 keeps redraws off, and pinching to 12 turns them back on.
                    if (lastZoom != null && lastZoom != p.zoom) {
                        canAutoTransform = true
                    }
                    if (!canAutoTransform) {
                        lastZoom = p.zoom
                        return
                    }

                    val data = viewModel.dataCallback.getData()
                    // Zoom 15 or more shows every project from every area, not just one area. Zoom
                    // 13.3 or less shows area markers. Between the two, the current overlays are
                    // kept.
                    when {
                        data == null -> return
                        p.zoom >= 15f -> {
                            baiduMap.clear()
                            val map = data.values.flatten().map {
                                createSpecificView(it)
                            }
                            baiduMap.addOverlays(map)
                        }

                        p.zoom <= 13.3f -> {
                            baiduMap.clear()
                            val firstMapSources = data.values.map {
                                createTotalView(it)
                            }
                            baiduMap.addOverlays(firstMapSources)
                        }
                    }
                }

                override fun onMapStatusChange(p0: MapStatus) {
                    delegate.onMapStatusChange(p0)
                }

                override fun onMapStatusChangeStart(p0: MapStatus) {
                    delegate.onMapStatusChangeStart(p0)
                }

                override fun onMapStatusChangeStart(p0: MapStatus, p1: Int) {
                    delegate.onMapStatusChangeStart(p0, p1)
                }
            })
            // The "all" flag in extraInfo tells area markers from project markers. "key" holds the
            // area name for area markers and the project id for project markers.
            setOnMarkerClickListener {
                val all = it.extraInfo.getBoolean("all", false)
                val key = it.extraInfo.getString("key")!!
                if (all) {
                    // 展开该区域下的所有项目
                    canAutoTransform = false
                    lastZoom = null
                    baiduMap.clear()

                    val data = viewModel.dataCallback.getData()!!
                        .get(key)
                    // The map is cleared before this lookup. If no list is stored under the key,
                    // the map stays empty.
                    if (data != null) {
                        moveToCenter(data.map { LatLng(it.lat, it.lng) })
                        val map = data.map {
                            createSpecificView(it)
                        }
                        baiduMap.addOverlays(map)
                    }
                } else {
                    startActivity(
                        Intent(this@FirstMapSourcesActivity, FirstDetailActivity::class.java)
                            .putExtra("extra_params", Project1stExtraParam(key, dealType, propertyType, 0, 0, 0))
                    )
                }
                // Returning true reports the click as handled.
                true
            }
        }
    }

    /**
     * 在data所在的经纬度对应的添加一个所有项目的标记
     */
    private fun createTotalView(data: List<ProjectMap>): OverlayOptions {
        // The marker is placed at the first entry's position and labelled with its area name, so
        // the list must not be empty.
        val pro = data.first()
        // The size grows 2dp per project, capped at 8dp, on a 68dp base. For example, 3 projects
        // give 74dp and 10 projects give 76dp, so the range is 70 to 76dp.
        val i = min(data.size * getDp(2), getDp(8)) + getDp(68)
        val latLng = LatLng(pro.lat, pro.lng)
        val marker = CardView(this@FirstMapSourcesActivity).apply {
            setCardBackgroundColor(ViewKnife.getColor(R.color.colorPrimary))
            // A radius of half the side turns the square card into a circle.
            radius = i / 2f
            elevation = getDp(6).toFloat()
            layoutParams = FrameLayout.LayoutParams(i, i)
            addView(
                LinearLayout(mThis).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                    addView(
                        TextView(mThis).apply {
                            text = pro.areaName
                            textSize = 14f
                            setTextColor(Color.WHITE)
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                    )
                    addView(
                        TextView(mThis).apply {
                            // Shows the number of projects in the area.
                            text = "${data.size}个"
                            textSize = 12f
                            setTextColor(Color.WHITE)
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                    )
                }
            )
        }
        // The view tree is drawn into a bitmap icon, so later changes to these views do not affect
        // the marker.
        return MarkerOptions()
            .position(latLng)
            .icon(
                BitmapDescriptorFactory.fromView(
                    FrameLayout(this@FirstMapSourcesActivity).apply {
                        addView(marker)
                    }
                )
            )
            .clickable(true)
            .yOffset(i / 2)
            .alpha(0.9f)
            .extraInfo(
                Bundle().apply {
                    putBoolean("all", true)
                    // The area name is the key that the click handler uses to look up this area's
                    // projects.
                    putString("key", pro.areaName)
                }
            )
    }

    /**
     * Builds one rounded 35dp-high label per project, as wide as its name plus 8dp margins on each
     * side. The project id is stored as the click key for opening the detail screen.
     */
    private fun createSpecificView(pro: ProjectMap): OverlayOptions {
        val marker = CardView(this@FirstMapSourcesActivity).apply {
            setCardBackgroundColor(ViewKnife.getColor(R.color.colorPrimary))
            radius = getDp(12).toFloat()
            elevation = getDp(2).toFloat()
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getDp(35)
            )
            addView(
                LinearLayout(mThis).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                        marginLR(getDp(8))
                    }
                    addView(
                        TextView(mThis).apply {
                            text = pro.name
                            textSize = 15f
                            setTextColor(Color.WHITE)
                        }
                    )
                }
            )
        }
        return MarkerOptions()
            .position(LatLng(pro.lat, pro.lng))
            .icon(
                BitmapDescriptorFactory.fromView(
                    FrameLayout(this@FirstMapSourcesActivity).apply {
                        addView(marker)
                    }
                )
            )
            .clickable(true)
            .extraInfo(
                Bundle().apply {
                    putBoolean("all", false)
                    putString("key", pro.id)
                }
            )
    }
}
