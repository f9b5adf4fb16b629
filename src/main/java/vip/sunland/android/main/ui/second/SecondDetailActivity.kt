/*
 * Shows a swipeable pager of second-hand property detail pages, one fragment per id passed in the
 * launching intent, opening on the page of the single id it was given. A SecondDetailViewModel is
 * bound to the layout and observed for the first page's detail, a per-page toolbar alpha stream
 * and collection state. A second view model loads delegation status once a detail arrives. Share
 * and edit actions go through ListDialog (code 111) and GeneralDialog (code 1), and both read the
 * shown detail from pagedDetail. The activity registers on the event bus in onCreate, unregisters
 * in onDestroy, and reloads the current page on refresh events.
 */
package vip.sunland.android.main.ui.second

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.didi.drouter.annotation.Router
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.entity.SecondDelegationBean
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.ViewKnife
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ProjectType
import vip.sunland.android.main.databinding.Activity2ndDetailBinding
import vip.sunland.android.main.ui.CorrectActivity
import vip.sunland.android.main.ui.collection.CollectionFolderPicker
import vip.sunland.android.main.ui.poster.PosterMake2ndActivity
import vip.sunland.android.main.ui.publish.PublishActivity
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.util.PosterUtils
import vip.sunland.android.main.util.ShareWxHelper
import vip.sunland.android.main.util.WxShareUtils
import kotlin.math.max

@Router(path = "/main/2nd")
class SecondDetailActivity : BaseActivity(), GeneralDialog.DialogEvent {

    /**
     * Lazy, so the content view is set on first access, which happens in onCreate after
     * super.onCreate, when lifecycleOwner is assigned.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<Activity2ndDetailBinding>(this, R.layout.activity_2nd_detail)
    }

    private val viewModel by viewModels<SecondDetailViewModel>()

    private val delegationViewModel by viewModels<SecondDelegationViewModel>()

    private val id by lazy { intent.getStringExtra("one") }

    /**
     * With no array extra the pager holds just the single id, so it has one page.
     */
    private val idList by lazy { intent.getStringArrayExtra("two") ?: arrayOf(id)   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with Event.unregister in onDestroy, so onEvent receives events only while the
        // activity is alive.
        Event.register(this)
        setTitle(null)
        // The edit button and the denied reason follow vm.pagedDetail, a LiveData.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // initObservers reads viewPager.currentItem, so initViews must run first to set the
        // adapter and the starting page.
        initViews()
        initListeners()
        initObservers()
    }

