/*
 * Lets the user pick a project from search results or type a name, and returns it to the caller as
 * a SimpleProject under the extra "one" with RESULT_OK. On start it reads the caller's string
 * extra "one", prefills the input, runs a search through the view model and shows each result in
 * the list.
 */
package vip.sunland.android.main.ui.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityContractProjectSearchBinding
import vip.sunland.android.main.item.ProjectNameItem

class ContractProjectSearchActivity : BaseTitleActivity() {

    /**
     * The layout is inflated on first access, which happens in onCreate after super.onCreate.
     */
    private val binding by lazy { setDataBindingLayout(R.layout.activity_contract_project_search) as ActivityContractProjectSearchBinding }
    private val adapter = BaseAdapter()

    private val viewModel: ProjectSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.okTv.setOnClickListener {
            val content = binding.input.text.toString().trim()
            // Blank or whitespace-only input only shows a toast, and the screen stays open.
            if (content.isEmpty()) {
                ToastUtils.shortToast("请输入")
            }
            else {
                val intent = Intent()
                intent.putExtra("one", SimpleProject(content))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // 设置数据Adapter
        binding.recyclerView.adapter = adapter
        // A tapped row returns its own project data under the same "one" key as typed text.
        adapter.setOnItemClickListener {
            val item = adapter.getItem(it) as ProjectNameItem
            val intent = Intent()
            intent.putExtra("one", item.data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.searchCallback.observe(this) {
            // The list is cleared on every result, so a failed search leaves it empty.
            adapter.clearItems()
            if (it.isSucceed) {
                if (ListUtils.isNotEmpty(it.data()))
                    adapter.addItems(it.data())
            }
            else {
                ToastUtils.shortToast(it.throwableMsg)
            }
            adapter.notifyDataSetChanged()
        }

        binding.vm = viewModel
        val string = intent.getStringExtra("one")
        binding.input.setText(string)
        // The cursor is placed at the end only when an initial string was passed.
        string?.let {
            binding.input.setSelection(it.length)
        }
        viewModel.searchProject(string)


        // The keyboard request waits 300 ms, so it runs after onCreate has returned.
        binding.input.postDelayed({
            KeyboardUtil.showKeyboard(binding.input)
        }, 300);
    }
}
