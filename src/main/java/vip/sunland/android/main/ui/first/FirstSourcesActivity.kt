/*
 * Shows a list of projects from FirstSrcViewModel, either as a plain list or as a sorted list with
 * fast-index headers. Taps on a project open a detail screen, or hand the project back to the
 * caller when the screen was opened in pick mode. onCreate reads the deal type, the property type
 * and the pick flag from the intent. It then builds the views, subscribes to the two list streams
 * and starts the first load. The filter view model shares the list view model's request and
 * forwards each filter change to it.
 */
package vip.sunland.android.main.ui.first

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.FastIndexDecoration
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityFirstSourcesBinding
import vip.sunland.android.main.item.FastIndexItem
import vip.sunland.android.main.item.ProjectItem
import vip.sunland.android.main.ui.SearchActivity

/**
 *楼盘列表界面
 */
class FirstSourcesActivity : BaseActivity() {

    private lateinit var binding : ActivityFirstSourcesBinding
    /**
     * Set in onCreate before any view is built; the map button and createExtraParam read it, so
     * reading it earlier would throw.
     */
    private lateinit var selectedDealType: String
    private lateinit var selectedPropertyType: String
    private val filterViewModel by viewModels<FirstFilterViewModel>()
    private val viewModel by viewModels<FirstSrcViewModel>()

    private val adapter = BaseAdapter()
    private var fastIndexHelper: FastIndexDecoration? = null

    /**
     * When true, a tapped project is returned to the caller instead of opening its detail page; it
     * is also passed on to search and detail through the extra param.
     */
    private var pickSrc2Chat = false

