/*
 * Shows a full-width dialog with two single-choice lists, one for deal type and one for property
 * type, each preselected from the strings passed to the secondary constructor. Each list has its
 * own BaseAdapter and MyOnItemClickListener, and the listener remembers the selected index and
 * moves the selected flag between items. Confirming reads both listeners' indices, maps them to
 * fixed type strings and starts PublishActivity with them as extras. The draft button opens
 * DraftListActivity, and cancel only dismisses.
 */
package vip.sunland.android.main.ui.publish

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import edu.ralriria.android.base.DialogFragment2
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.DialogPublishHouseBinding
import vip.sunland.android.main.item.DialogPublishHouseItem
import vip.sunland.android.main.util.PropertyUtil

class PublishDialog() : DialogFragment2() {
  
  /**
   * The values go into the arguments bundle so the no-arg constructor can rebuild the dialog with
   * the same choices when the fragment is recreated.
   */
  constructor(dealType: String, propertyType: String) : this() {
    arguments = Bundle().apply {
      putString("one", dealType)
      putString("two", propertyType)
    }
  }
  
  /**
   * Both values are read on first access in onCreateView and are null when no arguments were set.
   */
  private val dealType by lazy { arguments?.getString("one") }
  private val propertyType by lazy { arguments?.getString("two") }
  
  override fun onResume() {
    // This runs on resume, once the dialog window exists, so the dialog spans the screen width and
    // wraps its content height.
    dialog!!.window!!.attributes = dialog!!.window!!.attributes.apply {
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    super.onResume()
  }
  
  private lateinit var binding: DialogPublishHouseBinding
  private var mItemClickListener0: MyOnItemClickListener? = null
  private var mItemClickListener1: MyOnItemClickListener? = null
  
  @SuppressLint("NotifyDataSetChanged")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.dialog_publish_house, container, false)
    
    // One decoration instance puts 12 dp gaps in both grids, and with item animators off,
    // notifyItemChanged redraws rows without the change animation.
    val decoration = GridDividerDecoration.Builder().setThickness(12.dp).build()
    binding.jylxRv.addItemDecoration(decoration)
    binding.wylxRv.addItemDecoration(decoration)
    binding.jylxRv.itemAnimator = null
    binding.wylxRv.itemAnimator = null
    
    // 第一行
    val dataList0 = mutableListOf<BaseAdapter.IItem>()
    dataList0 += DialogPublishHouseItem("租赁", dealType == DealType.LEASE.type)
    dataList0 += DialogPublishHouseItem("出售", dealType == DealType.SELL.type)
    
    binding.jylxRv.adapter = BaseAdapter().apply {
      this.setItems(dataList0)
      notifyDataSetChanged()
      mItemClickListener0 = MyOnItemClickListener(this)
      // This seeds selectedPos with the preselected item's index so the first click can clear that
      // item; if no item matches, it stays 0.
      dataList0.forEachIndexed { index, item ->
        if ((item as DialogPublishHouseItem).selected) {
          mItemClickListener0!!.selectedPos = index
        }
      }
      this.setOnItemClickListener(mItemClickListener0)
    }
    
    // 第二行
    val dataList1 = mutableListOf<BaseAdapter.IItem>()
    
    // This builds one item per second-level property, labelled through toName and selected when it
    // equals propertyType.
    PropertyUtil.get2ndProperties("All").map {
      DialogPublishHouseItem(
        PropertyUtil.toName(it, ""),
        it == propertyType
      )
    }.toCollection(dataList1)
    
    binding.wylxRv.adapter = BaseAdapter().apply {
      this.setItems(dataList1)
      notifyDataSetChanged()
      mItemClickListener1 = MyOnItemClickListener(this)
      dataList1.forEachIndexed { index, item ->
        if ((item as DialogPublishHouseItem).selected) {
          mItemClickListener1!!.selectedPos = index
        }
      }
      
      this.setOnItemClickListener(mItemClickListener1)
    }
    
    binding.cancelTv.setOnClickListener {
      dismiss()
    }
    // Index 0 of the first list maps to LEASE, and any other index or a null listener maps to
    // SELL. In the second list, selectedPos 2 gives "Dwelling", while an index above 4 or a null
    // listener gives "Land".
    binding.okTv.setOnClickListener {
      dismiss()
      requireActivity().run {
        val first = if (mItemClickListener0?.selectedPos == 0)
          DealType.LEASE.type
        else
          DealType.SELL.type
        val second = when (mItemClickListener1?.selectedPos) {
          0 -> "Business"
          1 -> "Office"
          2 -> "Dwelling"
          3 -> "Villa"
          4 -> "Plant"
          else -> "Land"
        }
        startActivity(Intent(this, PublishActivity::class.java).apply {
          putExtra("one", first)
          putExtra("two", second)
        })
      }
    }
    binding.draftTv.setOnClickListener {
      startActivity(
        Intent(context, DraftListActivity::class.java)
      )
      dismiss()
    }
    
    return binding.root
  }
  
  /**
   * Clicking an item that is already selected, or one that is not a DialogPublishHouseItem, does
   * nothing. Otherwise the item at selectedPos is cleared, the clicked one is set and both rows
   * are refreshed. With selectedPos 0, clicking position 1 clears row 0, selects row 1 and sets
   * selectedPos to 1.
   */
  private class MyOnItemClickListener(
    private val adapter: BaseAdapter
  ) : BaseAdapter.OnItemClickListener {
    var selectedPos = 0
    override fun onItemClick(position: Int) {
      (adapter.items[position] as? DialogPublishHouseItem)?.let {
        if (it.selected) {
          return
        }
      } ?: return
      
      (adapter.items[selectedPos] as? DialogPublishHouseItem)?.let {
        it.selected = false
        adapter.notifyItemChanged(selectedPos)
      }
      
      (adapter.items[position] as? DialogPublishHouseItem)?.let {
        it.selected = true
        adapter.notifyItemChanged(position)
        selectedPos = position
      }
    }
  }
}
