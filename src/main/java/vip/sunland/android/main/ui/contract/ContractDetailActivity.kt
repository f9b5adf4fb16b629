/*
 * Shows one contract and lets the user review it, request a re-sign date or open it for editing,
 * depending on the integer passed as "three". onCreate builds one ContractUI page per tab, wires
 * the action button, and starts the first load through the state layout. ContractDetailVm answers
 * through two LiveData: callback fills the title, tags and menu, and verifyCallback reports a
 * review or exchange result. A successful action reloads the contract, then posts the refresh
 * event and closes with RESULT_OK once the hint is done. Returning OK from the editor also
 * reloads.
 */
package vip.sunland.android.main.ui.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.ListDialog
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.pojo.ListResult
import edu.ralriria.android.qmui.QMUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.contractDelegateLevel2Enum
import vip.sunland.android.main.constant.contractStatus2Enum
import vip.sunland.android.main.constant.dealType2Enum
import vip.sunland.android.main.constant.toTabs
import vip.sunland.android.main.constant.tradeTypeType2Enum
import vip.sunland.android.main.databinding.ActivityContractDetailBinding
import vip.sunland.android.main.ui.dialog.CustomDateDialog
import vip.sunland.android.main.util.JsonUtils

class ContractDetailActivity : BaseTitleActivity() {

    private val viewModel by lazy { bindViewModel(ContractDetailVm::class.java) }
    private val binding by lazy { setDataBindingLayout(R.layout.activity_contract_detail) as ActivityContractDetailBinding }
    private val tabs by lazy { intent.getIntegerArrayListExtra("one").toTabs() }
    private val id by lazy { intent.getStringExtra("two") }
    private val type by lazy { intent.getIntExtra("three", 0) }
    private val contactType by lazy { intent.getStringExtra("four") }
    private val fromDealOkList by lazy { intent.getBooleanExtra("five", false) }
    /**
     * True when "three" is 0 or 1; getItem reads it each time it builds a page fragment.
     */
    private var verificationMode = false // 审核模式
    private fun initVm() {
        ListDialog.observe(
            this
        ) { listResult: ListResult ->
            if (listResult.code == 2 && listResult.index < 2) {
                showLoading()
                viewModel.verify(contactType, id, listResult.index == 0)
            }
        }
        viewModel.callback.observe(this, Observer {
            if (it.isSucceed) {
                val data = it.data()
                // The edit menu stays only when changes are allowed, the screen was opened with
                // "five" true, and the current user created the contract. In every other case it
                // is cleared.
                if (data.allowModify && fromDealOkList) {
                    if (data.contract?.creatorId != UserManager.get().user.userId) {
                        getToolbar<Toolbar>()!!.menu.clear()
                    }
                } else {
                    getToolbar<Toolbar>()!!.menu.clear()
                }
                // Joins the project, '的', a status title and "合同". The status comes from
                // contactType when it is non-empty, and otherwise from the contract's own state.
                title =
                        (data.contract?.project
                                )+ '的' + (contactType?.takeIf { !it.isNullOrEmpty() }?.contractStatus2Enum()?.title
                                ?: "${data.contract?.state.contractStatus2Enum().title}") + "合同"
                var text = ""
                // text starts empty, so the += stores one copy of the level, deal type and trade
                // type titles, joined by two spaces: "A  B  C".
                binding.contractInfo = data.contract?.also {
                    it.also {
                        text += (
                                ((text
                                        .plus(it.level.contractDelegateLevel2Enum().title))
                                        .plus("  ")
                                        .plus(it.dealType.dealType2Enum().title)
                                        ).plus("  ")
                                        .plus(it.dealProperty.tradeTypeType2Enum().title)
                                )
                    }
                }
                binding.jbLxXzTv.setText(text)
                binding.stateLayout.toNormal()
            } else {
                // Failed loads, including the first one, put the state layout into its error view
                // with the error message.
                binding.stateLayout.toError(it.throwableMsg)
            }
        })
        viewModel.verifyCallback.observe(this, Observer { response ->
            hideLoading()
            if (response.isSucceed && response.data()) {
                viewModel.req(id)
                // The reload runs at once; the event is posted and the screen closed (telling its
                // caller, the exchange list, to reload) only after the success hint finishes.
                QMUtil.successHint("操作成功").observe(this, Observer {
                    Event.create(EventConst.REFRESH_ON_CONTRACT_VERIFIED).post()
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            } else {
                QMUtil.failHint(response.throwableMsg).observe(this, Observer {})
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVm()
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): ContractUI {
                return ContractUI().also {
                    it.arguments = Bundle().also {
                        it.putInt("one", tabs[position].ordinal)
                        it.putBoolean("two", verificationMode)
                    }
                }
            }

            override fun getCount(): Int = tabs.size

            override fun getPageTitle(position: Int): CharSequence = tabs[position].title
        }
        // The limit equals the page count, so every tab's fragment is kept once it has been
        // created.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = adapter
        binding.tabContainer.bindViewPager(binding.viewPager, Array(tabs.size) {
            tabs[it].title
        })

        binding.vm = viewModel
        verificationMode = this.type == 0 || this.type == 1
        viewModel.type.set(type)
        when (type) {
            1 -> viewModel.typeOpsText.set("审核")
            2 -> viewModel.typeOpsText.set("申请换签")
            else -> {

            }
        }
        binding.opsTv.setOnClickListener {
            when (type) {
                1 -> ListDialog.create(listOf("审核通过", "审核不通过", "取消")).show(this, 2)
                // The picker month is raised by one before it is padded, so month 0 is sent as
                // "01".
                2 -> CustomDateDialog.showPicker(this) { view, year, month, dayOfMonth ->
                    viewModel.exchange(
                        id,
                        String.format("%02d-%02d-%02d", year, month + 1, dayOfMonth)
                    )
                }
                else -> {

                }
            }
        }
        // The same callback serves as the retry action and, through performClick below, as the
        // first load.
        binding.stateLayout.setCallback {
            binding.stateLayout.toLoading()
            viewModel.req(id)
        }
        binding.stateLayout.performClick()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added to the toolbar's own menu, not to the menu passed in, and the callback
        // above may clear it later.
        getToolbar<Toolbar>().menu.add(1, 0, Menu.NONE, "编辑")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item opens the editor, but only after contract data has loaded. The contract goes
        // as JSON under "one", with "three" set to true.
        binding.contractInfo?.also {
            startActivityForResult(Intent(mThis, ContactNewActivity::class.java).also {
                it.putExtra("one", JsonUtils.obj2Json(this.binding.contractInfo, ContractInfo::class.java))
                it.putExtra("three", true)
            }, 1)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK result reloads the contract.
        if (resultCode != Activity.RESULT_OK) return
        viewModel.req(id)
    }
}
