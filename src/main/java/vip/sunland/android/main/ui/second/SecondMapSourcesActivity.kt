/*
 * Shows second-hand property listings on a Baidu map, switching between one circular marker per
 * area and one label marker per project. onCreate builds the tabs and the map, binds both view
 * models, then asks for a location. The location callback centres the map and requests data, and
 * the data callback draws area markers and fits them on screen. Finished map moves swap the marker
 * set by zoom level, unless an area was just expanded. Clicking an area marker expands it into its
 * projects, and clicking a project marker opens its detail screen.
 */
package vip.sunland.android.main.ui.second

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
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
import edu.ralriria.android.ktx.d
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.ktx.marginLR
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivitySecondMapSourcesBinding
import vip.sunland.android.main.ui.SearchActivity

class SecondMapSourcesActivity : BaseActivity() {
  private lateinit var binding: ActivitySecondMapSourcesBinding

  private lateinit var baiduMap: BaiduMap

  private val filterViewModel by viewModels<SecondFilterViewModel>()
  private val viewModel by lazy { bindViewModel(SecondMapSrcViewModel::class.java) }

  /**
   * When false, finished map moves leave the markers alone. A click on an area marker clears it so
   * the expanded projects stay shown, and it turns true again only once a finished move reports a
   * zoom different from lastZoom.
   */
  private var canAutoTransform = true
  /**
   * Reset to null on an area click, so the first finished move after that (the fit animation) only
   * records its zoom and cannot re-enable auto switching.
   */
  private var lastZoom: Float? = null
  /**
   * Defaults used when the launching intent carries no "one" or "two" extra; bindVm may overwrite
   * both before setup.
   */
  private var dealType: String = DealType.LEASE.type
  private var propertyType: String = "Business"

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

    binding = DataBindingUtil.setContentView(this, R.layout.activity_second_map_sources)
    binding.lifecycleOwner = this

    binding.goBackBtn.setOnClickListener { onBackPressed() }

