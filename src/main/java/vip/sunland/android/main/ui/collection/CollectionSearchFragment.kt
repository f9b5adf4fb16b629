/*
 * Search screen built on CollectionListFragment that reads a keyword from an input field and hands
 * it to load() only when the user searches. The IME search key and the search button go through
 * one click handler, so the empty check and closing the keyboard live in one place. Tapping the
 * root layout closes the keyboard and goes back. The keyboard opens by itself 500 ms after the
 * views are set up.
 */
package vip.sunland.android.main.ui.collection

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.MainHandler
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R

class CollectionSearchFragment : CollectionListFragment() {

    private var inputEt: EditText? = null

    /**
     * Set in onDestroyView so the delayed keyboard task skips a view that was torn down during its
     * 500 ms wait.
     */
    private var isViewDestroyed = false

    override fun provideLayoutResId() = R.layout.fragment_collection_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        inputEt = view.findViewById(R.id.input_et)

        val searchActionTv = view.findViewById<View>(R.id.search_action_tv)

        // Returns true, consuming the event, only for IME_ACTION_SEARCH; other editor actions fall
        // through to default handling.
        inputEt?.setOnEditorActionListener { textView, pActionId, keyEvent ->
            if (pActionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.closeSoftInput(inputEt)
                // Reuses the button's listener, so an empty keyword is rejected here too.
                searchActionTv.performClick()
                true
            } else {
                false
            }
        }

        searchActionTv.setOnClickListener {
            val keyword = inputEt?.text.toString()
            // An empty keyword shows a short toast and sends no request.
            if (keyword.isEmpty()) {
                ToastUtils.shortToast("请输入")
                return@setOnClickListener
            }
            KeyboardUtil.closeSoftInput(inputEt)
            load(keyword)
        }

        view.findViewById<View>(R.id.root_layout).setOnClickListener {
            KeyboardUtil.closeSoftInput(inputEt)
            activity?.onBackPressed()
        }

        setupRecyclerView(view.findViewById(R.id.rv))

        MainHandler.get().postDelayed({
            if (isViewDestroyed) return@postDelayed
            // 自动弹出键盘
            KeyboardUtil.showKeyboard(inputEt)
        }, 500)
    }

    override fun provideSearchKeyword(): String? {
        return inputEt?.text.toString()
    }

    /**
     * Left empty so nothing is fetched when the page first shows; results come only from a
     * submitted keyword.
     */
    override fun onLazyLoad() {
        // ignore
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed = true
    }

}
