/*
 * Screen for entering a new contract in three steps shown as pages of a ViewPager2, with the
 * current page following the view model's 1-based step field. onCreate builds the pager, registers
 * observers, then binds the view model and starts it from intent extras. Saving a draft and
 * posting both go through a duplicate check: a passing result acts at once, and a failing one
 * opens a GeneralDialog. Confirming that dialog returns through onPositive, keyed by the companion
 * codes. Back presses step backwards through the pages before offering to leave.
 */
package vip.sunland.android.main.ui.contract

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.qmui.QMUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityContractNewBinding
import vip.sunland.android.main.util.JsonUtils

/**
 * 提交新合同
 */
class ContactNewActivity : BaseTitleActivity(), GeneralDialog.DialogEvent {

    /**
     * Each code is given to GeneralDialog.build and comes back in onPositive to choose the action
     * for that dialog.
     */
    companion object {
        // dialog codes
        private const val ON_BACKWARD = 1
        private const val ON_SAVE_DRAFT = 2
        private const val ON_POST_CONTRACT = 3
    }


    /**
     * Lazy, so the layout is inflated and set on first access, which happens in onCreate through
     * binding.viewPager.
     */
    private val binding by lazy {
        setDataBindingLayout(R.layout.activity_contract_new) as ActivityContractNewBinding
    }

    private val viewModel by lazy {
        bindViewModel(ContactNewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding.viewPager) {
            // Swiping is off, so pages change only when viewModel.step changes.
            isUserInputEnabled = false
            (getChildAt(0) as RecyclerView).apply {
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // The three pages match steps 1 to 3, and any position other than 0 or 1 gives the
                // step 3 fragment.
                override fun getItemCount(): Int = 3
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> ContractNewStep1Fragment()
                        1 -> ContractNewStep2Fragment()
                        else -> ContractNewStep3Fragment()
                    }
                }
            }
        }
        // The step callback is added before initReq runs, so a step value set during
        // initialization still moves the pager.
        initObservers()
        binding.vm = viewModel
        // Extra "one" is parsed from JSON into a ContractInfo, and extra "two" is passed on
        // unchanged.
        viewModel.initReq(JsonUtils.json2Obj(intent.getStringExtra("one"), ContractInfo::class.java), intent.getStringExtra("two"))
        if (intent.getBooleanExtra("three", false)) title = "合同编辑"
    }

    /**
     * 初始化观察者
     */
    private fun initObservers() {
        // 步骤监听
        viewModel.step.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Step is 1-based, so step 2 shows page index 1.
                binding.viewPager.currentItem = viewModel.step.get() - 1
            }
        })
        // 重复校验
        viewModel.duplicateCheckDraftPassed.observe(this) {
            // If the check passes, the draft is saved at once. Otherwise the dialog's positive
            // button saves it anyway through onPositive with ON_SAVE_DRAFT.
            if (it.data()) {
                viewModel.saveDraft()
            } else {
                GeneralDialog.build(ON_SAVE_DRAFT)
                        .title("提示")
                        .message("可能存在重复的合同")
                        .positiveButton("继续")
                        .negativeButton("返回")
                        .show(this)
            }
        }
        // 重复校验
        viewModel.duplicateCheckPostingPassed.observe(this) {
            // The same pattern as the draft check, but continuing leads to requestPostContract
            // through ON_POST_CONTRACT.
            if (it.data()) {
                viewModel.requestPostContract()
            } else {
                GeneralDialog.build(ON_POST_CONTRACT)
                        .title("提示")
                        .message("可能存在重复的合同")
                        .positiveButton("继续")
                        .negativeButton("返回")
                        .show(this)
            }
        }
        // 提交结果
        viewModel.responseLive.observe(this) {
            when {
                it.isSucceed -> {
                    QMUtil.successHint("提交成功").observe(this) {}
                    // The result and finish wait 300 ms after the success hint is requested.
                    binding.root.postDelayed({
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, 300)
                }
                else -> QMUtil.failHint(it.throwableMsg).observe(this) {}
            }
        }
        viewModel.draftSavingLive.observe(this) {
            when {
                it.isSucceed -> {
                    QMUtil.successHint("暂存成功").observe(this) {}
                    // A saved draft sets RESULT_OK but keeps the screen open, so the caller gets
                    // OK even if the user later leaves without posting.
                    setResult(Activity.RESULT_OK)
                }
                else -> QMUtil.failHint(it.throwableMsg).observe(this) {}
            }
        }
    }

    /**
     * 暂存功能添加菜单
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added to the toolbar's own menu rather than to the menu parameter.
        getToolbar<Toolbar>().menu.add(Menu.FIRST, Menu.NONE, Menu.NONE, "暂存")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * 暂存功能代码添加
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item selected here starts the duplicate check with true and consumes the event.
        viewModel.checkDuplicate(true)
        return true
    }

    /**
     * 返回操作
     */
    override fun onBackPressed() {
        // From step 3 or 2, back moves one step down. On step 1, the dialog is shown if
        // onCheckAndStepBackward returns true, and otherwise the screen closes.
        val step = viewModel.step.get()
        when {
            step > 1 -> viewModel.step.set(step - 1)
            viewModel.onCheckAndStepBackward() -> {
                GeneralDialog.build(ON_BACKWARD)
                        .title("确认返回")
                        .message("退出将丢弃已编辑的信息")
                        .positiveButton("确定")
                        .negativeButton("取消")
                        .show(this)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * 确认返回事件
     */
    override fun onPositive(code: Int, dialog: DialogInterface) {
        when (code) {
            // Calls the superclass directly, which skips the step handling above and closes the
            // screen.
            ON_BACKWARD -> super.onBackPressed()
            ON_SAVE_DRAFT -> viewModel.saveDraft()
            ON_POST_CONTRACT -> viewModel.requestPostContract()
        }
    }

}