    private fun initViews() {
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@SecondDetailActivity) {
                override fun getItemCount(): Int {
                    return idList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return SecondDetailFragment().apply {
                        arguments = Bundle().apply {
                            // Each fragment gets its page index and id, the same index the view
                            // model keys detailMap and titleAlpha by.
                            putInt("one", position)
                            putString("two", idList[position])
                        }
                    }
                }
            }
            // indexOf gives -1 when the id is not in the list, and max clamps that to page 0; for
            // ids ["a","b","c"] and id "b" the pager opens on page 1 without animation.
            setCurrentItem(max(0, idList.indexOf(this@SecondDetailActivity.id)), false)
        }
    }

    private fun initListeners() {
        binding.apply {
            goBackBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            correctBtn.setOnClickListener {
                // Both this button and the delegation button pass the intent's id, not the id of
                // the page now shown.
                startActivity(Intent(this@SecondDetailActivity, CorrectActivity::class.java).putExtra("one", id))
            }

            delegationBtn.setOnClickListener {
                startActivity(Intent(this@SecondDetailActivity, SecondDelegationActivity::class.java).putExtra("one", id))
            }

            editBtn.setOnClickListener {
                // Code 1 is the one onPositive checks before opening the editor.
                GeneralDialog.build(1)
                    .title("提示")
                    .message("确定对该房源进行编辑吗？")
                    .positiveButton("确定")
                    .negativeButton("取消")
                    .show(this@SecondDetailActivity)
            }

            shareBtn.setOnClickListener {
                // Only a sellState of "None" adds the poster item, which then takes index 0 in the
                // list; the choice is read back against the same detail.
                if (viewModel.pagedDetail.value?.sellState == "None") {
                    ListDialog.create(listOf("制作海报", "分享给客户", "分享至内部微信群", "取消"))
                        .show(this@SecondDetailActivity, 111)
                } else {
                    ListDialog.create(listOf("分享给客户", "分享至内部微信群", "取消"))
                        .show(this@SecondDetailActivity, 111)
                }
            }

            hideDeniedReasonIv.setOnClickListener {
                // Clears the flag that handDeniedInfo sets.
                viewModel.deniedReasonShowing.set(false)
            }

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Forwards every scroll state change to the view model.
                    viewModel.vpScrollState.data = state
                }
            })
        }
    }

    private fun initObservers() {
        viewModel.run {
            // The map lookup runs once, so only the detail of the page current at creation is
            // observed here; its entry is made now, before the page's fragment exists.
            setupDetailObs(binding.viewPager.currentItem)
            detailMap[binding.viewPager.currentItem]?.observe(this@SecondDetailActivity) {
                if (it.isSucceed) {
                    // A fresh detail resets the toolbar to fully transparent, which also switches
                    // to a light status bar.
                    updateToolbarAlpha(0f)
                    resolveDetail(it.data())
                }
            }
            titleAlpha.observe(this@SecondDetailActivity) {
                // The pair carries the page index, and updateToolbarAlphaResult ignores pairs from
                // pages other than the current one.
                updateToolbarAlphaResult(it.data())
            }
            collectionBusiness.observe(this@SecondDetailActivity) {
                handleCollection(it.data())
            }
        }

        delegationViewModel.run {
            delegation.observe(this@SecondDetailActivity) {
                // A null isDelegated is skipped, and false leaves the button's existing background
                // as it is; only true repaints it.
                if (it.isSucceed && it.data().isDelegated != null) {
                    if (it.data().isDelegated!!) {
                        val background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            // Rounded rectangle with a 40dp corner radius.
                            cornerRadius = getDp(40).toFloat()
                            setColor(Color.parseColor("#F7B500"))
                        }
                        binding.delegationBtn.background = background
                    }
                }
            }
        }

        ListDialog.observe(this@SecondDetailActivity) {
            // Code 111 is the request code both share lists are shown with.
            if (it.code == 111) {
                var which = it.index
                if (viewModel.pagedDetail.value?.sellState == "None") {
                    if (which == 0) {
                        startActivity(Intent(this@SecondDetailActivity, PosterMake2ndActivity::class.java).apply {
                            putExtra("one", viewModel.pagedDetail.value)
                            putExtra("two", PosterUtils.getTargetUrl2nd(viewModel.pagedDetail.value?.id))
                        })
                        return@observe
                    } else {
                        // The poster item is listed first, so shift to the shared indices
                        --which
                    }
                }

                // With sellState "None", tapping index 2 becomes 1 and shares to the internal
                // group, while "取消" at index 3 becomes 2 and matches no branch; without the poster
                // item, "取消" is index 2 and also does nothing.
                when(which) {
                    0 -> viewModel.pagedDetail.value?.let {
                        // let skips sharing when no detail has loaded yet.
                        WxShareUtils.share2nd(this@SecondDetailActivity, it)
                    }
                    1 -> {
                        ShareWxHelper.share2ndSource(this@SecondDetailActivity, viewModel.pagedDetail.value, null, true)
                    }
                }
            }
        }
    }

    private fun updateToolbarAlphaResult(pair: Pair<Int, Float>) {
        if (pair.first == binding.viewPager.currentItem) {
            updateToolbarAlpha(pair.second)
        }
    }

    private fun updateToolbarAlpha(alpha: Float) {
        // Maps 0..1 onto 0..255, so 0.5 gives 127 after toInt truncates 127.5.
        binding.titleLayout.background.alpha = (255 * alpha).toInt()
        // Values strictly between 0 and 1 leave the status bar style as it was.
        if (alpha <= 0f) {
            ViewKnife.lightStatusBar(window)
        } else if (alpha >= 1f) {
            ViewKnife.offLightStatusBar(window)
        }
    }

    private fun resolveDetail(detail: SecProjectDetail) {
        // Delegation status is fetched for the detail's own id, and its result repaints
        // delegationBtn.
        delegationViewModel.load(detail.id)
        handDeniedInfo(detail)
    }
    
    private fun handleCollection(detail: SecProjectDetail) {
        // Only an exact true counts as collected.
        val collected = detail.favorited == true
        if (collected) {
            binding.collectBtn.setImageResource(R.drawable.vector_ic_liked_1)
        } else {
            binding.collectBtn.setImageResource(R.drawable.vector_ic_liked_0)
        }
        // The tag keeps the collected state on the view next to its icon.
        binding.collectBtn.tag = collected
        // The listener is replaced on each update, so the picker always gets the latest detail's
        // id and favorited flag.
        binding.collectBtn.setOnClickListener {
            CollectionFolderPicker().apply {
                arguments = Bundle().apply {
                    putString("one", detail.id)
                    putString("two", ProjectType.SECOND.type)
                    putString("three", detail.dealType)
                    putBoolean("four", detail.favorited)
                }
            }.show(supportFragmentManager, "CollectionFolderPicker")
        }
    }

    private fun handDeniedInfo(detail: SecProjectDetail) {
        val indicator = binding.arrowIndicator
        // Posted so the indicator's left and right are measured before use.
        indicator.post {
            val indicatorX = indicator.left + (indicator.right - indicator.left) / 2
            // For a 1080px screen, an indicator centred at x 700 and 16dp taken as 48px, endSpace
            // is 332; a 400px wide layout has half-width 200 < 332, so its x becomes 500 and it
            // centres over the arrow; otherwise x is left unchanged.
            val endSpace = ViewKnife.getScreenWidth() - indicatorX - getDp(16f)
            (binding.deniedReasonLayout.width / 2f).takeIf { it < endSpace }?.let {
                binding.deniedReasonLayout.x = indicatorX - it
            }
        }

        // Shown only when the state is "Denied" and a reason is present, so other states also hide
        // a layout left visible by an earlier detail.
        viewModel.deniedReasonShowing.set(
            "Denied" == detail.state && !detail.deniedReason.isNullOrEmpty()
        )
    }

    override fun onPositive(code: Int, dialog: DialogInterface) {
        if (code == 1) {
            startActivity(Intent(this, PublishActivity::class.java).apply {
                // The editor receives the current detail serialized to JSON.
                putExtra("three", JsonUtils.obj2Json(viewModel.pagedDetail.value))
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Both event codes share the same reload.
        when(event.code) {
            // Reloads the current page index, passing the id of the entry shown on that page.
            EventConst.REFRESH_2ND_SOURCE, EventConst.REFRESH_ON_FAVORITE_UPDATED -> viewModel.load(binding.viewPager.currentItem, idList[binding.viewPager.currentItem])
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, matching the registration in onCreate.
        Event.unregister(this)
    }
}