    /**
     * Registered when the activity is constructed, as the result API requires. Any OK result that
     * carries data closes this screen and returns the project, which is null if "key_obj" is
     * absent.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null){
            val project = it.data!!.getParcelableExtra<SimpleProject>("key_obj")
            back2ChatWithSrc(project)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewKnife.lightStatusBar(window)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_first_sources)
        binding.lifecycleOwner = this

        // A missing extra falls back to selling and "Business".
        selectedDealType = intent.getStringExtra("one") ?: DealType.SELL.type
        selectedPropertyType = intent.getStringExtra("two") ?: "Business"

        pickSrc2Chat = intent.getBooleanExtra("key_chat",false)

        // initView runs first because it creates fastIndexHelper, which both observers use;
        // initData runs last because it starts the load.
        initView()
        initObserver()
        initData()
    }

    private fun initObserver() {
        //无索引的列表数据订阅
        viewModel.dataListLiveData.observe(this){ state ->
            hideLoading()
            // On failure the error state replaces the list view, but the adapter keeps its old
            // items.
            if (!state.isSucceed()){
                binding.statefulLayout.toError(state.throwableMsg)
                return@observe
            }

            if (state.data().isNullOrEmpty()){
                binding.statefulLayout.toEmpty()
                return@observe
            }

            binding.statefulLayout.toNormal()
            // The plain list has no headers, so the index bar is cleared to avoid jumps to headers
            // that no longer exist.
            fastIndexHelper?.setIndexes(listOf())
            val list = state.data().map {
                ProjectItem(it)
            }

            adapter.items = list
            adapter.notifyDataSetChanged()
        }

        //带快速索引的排序列表数据订阅
        viewModel.dataSortListLiveData.observe(this){ state ->
            hideLoading()
            if (!state.isSucceed()){
                binding.statefulLayout.toError(state.throwableMsg)
                return@observe
            }

            if (state.data().isNullOrEmpty()){
                binding.statefulLayout.toEmpty()
                return@observe
            }

            binding.statefulLayout.toNormal()

            // A header is inserted each time sortKey differs from the previous project's, so the
            // data must arrive grouped by key. For example, keys A, A, B give header A, p1, p2,
            // header B, p3.
            var last: String? = null
            val items = ArrayList<BaseAdapter.IItem>()
            val originalIndexes = ArrayList<String>()
            for (p in state.data()) {
                val current = p.sortKey
                if (!TextUtils.equals(last, current)) {
                    last = current
                    items.add(FastIndexItem(p.displayKey))
                }

                // Collects each distinct key once, whatever its position in the data.
                if (!originalIndexes.contains(current)) {
                    originalIndexes.add(current!!)
                }

                items.add(ProjectItem(p))
            }
            // The sort is a plain string sort before relabelling. For example, ["B","0","zz"]
            // sorts to ["0","B","zz"] and is shown as ["★","B","#"].
            originalIndexes.sort()

            //自定义格式化（"0"用★表示，"zz"用#表示）
            val customIndexes = ArrayList<String?>()
            for (temp in originalIndexes) {
                if (temp == "0") {
                    customIndexes.add("★")
                }else if (temp == "zz"){
                    customIndexes.add("#")
                }else {
                    customIndexes.add(temp)
                }
            }

            // Tapping an entry in the index bar is resolved by the callback attached in initView.
            fastIndexHelper?.setIndexes(customIndexes)
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.goBackBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toMapTv.setOnClickListener {
            val intent = Intent(this@FirstSourcesActivity,FirstMapSourcesActivity::class.java)
            intent.putExtra("one",selectedDealType)
            intent.putExtra("two",selectedPropertyType)
            startActivity(intent)
        }

        binding.search.setOnClickListener {
            //跳转到搜索页面
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(this,it,"sharedElementName")
            val intent = Intent(this@FirstSourcesActivity, SearchActivity::class.java)
            intent.putExtra("one",SearchType.PROJECT)
            intent.putExtra("two",viewModel.assembleReqJsonForSearch())
            intent.putExtra("extra_params",createExtraParam(null))
            launcher.launch(intent,option)
        }

        // Overridden to scroll with zero offset, so a jump from the index bar puts the target
        // header at the top instead of merely bringing it on screen.
        binding.rv.layoutManager = object : LinearLayoutManager(this) {
            override fun scrollToPosition(position: Int) {
                super.scrollToPositionWithOffset(position, 0)
            }
        }
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this@FirstSourcesActivity)
                .color(0xffeeeeee.toInt())
                .margin(ViewKnife.dip2px(16f), ViewKnife.dip2px(16f))
                .build()
        )

        // Only project rows react to clicks; header rows are ignored.
        adapter.setOnItemClickListener {
            val tempItem = adapter.getItem(it)
            if (tempItem is ProjectItem){
                //跳转到房源详情页或聊天页面
                if(pickSrc2Chat){
                    back2ChatWithSrc(tempItem.data)
                }else {
                    val intent = Intent(this@FirstSourcesActivity,FirstDetailActivity::class.java)
                    intent.putExtra("extra_params",createExtraParam(tempItem.data.id))
                    startActivity(intent)
                }
            }
        }

        // The callback scans the adapter from the top for the first header whose key equals the
        // tapped index, then scrolls there. If nothing matches, the list does not move.
        fastIndexHelper = FastIndexDecoration.attach(binding.rv,true) {
            for (i in 0 until adapter.itemCount) {
                val tempItem = adapter.getItem(i)
                if (tempItem is FastIndexItem) {
                    if (TextUtils.equals(tempItem.key, it)) {
                        binding.rv.scrollToPosition(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * 创建一个供详情页和搜索页使用的扩展参数
     */
    private fun createExtraParam(projectId: String?): Project1stExtraParam{
        // A missing filterBean or section falls back to position 0 for that selection.
        val selectedSortPos = filterViewModel.filterBean?.sorts?.selectedPos ?: 0
        val selectedPricePos = filterViewModel.filterBean?.prices?.selectedPos ?: 0
        val selectedRoomPos = filterViewModel.filterBean?.acreages?.selectedPos ?: 0
        return Project1stExtraParam(projectId,selectedDealType,selectedPropertyType,selectedSortPos,
            selectedPricePos,selectedRoomPos,pickSrc2Chat
        )
    }

    private fun initData() {
        binding.filterVm = filterViewModel
        binding.vm = viewModel

        // Both view models use the same request object; each filter change re-queries through
        // onFilterTriggered.
        filterViewModel.setupReq(viewModel.req)
        filterViewModel.onFilterCallback = {
            viewModel.onFilterTriggered(it)
        }

        // The loading state is shown before the request; each observer hides it and switches to
        // the error, empty or normal state.
        binding.statefulLayout.toLoading()
        viewModel.load()
    }

    /**
     * The result is set before the screen closes, so the caller receives RESULT_OK with the
     * project, which may be null.
     */
    private fun back2ChatWithSrc(project: SimpleProject?) {
        val data = Intent()
        data.putExtra("key_obj",project)
        setResult(RESULT_OK,data)

        //关闭当前界面
        onBackPressedDispatcher.onBackPressed()
    }

}