    binding.tabLayout.run {
      addTab(this.newTab().setText("商铺"))
      addTab(this.newTab().setText("写字楼"))
      addTab(this.newTab().setText("住宅"))
      addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
          // Any label other than the first two maps to "Dwelling".
          propertyType = when (tab.text) {
            "商铺" -> "Business"
            "写字楼" -> "Office"
            else -> "Dwelling"
          }
          // The filter is updated before the request so the new property type is used.
          filterViewModel.updatePropertyType(propertyType)
          viewModel.requestData()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
      })
    }

    binding.searchBtn.setOnClickListener {
      val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName")
      startActivity(Intent(this, SearchActivity::class.java).putExtra("one", SearchType.SECOND), options.toBundle())
    }
    binding.filterMoreTv.setOnClickListener {
      filterViewModel.onFilterMoreClicked(it, supportFragmentManager)
    }

    binding.mapView.run {
      showScaleControl(false)
      showZoomControls(false)
      // Hides the map logo
      val childAt = getChildAt(1)
      if (childAt is ImageView)
        childAt.visibility = View.INVISIBLE
      baiduMap = this.map
    }
    initBaiDuMap()

    bindVm()

    // The loading state lasts until dataCallback fires, which happens after reqLoc leads to
    // locCallback and then to requestData.
    showLoading()
    viewModel.reqLoc()
  }

  private fun bindVm() {
    intent.getStringExtra("one")?.let { dealType = it }
    // Only the three known property types are accepted; any other "two" value keeps the current
    // propertyType.
    intent.getStringExtra("two")?.takeIf { it == "Business" || it == "Office" || it == "Dwelling" }?.let { propertyType = it }

    try {
      // TabLayout already selected the first added tab, so index 0 fires no callback. Indexes 1
      // and 2 fire onTabSelected, which updates the filter and requests data.
      binding.tabLayout.getTabAt(
        when (propertyType) {
          "Office" -> 1
          "Dwelling" -> 2
          else -> 0
        }
      )?.select()
    } catch (e: Exception) {
      e.printStackTrace()
    }

    binding.filterVm = filterViewModel

    viewModel.setup(dealType, propertyType)
    filterViewModel.run {
      setupReq(viewModel.req)
      // Filter changes made in the filter UI are forwarded to the map view model.
      onFilterCallback = { viewModel.onFilterTriggered(it) }
    }
    viewModel.locCallback.observe(this, Observer {
      val ms = MapStatus.Builder()
      // Each new location animates to zoom 10, which is below 13.3, so the area marker view
      // applies, and then data for it is requested.
      ms.target(LatLng(it.latitude, it.longitude)).zoom(10f)
      baiduMap.animateMapStatus(
        MapStatusUpdateFactory.newMapStatus(ms.build())
      )
      viewModel.requestData()
    })
    viewModel.dataCallback.observe(this, Observer {
      hideLoading()
      // A successful result replaces all overlays. An empty or null result shows the empty state
      // and returns before any marker is added.
      if (it.isSucceed) {
        baiduMap.clear()
        val data = it.data()
        if (data == null || data.isEmpty())
          binding.statefulLayout.toEmpty()
        else
          binding.statefulLayout.toNormal()

        (data?.takeIf { it.isNotEmpty() } ?: return@Observer)
          .map { (_, value) -> createTotalView(value) }
          .apply { baiduMap.addOverlays(this) }
          .map { marker -> marker as MarkerOptions }
          .map(MarkerOptions::getPosition)
          .run { moveToCenter(this) }
      } else {
        ToastUtils.shortToast(it.throwableMsg)
      }
    })
  }

  /**
   * Builds the bounds of every point and animates the map to fit them. The 300dp width and height
   * are passed to newLatLngBounds as the size of the area to fit into.
   */
  private fun moveToCenter(list: List<LatLng>, w: Int = 300.dp, h: Int = 300.dp) {
    LatLngBounds.Builder()
      .include(list)
      .build()
      .run {
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(this, w, h)
        baiduMap.animateMapStatus(mapStatusUpdate)
      }

  }

  private fun initBaiDuMap() {
    baiduMap.run {
      mapType = BaiduMap.MAP_TYPE_NORMAL
      setCompassEnable(false)
      uiSettings.isRotateGesturesEnabled = false
      uiSettings.isOverlookingGesturesEnabled = false
      isMyLocationEnabled = false

      setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
        override fun onMapStatusChangeFinish(p0: MapStatus) {
          "zoom: ${p0.zoom}".d()
          p0.run {
            // Example: an area click fits the map and that move ends at zoom 12, which is only
            // recorded. If the user then pinches to 15.5, the zoom differs, auto switching
            // resumes, and project markers are drawn.
            if (lastZoom != null && lastZoom != zoom) canAutoTransform = true
            if (!canAutoTransform) {
              lastZoom = zoom
              return@run
            }

            // Zoomed in: one marker per project; zoomed out: one marker per area
            viewModel.dataCallback.getData()?.run {
              // At zoom 15 or more every project gets its own marker; at 13.3 or less markers are
              // grouped per area. Between the two thresholds the current markers are kept.
              if (zoom >= 15f) {
                baiduMap.clear()
                this.values
                  .flatten()
                  .map { createSpecificView(it) }
                  .apply { baiduMap.addOverlays(this) }
              } else if (zoom <= 13.3f) {
                baiduMap.clear()
                this
                  .map { (_, value) -> createTotalView(value) }
                  .apply { baiduMap.addOverlays(this) }
              }
            }
          }
        }

        override fun onMapStatusChangeStart(p0: MapStatus?) {
        }

        override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
        }

        override fun onMapStatusChange(p0: MapStatus?) {
        }
      })
      setOnMarkerClickListener {
        // The "all" flag tells an area marker (true) from a project marker (false). The key holds
        // the area name or the project id to match.
        val all = it.extraInfo.getBoolean("all", false)
        val key = it.extraInfo.getString("key")!!
        if (all) {
          canAutoTransform = false
          lastZoom = null
          baiduMap.clear()
          // Looks up the clicked area's projects by the area name stored in the marker. The map is
          // then fitted to them and their project markers are drawn.
          viewModel.dataCallback.getData()!![key]
            ?.also { list ->
              moveToCenter(list.map { pm ->
                LatLng(pm.lat, pm.lng)
              })
            }
            ?.map { createSpecificView(it) }
            ?.apply { baiduMap.addOverlays(this) }
        } else {
          // Project markers open the detail screen with the project id as the "one" extra.
          startActivity(Intent(this@SecondMapSourcesActivity, SecondDetailActivity::class.java).putExtra("one", key))
        }
        // Returning true marks the click as handled.
        true
      }
    }
  }

  /**
   * Builds one round marker for a group. Its position and label come from the group's first item,
   * and its count is the group size. first() needs a non-empty list.
   */
  private fun createTotalView(dataList: List<ProjectMap>): OverlayOptions {
    val first = dataList.first()
    // The diameter grows by 2dp per item, capped at 8dp extra. Example: 3 items give 68 + 6 =
    // 74dp, and 10 items give 68 + 8 = 76dp.
    val chooseSize = 68.dp + ((2.dp) * dataList.size).coerceAtMost(8.dp)
    LatLng(first.lat, first.lng)
      .run {
        val cardView = CardView(this@SecondMapSourcesActivity).apply {
          setCardBackgroundColor(ViewKnife.getColor(R.color.colorPrimary))
          radius = chooseSize / 2f
          elevation = 6.dp.toFloat()
          layoutParams = FrameLayout.LayoutParams(chooseSize, chooseSize)
          val wrapper = LinearLayout(mThis).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
          }
          addView(wrapper, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also { it.gravity = Gravity.CENTER })

          wrapper.addView(
            TextView(mThis).apply {
              text = first.areaName
              textSize = 14f
              setTextColor(Color.WHITE)
            },
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { it.gravity = Gravity.CENTER_HORIZONTAL }
          )
          wrapper.addView(
            TextView(mThis).apply {
              text = "${dataList.size}个"
              textSize = 12f
              setTextColor(Color.WHITE)
            },
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { it.gravity = Gravity.CENTER_HORIZONTAL }
          )
        }
        // The card sits in a FrameLayout so its fixed layout params apply when fromView renders
        // the icon.
        val frameLayout = FrameLayout(this@SecondMapSourcesActivity).apply {
          addView(cardView)
        }
        return MarkerOptions()
          .position(this)
          .icon(BitmapDescriptorFactory.fromView(frameLayout))
          .clickable(true)
          .yOffset(chooseSize / 2)
          .alpha(0.9f)
          .extraInfo(
            Bundle().apply {
              // The area name stored here is the key the click listener uses to look up the area's
              // projects.
              putBoolean("all", true)
              putString("key", first.areaName)
            }
          )
      }
  }

  /**
   * Builds a pill marker showing the project name at the project's own coordinates.
   */
  private fun createSpecificView(item: ProjectMap): OverlayOptions {
    val cardView = CardView(this).apply {
      setCardBackgroundColor(ViewKnife.getColor(R.color.colorPrimary))
      radius = 12.dp.toFloat()
      elevation = 2.dp.toFloat()
      // Fixed 35dp height, while the width follows the name plus 8dp of side margin.
      layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, 35.dp)
      val wrapper = LinearLayout(mThis).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
      }
      addView(
        wrapper,
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
          it.gravity = Gravity.CENTER
          it.marginLR(8.dp)
        }
      )

      wrapper.addView(
        TextView(mThis).apply {
          text = item.name
          textSize = 15f
          setTextColor(Color.WHITE)
        }
      )
    }
    val frameLayout = FrameLayout(this).apply {
      addView(cardView)
    }
    return MarkerOptions()
      .position(LatLng(item.lat, item.lng))
      .icon(BitmapDescriptorFactory.fromView(frameLayout))
      .clickable(true)
      .extraInfo(
        Bundle().apply {
          // Marked as a single project so a click opens its details instead of expanding.
          putBoolean("all", false)
          putString("key", item.id)
        }
      )
  }

}
