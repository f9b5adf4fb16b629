/*
 * Lets the user pick customers from a list loaded through SelectCustomerViewModel, in single- or
 * multi-choice mode, and returns the picks as JSON. onCreate wires the views and observers, reads
 * the mode, then clicks the state layout so the first load runs through its retry callback.
 * listCallback fills the list, item taps toggle selection and keep the view model's selection in
 * step, and selectCallback rebuilds a toolbar "next" item showing the count. A search screen
 * opened from the query box can hand back one customer, which is marked here and added to the
 * selection.
 */
package vip.sunland.android.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.Customer
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivitySelectCustomerBinding
import vip.sunland.android.main.item.CustomerItem
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.viewmodel.SelectCustomerViewModel

class SelectCustomerActivity : BaseTitleActivity() {

    private val binding by lazy { setDataBindingLayout(R.layout.activity_select_customer) as ActivitySelectCustomerBinding }

    private val viewModel by lazy { bindViewModel(SelectCustomerViewModel::class.java) }

    private var singleChoice = false

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires; the search screen returns one customer as JSON under "one".
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val one = result.data!!.getStringExtra("one")
            val customer = JsonUtils.json2Obj(one, Customer::class.java) ?: return@registerForActivityResult
            val items = binding.refreshLayout.adapter.items
            // With no list loaded the returned customer is dropped and never reaches the view
            // model.
            if (items.isNullOrEmpty()) {
                return@registerForActivityResult
            }

            // In single-choice mode, every other selected row is cleared and removed from the view
            // model before the returned customer is marked.
            if (singleChoice) {
                items.filterIsInstance<CustomerItem>()
                    .filter { it.data.id != customer.id && it.selectState.get() }
                    .forEach {
                        it.selectState.set(false)
                        viewModel.removeFromSelected(it.data)
                    }
            }

            // mark the matching item as selected, then stop searching
            run loop@{
                // If the returned customer is not among the loaded rows, no row is marked, but it
                // is still added to the selection below.
                items.forEach {
                    val item = it as CustomerItem
                    if (item.data.id == customer.id) {
                        if (!item.selectState.get()) item.selectState.set(true)
                        return@loop
                    }
                }
            }

            viewModel.addSelected(customer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initViewModel()
        // The mode is read after the listeners are set, which works because they read singleChoice
        // only when a click happens.
        singleChoice = intent.getBooleanExtra("one", false)
        // Fires the callback set in initUI, so the first load shows the loading state and calls
        // load(false) exactly as a retry would.
        binding.stateLayout.performClick()
    }

    private fun initUI() {
        binding.editQuery.setOnClickListener {
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(mThis, it, "sharedElementName")
            val intent = Intent(this, SearchActivity::class.java).putExtra("one", SearchType.CUSTOMER_SELECT)
            launcher.launch(intent, compat)
        }
        binding.stateLayout.setCallback {
            binding.stateLayout.toLoading()
            viewModel.load(false)
        }
        binding.refreshLayout.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                viewModel.load(false)
            }

            // Paging is not used: the whole list comes from a single load.
            override fun onLoadMoreData() {}

            override fun onItemClick(position: Int) {
                val item = binding.refreshLayout.adapter.getItem(position) as CustomerItem
                item.changeSelectState()
                // Clearing the other rows happens only when the tap turned this row on; turning a
                // row off leaves the others as they are.
                if (singleChoice && item.selectState.get()) {
                    val items = binding.refreshLayout.adapter.items
                    items.filterIsInstance<CustomerItem>()
                        .filter { it != item && it.selectState.get() }
                        .forEach {
                            it.selectState.set(false)
                            viewModel.removeFromSelected(it.data)
                        }
                }
                // Gets the tapped row's data after its state has changed and any other selected
                // rows have been removed.
                viewModel.updateSelected(item.data)
            }
        })
    }

    private fun initViewModel() {
        viewModel.listCallback.observe(this) { result ->
            binding.stateLayout.toNormal()
            binding.searchWrapper.visibility = View.VISIBLE
            if (result.isSucceed) {
                val items = ArrayList<CustomerItem>()
                var flag = false
                // Fills items only when the data is non-null and non-empty; a null or empty result
                // goes to the empty-state handling instead.
                if (result.data() != null) {
                    val customerData = result.data()
                    if (customerData != null && customerData.isNotEmpty()) {
                        flag = true
                        for (customer in result.data()!!) {
                            items.add(CustomerItem(customer, true))
                        }
                    }
                }
                if (flag) {
                    binding.refreshLayout.addItems(result.isLoadMore, items)
                    // Load-more is switched off after every non-empty page.
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    RvHelper.handleEmpty(binding.refreshLayout, result.isLoadMore)
                }
            } else {
                RvHelper.handleError(binding.refreshLayout, result.isLoadMore, result.throwableMsg)
            }
        }
        viewModel.selectCallback.observe(this) { size ->
            getToolbar<Toolbar>().menu.removeGroup(1)
            if (size > 0) {
                getToolbar<Toolbar>().menu.add(1, 0, 0, String.format("下一步 (%s)", size)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item id is not checked, so any options item finishes the screen with the current
        // selection serialised to JSON under "one".
        val intent = Intent()
        intent.putExtra("one", Gson().toJson(viewModel.selected))
        setResult(RESULT_OK, intent)
        finish()
        return true
    }

}
