/*
 * Shows the detail page of one second-hand project inside a host activity, sharing activity-scoped
 * view models in which per-page data is keyed by pageIndex. onCreateView binds the view model and
 * registers listeners and observers, then onViewCreated clicks the state layout so its callback
 * starts loading. A successful detail result flows into resolveDetail, which fills fields, tags,
 * the media banner and follow-ups. The banner's auto-loop is stopped and restarted from the pager
 * scroll state and from the media tabs. Phone calls and follow-up deletion go through
 * GeneralDialog codes 2 and 3, which onPositive handles using values stored beforehand.
 */
package vip.sunland.android.main.ui.second

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.listener.OnPageChangeListener

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.BusinessFormBean
import edu.ralriria.android.entity.HostInfo
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.network.helper.UserActivityMarker
import edu.ralriria.android.pojo.StateData
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.dealType2Enum
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.Fragment2ndDetailBinding
import vip.sunland.android.main.databinding.ItemFollowupBinding
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentShopLeaseBinding
import vip.sunland.android.main.databinding.Layout2ndDetailSegmentShopSellBinding
import vip.sunland.android.main.item.ProjectFollowupItem
import vip.sunland.android.main.ui.banner.MediaBannerAdapter
import vip.sunland.android.main.ui.banner.MediaBannerHost
import vip.sunland.android.main.ui.hostinfo.HostInfoTipsDialog
import vip.sunland.android.main.ui.hostinfo.HostInfoViewOverLimitDialog
import vip.sunland.android.main.ui.hostinfo.HostInfoViewedHistoryDialog
import vip.sunland.android.main.util.MapUtils
import vip.sunland.android.main.util.ProjectUtils

/**
 * Acts as the dialog callback for its own GeneralDialogs and as the banner host that supplies
 * context, video position and fragment manager.
 */
