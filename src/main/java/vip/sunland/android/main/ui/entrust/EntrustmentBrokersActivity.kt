/*
 * Shows the brokers for one entrustment, lets the user narrow them with a name search, toggle
 * several of them and assign the chosen ones. onCreate binds the layout, wires the list, listeners
 * and observers, reads the entrustment id from the "one" extra and then makes the first load.
 * Every load sends the current id and trimmed search text to the view model. Its broker result
 * switches the stateful layout and rebuilds the list. Selection is kept in each bean's selected
 * flag, and the assign button is recomputed from it after every tap and every load.
 */
package vip.sunland.android.main.ui.entrust

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.BrokerBean
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityEntrustmentBrokersBinding
import vip.sunland.android.main.item.EntrustmentBrokerItem

class EntrustmentBrokersActivity : BaseActivity() {
    private val viewModel: EntrustmentViewModel by viewModels()
    private lateinit var binding: ActivityEntrustmentBrokersBinding
    /**
     * Stays null until onCreate reads the extra, and is passed on unchanged.
     */
    private var entrustId: String? = null
    /**
     * Trimmed search text, set by the text watcher and sent with every load.
     */
    private var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrustment_brokers)
        binding.lifecycleOwner = this
        initView()
        initListeners()
        initObserver()
        // Read before loadBrokers so the first fetch carries the id.
        entrustId = intent.getStringExtra("one")
        loadBrokers()
    }

    private fun loadBrokers() {
        viewModel.fetchBrokerList(entrustId, name)
    }

    private val adapter = BaseAdapter()

    private fun initView() {
        binding.goBackBtn.setOnClickListener { onBackPressed() }
        // 列表
        binding.rv.adapter = adapter
        // The click gives the item position. The cast assumes every item is an
        // EntrustmentBrokerItem, which holds because the observer builds only those. With two
        // selected the button reads "分配（2）" and is enabled. With none it reads "分配" and is
        // disabled.
        adapter.setOnItemClickListener {
            (adapter.items[it] as EntrustmentBrokerItem).data.apply { selected = !selected }
            adapter.notifyItemChanged(it)
            val cnt = adapter.items.count { it is EntrustmentBrokerItem && it.data.selected }
            binding.assignBtn.text = if (cnt == 0) "分配" else "分配（$cnt）"
            binding.assignBtn.isEnabled = cnt > 0
        }
    }

    private fun initListeners() {
        // The keyboard search action goes through searchTv, so it closes the keyboard and loads
        // just like a tap.
        binding.inputEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick()
                return@setOnEditorActionListener true
            } else return@setOnEditorActionListener false
        }
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                name = s?.toString()?.trim()
                // Only clearing the text reloads at once. Non-empty text waits for a search, so
                // deleting the last character brings back the unfiltered list.
                if (name.isNullOrEmpty()) loadBrokers()
                binding.clearInputsIv.visibility = if (name.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        binding.clearInputsIv.setOnClickListener {
            binding.inputEt.setText("")
            loadBrokers()
        }
        binding.searchTv.setOnClickListener {
            KeyboardUtil.closeSoftInput(it)
            loadBrokers() // 执行搜索功能
        }
        binding.assignBtn.setOnClickListener {
            // mapNotNull drops brokers without an id, so the sent list can be shorter than the
            // count on the button.
            val list = adapter.items.filter { it is EntrustmentBrokerItem && it.data.selected }
                .mapNotNull { (it as EntrustmentBrokerItem).data.brokerId }
            // The loading state stays until assignResult arrives and hides it.
            showLoading()
            viewModel.assignBrokers(entrustId, list)
        }
    }

    private fun initObserver() {
        viewModel.brokersResult.observe(this) {
            if (!it.isSucceed) binding.statefulLayout.toError(it.throwableMsg)
            else if (it.data().isNullOrEmpty()) binding.statefulLayout.toEmpty()
            else {
                binding.statefulLayout.toNormal()
                @Suppress("UNCHECKED_CAST")
                adapter.items = (it.data() as List<BrokerBean>).map { d -> EntrustmentBrokerItem(d) }
                adapter.notifyDataSetChanged()
            }
            val cnt = adapter.items.count { d -> d is EntrustmentBrokerItem && d.data.selected }
            binding.assignBtn.text = if (cnt == 0) "分配" else "分配（$cnt）"
            binding.assignBtn.isEnabled = cnt > 0
        }
        viewModel.assignResult.observe(this) {
            hideLoading()
            // Success needs both a successful result and true data. Otherwise the failure hint
            // shows and the screen stays open.
            if (it.isSucceed && it.data()) QMUtil.successHint("分配成功").observe(this) {
                setResult(Activity.RESULT_OK)
                onBackPressed()
            } else QMUtil.successHint("分配失败").observe(this) { }
        }
    }
}
