/*
 * Lets the user pick a place on a Baidu map and returns it as an activity result, with extras
 * "one", "two" and "three" holding latitude, longitude and address. A place comes either from the
 * search screen, whose suggestion the map jumps to, or from panning, after which the new map
 * centre is reverse-geocoded. Both paths update the info window and call setResult, so the last
 * one to run before finish decides the result.
 */
package vip.sunland.android.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionResult
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toVisible
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityMapBinding

/** Creates a proxy implementing [T] whose methods do nothing. */
private inline fun <reified T : Any> noOpDelegate(): T {
    // MapActivity delegates two Baidu listeners to this proxy with Kotlin's by, so any callback it
    // does not override reaches this handler and is ignored.
    val javaClass = T::class.java
    return Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(javaClass),
        InvocationHandler { _, _, _ -> }
    ) as T
}

class MapActivity : BaseTitleActivity() {

    /**
     * Inflated on first access, which happens in onCreate through initBaiDuMap after
     * super.onCreate has run.
     */
    private val binding: ActivityMapBinding by lazy {
        setDataBindingLayout(R.layout.activity_map)
    }
    private val viewModel: MapVm by lazy { bindViewModel(MapVm::class.java) }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Only an OK result carrying a suggestion under "one" is
     * handled; a cancelled search leaves the map and the current result untouched.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            val suggestInfo =
                it.data?.getParcelableExtra<SuggestionResult.SuggestionInfo>("one")
                    ?: return@registerForActivityResult
            animToLatLng(suggestInfo.pt)
            binding.info.text = suggestInfo.address
            binding.infoWindow.toVisible()


            // The suggestion becomes the result now; a later finished map move replaces it with
            // that move's reverse-geocoded centre.
            val intent = Intent()
            intent.putExtra("one", suggestInfo.pt.latitude)
            intent.putExtra("two", suggestInfo.pt.longitude)
            intent.putExtra("three", suggestInfo.address)
            setResult(Activity.RESULT_OK, intent)
        }
    }
    private lateinit var mBaiDuMap: BaiduMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaiDuMap()
        binding.searchTv.setOnClickListener {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@MapActivity,
                    it,
                    "sharedElementName"
                )
            val intent = Intent(this@MapActivity, SearchActivity::class.java)
            // "one" selects the map-address search type, and the search text view is the shared
            // element of the transition.
            intent.putExtra("one", SearchType.MAP_ADDRESS)
            intent.putExtra("three", true)
            launcher.launch(intent, options)
        }
        binding.yes.setOnClickListener {
            finish()
        }
        binding.locateMyselfBtn.setOnClickListener {
            // Does nothing until MapVm has received its first non-null location.
            viewModel.currLatLng?.run { animToLatLng(this) }
        }
        viewModel.locCallback.observe(this) {
            animToLatLng(LatLng(it.latitude, it.longitude))
        }
        // Starts a one-shot location request; the observer above recentres the map when the fix
        // arrives.
        viewModel.reqLoc()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    /**
     * The map view is paused and destroyed before super, and resumed after super.
     */
    override fun onPause() {
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    private fun initBaiDuMap() {
        mBaiDuMap = binding.mapview.map
        binding.mapview.showScaleControl(false)
        binding.mapview.showZoomControls(false)
        // If the map view's second child is an ImageView it is hidden; any other child is left
        // alone.
        val child = binding.mapview.getChildAt(1)
        if (child is ImageView) {
            child.visibility = View.INVISIBLE
        }
        mBaiDuMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiDuMap.setCompassEnable(false)
        mBaiDuMap.uiSettings.isRotateGesturesEnabled = false
        mBaiDuMap.uiSettings.isOverlookingGesturesEnabled = false
        mBaiDuMap.isMyLocationEnabled = false
        mBaiDuMap.setOnMapStatusChangeListener(
            object : BaiduMap.OnMapStatusChangeListener by(
                noOpDelegate<BaiduMap.OnMapStatusChangeListener>()
            ) {
                // A starting map move hides the info window until the next successful
                // reverse-geocode refills it.
                override fun onMapStatusChangeStart(p: MapStatus) {
                    binding.infoWindow.toGone()
                }

                override fun onMapStatusChangeFinish(p: MapStatus) {
                    // A fresh GeoCoder is created for every finished move and destroyed in its own
                    // result callback.
                    val geoCoder: GeoCoder = GeoCoder.newInstance()
                    geoCoder.setOnGetGeoCodeResultListener(
                        object : OnGetGeoCoderResultListener by(
                            noOpDelegate<OnGetGeoCoderResultListener>()
                        ) {
                            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                                // A failed or empty lookup still destroys the coder but leaves the
                                // info window hidden and the previous result in place.
                                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                                    geoCoder.destroy()
                                    return
                                }
                                val intent = Intent()
                                // The result stores the map centre that was looked up, not a
                                // coordinate taken from the geocode result.
                                intent.putExtra("one", p.target.latitude)
                                intent.putExtra("two", p.target.longitude)
                                intent.putExtra("three", result.address)
                                setResult(Activity.RESULT_OK, intent)

                                binding.info.text = result.address
                                binding.infoWindow.toVisible()

                                geoCoder.destroy()
                            }
                        }
                    )
                    val reverseGeoCodeOption: ReverseGeoCodeOption = ReverseGeoCodeOption()
                    reverseGeoCodeOption.location(p.target)
                    geoCoder.reverseGeoCode(reverseGeoCodeOption)
                }
            }
        )
    }

    /**
     * Every recentre also sets zoom level 18, whatever the user's current zoom.
     */
    private fun animToLatLng(it: LatLng) {
        mBaiDuMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(it).zoom(18f).build()
            )
        )
    }
}