class SecondDetailFragment : BaseFragment(),
    GeneralDialog.DialogEvent,
    MediaBannerHost {
    /**
     * Keys every per-page observable in the shared view model; falls back to 0 when the argument
     * is absent.
     */
    private val pageIndex by lazy { arguments?.getInt("one") ?: 0 }
    /**
     * Project id used for loading and for host-info requests; empty string when no argument was
     * passed.
     */
    private val id by lazy { arguments?.getString("two") ?: "" }
    private val hostViewModel by activityViewModels<SecondDetailViewModel>()
    private val hostDelegationViewModel by activityViewModels<SecondDelegationViewModel>()
    /**
     * True while the banner's auto-loop is stopped and should start at the next idle pager state;
     * starts true so the first idle state starts the loop.
     */
    private var bannerNeedToStartScrolling = true

    /**
     * Media type ("HouseImage", "Video", "HouseType") to its index range among the banner pages.
     */
    internal val mediaIndexRangeSets by lazy { linkedMapOf<String, Range<Int>>() }
    private lateinit var binding: Fragment2ndDetailBinding
    private lateinit var parser: DataParser
    /**
     * Holds the number between showCallPhone and the code 2 branch of onPositive, because the
     * dialog callback only receives a code.
     */
    private var phoneToCall: String? = null
    /**
     * Set when a follow-up's delete button is tapped and read by the code 3 branch of onPositive.
     */
    var followupId: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_2nd_detail, container, false)
        binding.vm = hostViewModel
        // Runs before initObservers, which attaches the detail observer only if detailMap already
        // has an entry for pageIndex.
        hostViewModel.setupDetailObs(pageIndex)
        initListeners()
        initObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers the state layout callback set in initObservers, which shows loading and
        // requests the detail.
        binding.stateLayout.performClick()
    }

    private fun initObservers() {
        binding.stateLayout.setCallback { layout ->
            layout.toLoading()
            // The toolbar is forced opaque while loading because no banner is shown behind it yet.
            updateToolbarAlpha(1f)
            hostViewModel.load(pageIndex, id)
        }
        hostViewModel.vpScrollState.observe(viewLifecycleOwner) { scrollState ->
            if (scrollState.data() != ViewPager2.SCROLL_STATE_IDLE) {
                if (!bannerNeedToStartScrolling) {
                    binding.banner.isAutoLoop(false).stop()
                    bannerNeedToStartScrolling = true
                }
                return@observe
            }

            if (bannerNeedToStartScrolling) {
                binding.banner.isAutoLoop(true).start()
                bannerNeedToStartScrolling = false
            }
        }
        hostViewModel.detailMap[pageIndex]?.observe(viewLifecycleOwner) { data: StateData<SecProjectDetail> ->
            if (data.isSucceed) {
                binding.stateLayout.toNormal()
                // Success makes the toolbar transparent over the banner; the scroll listener
                // raises it again as the page scrolls.
                updateToolbarAlpha(0f)
                resolveDetail(data.data())
            } else {
                binding.stateLayout.toError(data.throwableMsg)
            }
        }
        hostViewModel.followupAddingResult.observe(viewLifecycleOwner) {
            // The hint returns an observable that only shows the message once observed, so an
            // empty observer is attached.
            QMUtil.successHint("添加成功").observe(this) {}
        }
        hostViewModel.hostInfo.observe(viewLifecycleOwner) {
            // Ends the loading shown by the show-host-info click before the result is acted on.
            hideLoading()
            handleHostInfo(it)
        }
        hostViewModel.appliedResult.observe(viewLifecycleOwner) {
            if (it) {
                QMUtil.successHint("申请提交成功，等待审核").observe(this) {}
            } else {
                QMUtil.failHint("申请提交失败").observe(this) {}
            }
        }
        hostViewModel.hostInfoHistoryList.observe(viewLifecycleOwner) { stateData ->
            if (stateData.isSucceed) {
                val dataList: List<Parcelable>? = stateData.data()
                // A null or empty list shows a hint and opens no dialog.
                if (dataList.isNullOrEmpty()) {
                    QMUtil.infoHint("暂无数据").observe(this) {}
                    return@observe
                }
                HostInfoViewedHistoryDialog().apply {
                    arguments = Bundle().apply {
                        // Copied into an ArrayList because the bundle only accepts that type.
                        putParcelableArrayList("one", ArrayList(dataList))
                    }
                }.show(childFragmentManager, "HostInfoViewedHistoryDialog")
            } else {
                QMUtil.failHint("加载失败").observe(this) {}
            }
        }
    }

    private fun initListeners() {
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Alpha rises linearly up to this scroll offset: scrollY 100 gives 0.25, 400 gives 1,
            // and anything beyond stays at 1.
            private val bannerHeight = 400
            private var totalDy: Int = 0
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                totalDy = scrollY
                if (scrollY <= bannerHeight) {
                    val alpha: Float = (scrollY.toFloat() / bannerHeight)
                    updateToolbarAlpha(alpha)
                } else {
                    updateToolbarAlpha(1f)
                }
            }
        })
        binding.callAgentLayout.setOnClickListener {
            // Nothing happens when the agent or their phone is missing.
            binding.data?.belongAccountInfo?.phone?.let {
                showCallPhone(it)
            }
        }
        // Auto-loop stays off here and is started later by the scroll-state observer or a media
        // tab tap, cycling every 5000 ms.
        binding.banner.isAutoLoop(false).setLoopTime(5000).addBannerLifecycleObserver(this)
        // Initial tab selection; displayMedia may replace it once the media ranges are known.
        binding.mediaSelectedType = ObservableField("HouseImage")
        binding.xiangceTv.setOnClickListener {
            binding.mediaSelectedType?.set("HouseImage")
            // Jumps to the first page of the photo range; a missing range yields null and
            // scrollToBannerPage does nothing.
            scrollToBannerPage(mediaIndexRangeSets["HouseImage"]?.lower)
        }
        binding.shipinTv.setOnClickListener {
            binding.mediaSelectedType?.set("Video")
            scrollToBannerPage(mediaIndexRangeSets["Video"]?.lower)
        }
        binding.huxingTv.setOnClickListener {
            binding.mediaSelectedType?.set("HouseType")
            scrollToBannerPage(mediaIndexRangeSets["HouseType"]?.lower)
        }
        binding.addFollowingUpTv.setOnClickListener {
            hostViewModel.onFollowupInputted(pageIndex, requireActivity())
        }
        // Rows get a delete handler that reads the item at the holder's current adapter position
        // when clicked, not the position it was bound at.
        binding.followupRv.adapter = object : BaseAdapter() {
            override fun onBindViewHolder(holder: BaseAdapter.ItemViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                (holder.binding as ItemFollowupBinding).deleteTv.setOnClickListener {
                    (getItem(holder.adapterPosition) as ProjectFollowupItem).let {
                        it.data.id.also { followupId ->
                            this@SecondDetailFragment.followupId = followupId
                        }
                        // Code 3 makes onPositive delete the follow-up stored in followupId.
                        GeneralDialog.build(3)
                            .title("提示")
                            .message("确定删除本条跟随记录吗？")
                            .positiveButton("确定")
                            .negativeButton("取消")
                            .show(mThis)
                    }
                }
            }
        }
        binding.showHostInfoTv.setOnClickListener {
            showLoading()
            hostViewModel.getHostInfo(id)
        }
        binding.hostInfoViewedHisTv.setOnClickListener {
            hostViewModel.getHostInfoHistoryList(id)
        }
        binding.hostPhoneTv.setOnClickListener {
            hostViewModel.hostPhone.get()?.let { phone ->
                showCallPhone(phone)
            }
        }
    }

    private fun scrollToBannerPage(page: Int?) {
        if (page == null) return
        // Moves to page + 1 wrapped by the adapter count, e.g. page 0 with 7 items selects 1, page
        // 6 selects 0.
        binding.banner.setCurrentItem((page + 1) % binding.banner.adapter.itemCount)
        // The loop restarts from the new page, and clearing the flag keeps the idle-state observer
        // from starting it again.
        binding.banner.stop().isAutoLoop(true).start()
        bannerNeedToStartScrolling = false
    }

    private fun fillBusinessForm(detail: SecProjectDetail) {
        // Cleared first so a reload (after a follow-up) does not add the labels twice.
        binding.businessFormFlexBoxLayout.removeAllViews()
        // Only sub-form entries become labels; a null or empty list adds nothing.
        detail.businessFormats?.takeIf(MutableList<*>::isNotEmpty)?.filter(BusinessFormBean::isSubForm)?.let {
            val bgResources = listOf(
                R.drawable.pic_bg_business_form_1,
                R.drawable.pic_bg_business_form_2,
                R.drawable.pic_bg_business_form_3,
                R.drawable.pic_bg_business_form_4,
                R.drawable.pic_bg_business_form_5,
                R.drawable.pic_bg_business_form_6,
            )
            it.forEachIndexed { index, businessFormBean ->
                TextView(requireContext()).apply {
                    setTextColor(Color.WHITE)
                    text = businessFormBean.name
                    // Backgrounds cycle through the six drawables, e.g. index 7 uses 7 % 6 = 1,
                    // the second one.
                    setBackgroundResource(bgResources[index % bgResources.size])
                    // 4 dp converted to pixels on every side.
                    4f.dp.let { pad -> setPadding(pad, pad, pad, pad) }
                }.also {
                    binding.businessFormFlexBoxLayout.addView(it)
                }
            }
        }
    }

    private fun showHostInfoTipsDialog(tag: String, tips: String) {
        // An existing dialog with this tag is shown again instead of adding a second instance.
        val fragIndex = childFragmentManager.fragments.indexOfFirst { it.tag == tag }
        // commitAllowingStateLoss lets the commit run even after state was saved, accepting that
        // the change may be lost on restore.
        childFragmentManager.beginTransaction().apply {
            if (fragIndex >= 0) {
                show(childFragmentManager.fragments[fragIndex])
            } else {
                add(HostInfoTipsDialog().apply {
                    arguments = Bundle().apply { putString("one", tips) }
                }, tag)
            }
        }.commitAllowingStateLoss()
    }

    /**
     * Same show-or-add pattern as the tips dialog, but the new dialog receives the project id
     * instead of text.
     */
    private fun showHostInfoViewOverLimitDialog(tag: String) {
        val fragIndex = childFragmentManager.fragments.indexOfFirst { it.tag == tag }
        childFragmentManager.beginTransaction().apply {
            if (fragIndex >= 0) {
                show(childFragmentManager.fragments[fragIndex])
            } else {
                add(HostInfoViewOverLimitDialog().apply {
                    arguments = Bundle().apply { putString("one", this@SecondDetailFragment.id) }
                }, tag)
            }
        }.commitAllowingStateLoss()
    }

    private fun updateToolbarAlpha(alpha: Float) {
        // The alpha is paired with pageIndex so observers can tell which page sent it.
        hostViewModel.titleAlpha.setData(Pair(pageIndex, alpha))
    }

    private fun showCallPhone(phone: String) {
        phoneToCall = phone
        GeneralDialog.build(2)
            .title("提示")
            .message("即将拨打 $phone")
            .positiveButton("确定")
            .negativeButton("取消").show(this)
    }

    override fun onPositive(code: Int, dialog: DialogInterface?) {
        when (code) {
            // startActivity throws when no app handles ACTION_DIAL; the failure shows a toast, and
            // the activity mark is only recorded after a successful start.
            2 -> runCatching {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneToCall"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { intent ->
                        startActivity(intent)
                        UserActivityMarker.markActivity(UserManager.get().user.userId, "Phone_Call")
                    }
            }.onFailure {
                it.printStackTrace()
                ToastUtils.shortToast("无法拨打")
            }
            // followupId may still be null if no delete button was tapped first.
            3 -> hostViewModel.reqDeletingFollowup(pageIndex, followupId)
        }
    }

    private fun resolveDetail(detail: SecProjectDetail) {
        hostDelegationViewModel.load(detail.id)
        binding.data = detail
        displayTitle(detail)
        fillDetailFields(detail)
        // 商业类型表单显示
        fillBusinessForm(detail)
        // 设置收藏状态
        hostViewModel.collectionBusiness.setData(detail)
        // Navigation starts only when both coordinates are present and non-zero, passed in lat,
        // lon order.
        binding.root.findViewById<View?>(R.id.address_tv)?.setOnClickListener {
            detail.lon?.also { lon ->
                if (lon == 0.0) return@setOnClickListener
                detail.lat?.also { lat ->
                    if (lat == 0.0) return@setOnClickListener
                    MapUtils.tryToNavigate(doubleArrayOf(lat, lon), detail.location)
                }
            }
        }
        // The denial reason shows only for state "Denied" with a non-empty reason.
        hostViewModel.deniedReasonShowing.set(
            "Denied" == detail.state && !detail.deniedReason.isNullOrEmpty()
        )
        detail.followUpInfo?.let {
            (binding.followupRv.adapter as BaseAdapter).apply {
                // Only the last item is flagged, e.g. with 3 entries the third gets true.
                setItems(it.mapIndexed { index, info ->
                    ProjectFollowupItem(info, index == it.lastIndex)
                })
                notifyDataSetChanged()
            }
        }
        // Must be built before displayMedia and the tag code, which read this lateinit field.
        parser = DataParser(this, detail)
        displayMedia()
        // A result of 0 means no status image is set.
        parser.sellState().let { if (it != 0) binding.status.setImageResource(it) }
        // Tag order: source code, parser tags, mapped tag names, then name and estate group when
        // non-empty.
        val tags = arrayListOf<Any>().apply {
            add("房源编号: ${detail.sourceCode}")
            parser.tag1().let {
                if (it.isNotEmpty()) addAll(it)
            }
            detail.tags?.let {
                if (it.isNotEmpty()) {
                    addAll(it.map { type -> ProjectUtils.get2ndTagNameByType(type) })
                }
            }
            detail.name.takeUnless { str -> str.isNullOrEmpty() }?.also(this::add)
            detail.estateGroup.takeUnless { str -> str.isNullOrEmpty() }?.also(this::add)
        }
        binding.tag1.setTags(tags)
        // Without this ability the whole host-info block is hidden.
        if (!ownAbility("project_2ndhand_host_view")) {
            binding.hostInfoLayout.toGone()
        }
        detail.followUpInfo?.let {
            (binding.followupRv.adapter as BaseAdapter).apply {
                setItems(it.mapIndexed { index, info ->
                    ProjectFollowupItem(info, index == it.lastIndex)
                })
                notifyDataSetChanged()
            }
        }
    }

    private fun displayTitle(detail: SecProjectDetail) {
        binding.title.text = detail.titleStr()
    }

    private fun displayMedia() {
        // takeIf turns an empty URL list into null, so the adapter receives null when there is no
        // media.
        parser.extractMediaUrls().takeIf { it.isNotEmpty() }.apply {
            binding.banner.setAdapter(MediaBannerAdapter(this@SecondDetailFragment, this))
        }.also {
            // A selected page sets the tab whose range contains it; the checks run in photo,
            // video, floor-plan order.
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    mediaIndexRangeSets["HouseImage"]?.let { range ->
                        if (position in range.lower..range.upper) binding.mediaSelectedType?.set("HouseImage")
                    }
                    mediaIndexRangeSets["Video"]?.let { range ->
                        if (position in range.lower..range.upper) binding.mediaSelectedType?.set("Video")
                    }
                    mediaIndexRangeSets["HouseType"]?.let { range ->
                        if (position in range.lower..range.upper) binding.mediaSelectedType?.set("HouseType")
                    }
                }
            })
            // The tabs stay invisible, keeping their space, unless at least two media types have
            // ranges.
            binding.mediaLayout.toInVisible()
            if (mediaIndexRangeSets.size > 1) {
                binding.mediaLayout.toVisible()
                binding.shipinTv.toVisible()
                binding.huxingTv.toVisible()
                binding.xiangceTv.toVisible()
                // Each present type overwrites the selection, so the last one wins: photos if
                // present, else video. Example: only video and floor plans → "Video".
                if (mediaIndexRangeSets["HouseType"] == null) binding.huxingTv.toGone()
                else binding.mediaSelectedType?.set("HouseType")
                if (mediaIndexRangeSets["Video"] == null) binding.shipinTv.toGone()
                else binding.mediaSelectedType?.set("Video")
                if (mediaIndexRangeSets["HouseImage"] == null) binding.xiangceTv.toGone()
                else binding.mediaSelectedType?.set("HouseImage")
            }
        }
    }

    private fun fillDetailFields(detail: SecProjectDetail) {
        binding.fieldsContainer.removeAllViews()
        // Lease deals inflate the lease layout; every other deal type uses the sell layout,
        // attached directly to the container.
        if (detail.dealType.dealType2Enum().type == DealType.LEASE.type) {
            DataBindingUtil.inflate<Layout2ndDetailSegmentShopLeaseBinding>(
                layoutInflater,
                R.layout.layout_2nd_detail_segment_shop_lease,
                binding.fieldsContainer,
                true,
            ).setDetail(detail)
        } else {
            DataBindingUtil.inflate<Layout2ndDetailSegmentShopSellBinding>(
                layoutInflater,
                R.layout.layout_2nd_detail_segment_shop_sell,
                binding.fieldsContainer,
                true,
            ).setDetail(detail)
        }
    }

    private fun handleHostInfo(hostInfo: HostInfo) {
        when {
            // The owner sees host info at once; otherwise the first matching flag wins in order:
            // undisclosed, over limit, pending request, disclosed. If none match, nothing happens.
            binding.data?.isMine == true -> hostViewModel.showHostInfo.set(true)
            hostInfo.disclosureHostInfo == false -> showHostInfoTipsDialog("undisclosed_dialog", "该房源业主信息未公开，请联系房源人")
            hostInfo.isLimited == true -> showHostInfoViewOverLimitDialog("view_over_limit_dialog")
            hostInfo.isRequested == true -> showHostInfoTipsDialog("applied_dialog", "查询业主申请正在审核中，请稍后")
            hostInfo.disclosureHostInfo == true -> hostViewModel.showHostInfo.set(true)
        }
    }

    override fun context(): Context = requireContext()
    /**
     * Returns -1 when there is no video range.
     */
    override fun videoIndicatorPosition(): Int = mediaIndexRangeSets["Video"]?.lower ?: -1
    /**
     * The child fragment manager is what the banner host supplies for its dialogs.
     */
    override fun fragmentManager(): FragmentManager = childFragmentManager
}
