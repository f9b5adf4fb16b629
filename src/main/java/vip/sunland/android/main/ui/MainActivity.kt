/*
 * Runs the home screen: a ViewPager2 shows the pages from MainConfig, and a
 * TitleAndDrawableNavigator tab bar is the only thing that moves between them. onCreate restores
 * the selected tab, builds the pager and tab bar, shows device-binding dialogs when the bind
 * status says so, and reads launch extras to open a second-hand house detail page or the chat tab.
 * curIndex is shared by the restore step, the tab listener and onSaveInstanceState, which keeps it
 * under the key "one". Back exits only on a second press within two seconds.
 */
package vip.sunland.android.main.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.didi.drouter.annotation.Router
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.launch.ui.LoginActivity
import edu.ralriria.android.launch.ui.fragment.BindDeviceConflictedDialogFragment
import edu.ralriria.android.launch.ui.fragment.BindDeviceDialogFragment
import edu.ralriria.android.launch.ui.fragment.BindDeviceViewModel
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.example.TitleAndDrawableNavigator
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.MainConfig
import vip.sunland.android.main.databinding.ActivityMainBinding
import vip.sunland.android.main.ui.chat.ChatFragment
import vip.sunland.android.main.ui.second.SecondDetailActivity
import vip.sunland.android.main.viewmodel.MainViewModel
import vip.sunland.android.main.widget.WebViewKeyBoardListener

@Router(path = "/main/home")
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Index of the selected tab. It decides the status bar style and is saved and restored across
     * recreation.
     */
    private var curIndex = 0
    /**
     * Time of the last back press made while the fragment back stack was empty. Its start value of
     * 0 makes the first press show the toast.
     */
    private var touchTime = 0L
    private val config = MainConfig()

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel(MainViewModel::class.java).apply {
            init()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Takes the index saved before recreation, or config.defaultPage on a fresh start.
        curIndex = savedInstanceState?.getInt("one") ?: config.defaultPage
        // Tabs 1 and 3 and above get a light status bar, so tab 2 keeps the default. This line
        // only turns the light bar on; the tab listener also turns it off.
        if (curIndex == 1 || curIndex >= 3) {
            ViewKnife.lightStatusBar(window)
        }
        WebViewKeyBoardListener.assistActivity(this)
        //ViewPager
        binding.viewPager.apply {
            // Swiping is off, so pages change only through the tab listener or the code below.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            // Each position returns the fragment instance kept in config.fragments instead of
            // building a new one.
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int {
                    return config.fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return config.fragments[position]
                }
            }
        }
        //Indicator
        initIndicator()

        bindViewModel(BindDeviceViewModel::class.java).apply {
            bindStatus.observe(this@MainActivity) {
                // A first value of 0 shows nothing, 1 shows the bind dialog, and any other value
                // shows the conflict dialog with the id from second. Both dialogs call
                // returnToLogin.
                if (it != null && it.first != 0) {
                    //未绑定，则弹绑定窗
                    if (it.first == 1) {
                        BindDeviceDialogFragment().apply {
                            notBindYetCallback = {
                                returnToLogin()
                            }
                            show(supportFragmentManager, "bind_device_dialog")
                        }
                    } else {//已被别人绑定，弹窗提示
                        BindDeviceConflictedDialogFragment().apply {
                            bondId = it.second
                            logoutCallback = {
                                returnToLogin()
                            }
                            show(supportFragmentManager, "bind_device_conflicted_dialog")
                        }
                    }
                }
            }
            // Starts the check after the observer is registered. The result comes back through
            // bindStatus above.
            checkBindStatus(this@MainActivity)
        }
        //直接跳转至二手房详情
        val type = intent.getStringExtra("key_type")
        // When key_type is SecondHandHouse and key_id is not empty, the detail page opens on top
        // of this activity, with the id passed under "one".
        if ("SecondHandHouse" == type) {
            val data = intent.getStringExtra("key_id")
            if (!TextUtils.isEmpty(data)) {
                startActivity(Intent(this, SecondDetailActivity::class.java).putExtra("one", data))
            }
        }
        //直接跳转至IM聊天
        val oneType = intent.getStringExtra("one") ?: return
        if ("Im" == oneType) {
            // Picks the first ChatFragment in config. If there is none, the page stays as it is.
            config.fragments.firstOrNull { it is ChatFragment }?.let {
                binding.viewPager.currentItem = config.fragments.indexOf(it)
                // The tab bar shows the page selected.
                binding.navigation.onPageSelected(binding.viewPager.currentItem)
            }
        }
    }

    /**
     * Opens LoginActivity with the boolean extra "one" set to true, then finishes this activity.
     */
    fun returnToLogin() {
        startActivity(Intent(this, LoginActivity::class.java).putExtra("one", true))
        finish()
    }

    private fun initIndicator() {

        // Clamps an index past the last title to 0. For example, index 5 with 4 titles starts the
        // tab bar on 0.
        val whichIndex = if (curIndex > config.titles.size - 1) 0 else curIndex
        val indicator = TitleAndDrawableNavigator(this, whichIndex, config.titles, config.drawables, config.selectedDrawables)
        indicator.setSelectedColor(ContextCompat.getColor(this, R.color.colorPrimary))
        //指示器角标
        indicator.setBadgeDrawable(R.drawable.main_indicator_badge)
        binding.navigation.navigator = indicator
        val fragmentContainerHelper = FragmentContainerHelper(binding.navigation)
        // Receives the tapped tab index. It updates curIndex and the container helper, jumps the
        // pager with no smooth scroll, and then sets the status bar style.
        indicator.setListener {
            this.curIndex = it
            fragmentContainerHelper.handlePageSelected(it)
            binding.viewPager.setCurrentItem(it, false)
            if (curIndex == 1 || curIndex >= 3) {
                ViewKnife.lightStatusBar(window)
            } else {
                ViewKnife.offLightStatusBar(window)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i("MainActivity", "onNewIntent")
        // Only stores the new intent for later getIntent calls. The jump logic in onCreate does
        // not run again here.
        setIntent(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Writes curIndex before calling super. onCreate reads it back under the same key.
        outState.putInt("one", curIndex)
        super.onSaveInstanceState(outState)
    }
    override fun onBackPressed() {
        // Fragments on the back stack are popped before any exit handling.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // Presses at t and t+1500 ms post EXIT. A second press at t+2500 ms shows the toast
            // again and resets touchTime.
            if (System.currentTimeMillis() - touchTime < 2000) {
                Event.create(EventConst.EXIT).post()
            } else {
                touchTime = System.currentTimeMillis()
                ToastUtils.shortToast("再按一次退出")
            }
        }
    }
}
