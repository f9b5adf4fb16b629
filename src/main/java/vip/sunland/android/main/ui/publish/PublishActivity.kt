/*
 * Runs a three-page publish form in a ViewPager2 whose pages change only through the back and
 * forward buttons. Intent extras choose between creating a new entry and editing one. A new entry
 * takes its deal and property types from extras "one" and "two"; an edit takes them from a
 * SecProjectDetail parsed from extra "three". Each step fragment receives these types. Every page
 * move updates both the pager and the view model's step through changeStep, so the two indices
 * stay equal. The menu item saves a draft, and back press asks for confirmation once the post data
 * has changed.
 */
package vip.sunland.android.main.ui.publish

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.content.DialogInterface
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.ActivityPulishBinding
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.util.PropertyUtil

class PublishActivity : BaseTitleActivity(), GeneralDialog.DialogEvent {

    /**
     * Created on first access, so the layout is set when onCreate first touches binding.
     */
    private val binding by lazy { setDataBindingLayout(R.layout.activity_pulish) as ActivityPulishBinding }

    private val viewModel: PublishViewModel by viewModels()

    /**
     * Fallback used when neither the extras nor the edited project supply a deal type.
     */
    private var dealType: String = DealType.LEASE.type

    private var propertyType: String = "Dwelling"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val postDataJson = intent.getStringExtra("three")
        // A null result, from a missing or unparsable "three" extra, is treated as creating a new
        // entry.
        val project = JsonUtils.json2Obj(postDataJson, SecProjectDetail::class.java)
        if (project == null) {
            val one = intent.getStringExtra("one")
            dealType = one ?: DealType.LEASE.type
            val two = intent.getStringExtra("two")
            propertyType = two ?: "Dwelling"
            title = getTitleByTypes(dealType, propertyType, true)
        } else {// 编辑
            val area = project.area
            // A non-numeric area such as "abc" is cleared, while "85.5" is kept.
            if (area != null && area.toDoubleOrNull() == null) {
                project.area = null
            }
            dealType = project.dealType ?: DealType.LEASE.type
            propertyType = project.propertyType ?: "Dwelling"
            title = getTitleByTypes(dealType, propertyType, false)
        }
        val draftId = intent.getStringExtra("four")
        // May be null or empty, which the delayed check below reads as having no draft.
        viewModel.draftId = draftId
        viewModel.setupPostData(project)

        binding.lifecycleOwner = this
        binding.viewPager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With three pages, a limit of 3 keeps every step fragment alive.
            offscreenPageLimit = 3
            // Swiping is off so that the pager and the view model's step can only change together.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@PublishActivity) {

                override fun createFragment(position: Int): Fragment {
                    // Controllers are appended in creation order, so
                    // getStepControllerByStep(index) relies on pages 0, 1 and 2 each being created
                    // once and in order.
                    viewModel.createStepController(position)
                    val step = when (position) {
                        0 -> Step1Fragment()
                        1 -> Step2Fragment()
                        else -> Step3Fragment()
                    }
                    step.arguments = Bundle().apply {
                        putInt("one", position)
                        putString("two", dealType)
                        putString("three", propertyType)
                    }
                    return step
                }

                override fun getItemCount(): Int = 3
            }
        }

        binding.backwardBtn.setOnClickListener { stepBackward() }
        binding.forwardBtn.setOnClickListener { stepForward() }
        viewModel.currentStepController.observe(this) {
            it?.let {
                val currentStep = binding.viewPager.currentItem
                val nextStep = it.step
                // When the controller's step is more than one page away, the pager moves one page
                // toward it. For example, at page 0 with step 2, the pager goes to page 1 and
                // changeStep(true) publishes controller 1.
                if (nextStep > currentStep + 1) {
                    binding.viewPager.currentItem = currentStep + 1
                    viewModel.changeStep(true)
                }
                if (nextStep < currentStep - 1) {
                    binding.viewPager.currentItem = currentStep - 1
                    viewModel.changeStep(false)
                }
            }
        }
        viewModel.draftSavingResult.observe(this) {
            it?.let {
                if (it) {
                    QMUtil.successHint("草稿已保存").observe(this) { }
                } else QMUtil.failHint("草稿保存失败").observe(this) { }
                // The result is cleared after the hint, so a redelivered value does not show it
                // again.
                viewModel.resetDraftSavingResult()
            }
        }
        // 仅编辑图片时直接跳到最后一步
        viewModel.isEditPhotoOnly.observe(this) {
            it?.let {
                if (it) {
                    // Two calls move from page 0 to page 2, and each call can be stopped by the
                    // current step's forward interception.
                    stepForward()
                    stepForward()
                }
            }
        }
        binding.vm = viewModel
        // 无草稿且非本人房源时，仅编辑图片
        binding.viewPager.postDelayed({
            if (viewModel.draftId.isNullOrEmpty() && project != null && project.isMine == false)
                viewModel.setEditPhotoOnly(true)
        }, 500)
    }

    private fun getTitleByTypes(dealType: String, propertyType: String, isNew: Boolean): String {
        // The property name is followed by lease or sale text, then new or edit text; any deal
        // type other than LEASE counts as sale.
        return PropertyUtil.toName(propertyType, "") +
                (if (dealType == DealType.LEASE.type) "租赁" else "出售") + (if (isNew) "新增" else "修改")
    }

    private fun stepBackward() {
        val currentIndex = binding.viewPager.currentItem
        // On the first page this does nothing.
        if (currentIndex > 0) {
            binding.viewPager.currentItem = currentIndex - 1
            viewModel.changeStep(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added to the toolbar's own menu, not to the menu passed in.
        getToolbar<Toolbar>().menu.add(1, 0, 0, "暂存")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item is handled as the save action; without a title only a toast is
        // shown.
        val title = viewModel.postData.title
        if (title.isNullOrEmpty()) {
            ToastUtils.shortToast("请至少输入房源标题")
            return true
        }
        viewModel.saveDraft(title)
        return true
    }

    private fun stepForward() {
        // currentStep starts at 0, so the value is never null here, and the current step's
        // listener may block the move.
        val stepController = viewModel.getStepControllerByStep(viewModel.currentStep.value!!)
        val isForwardIntercepted = stepController.onStepControlListener?.onForwardIntercepted() == true
        if (isForwardIntercepted) return
        val currentIndex = binding.viewPager.currentItem
        // Index 2 is the last page, so forward does nothing there beyond the interception check.
        if (currentIndex < 2) {
            binding.viewPager.currentItem = currentIndex + 1
            viewModel.changeStep(true)
        }
    }

    override fun onBackPressed() {
        // Unchanged data exits at once without the dialog.
        if (!viewModel.postData.hasBeenUpdated()) {
            super.onBackPressed()
            return
        }
        GeneralDialog.build(1)
            .title("提示")
            .message("退出后所填数据将丢失，确定退出吗？")
            .positiveButton("确定")
            .negativeButton("取消")
            .show(this)
    }

    override fun onPositive(code: Int, dialog: DialogInterface) {
        // The dialog code is not checked, so any positive answer closes the screen.
        finish()
    }
}
