/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists viewed host-info history
 * entries in date sections. onCreateView inflates the layout, wires the close icon and fills a
 * BaseAdapter once with the result of assembleDataList. assembleDataList reads a parcelable list
 * stored in the arguments under the key "one", so the arguments must be set before the view is
 * created. onStart restyles the window each time the dialog starts, after the dialog and its
 * window exist.
 */
package vip.sunland.android.main.ui.hostinfo

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import edu.ralriria.android.entity.HostInfoHistory
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.DialogHostInfoViewedHistoryBinding

class HostInfoViewedHistoryDialog : DialogFragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    val binding = DataBindingUtil.inflate<DialogHostInfoViewedHistoryBinding>(
      inflater,
      R.layout.dialog_host_info_viewed_history,
      container,
      false
    )
    // dismissAllowingStateLoss lets the close icon work even after the fragment's state has been
    // saved, in which case the dismissal is not kept in that saved state.
    binding.closeIv.setOnClickListener { dismissAllowingStateLoss() }

    val rv = binding.rv
    val adapter = BaseAdapter()
    adapter.setItems(assembleDataList())
    adapter.notifyDataSetChanged()
    rv.adapter = adapter

    return binding.root
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      val window = dialog.window
      if (window != null) {
        // A transparent background and zero decor padding let the layout's own background reach
        // the screen edges.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
      }
    }
    // Tapping outside the dialog does not dismiss it.
    this.dialog?.setCanceledOnTouchOutside(false)
  }

  // Groups consecutive history entries with the same date into sections
  private fun assembleDataList(): MutableList<HistorySectionItem?> {
    val dataList: MutableList<HistorySectionItem?> = ArrayList<HistorySectionItem?>()
    val rawList = arguments?.getParcelableArrayList<HostInfoHistory>("one") ?: ArrayList()
    // A missing or empty argument gives an empty list, so rawList[0] below is read only when there
    // is at least one entry.
    if (rawList.isEmpty()) return dataList

    var children: MutableList<HistoryItemItem> = ArrayList()
    children.add(HistoryItemItem(rawList[0]))
    var section = HistorySectionItem(rawList[0].date, children)
    dataList.add(section)

    // Each entry is compared only with the current section's date, so equal dates that are not
    // adjacent form separate sections: dates A, A, B, A give three sections with 2, 1 and 1 items.
    rawList.forEachIndexed { index, history ->
      if (index == 0) return@forEachIndexed
      if (history.date != section.dateStr) {
        children = ArrayList()
        children.add(HistoryItemItem(rawList[index]))
        section = HistorySectionItem(rawList[index].date, children)
        dataList.add(section)
      } else {
        // children still refers to the current section's list, so this adds the entry to that
        // section.
        children.add(HistoryItemItem(rawList[index]))
      }
    }

    return dataList
  }
}
