/*
 * Builds and shows a QMUIListPopup anchored to a view, with count rows labelled by level. The
 * clicked zero-based position goes to the callback, then the popup dismisses. Row views are built
 * in code and reused through the Holder kept in each row's tag.
 */
package vip.sunland.android.main.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView
import edu.ralriria.android.qmui.popup.QMUIListPopup
import edu.ralriria.android.utils.ViewKnife

/**
 * 统计排名 部门对比筛选
 */
class StatRankFilterDialog {

    companion object {

        /**
         * 创建条件过滤弹框
         */
        @JvmStatic
        fun create(anchor: View, count: Int, callback: (Int) -> Unit) {

            val popup = QMUIListPopup(
                anchor.context,
                1,
                object : BaseAdapter() {

                    override fun getCount(): Int = count
                    override fun getItemId(position: Int): Long = position.toLong()
                    // Each item is just its position, and the label text is worked out in getView.
                    override fun getItem(position: Int): Any = position

                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view: View
                        val holder: Holder
                        // A new row is a FrameLayout wrapping a 14sp TextView with 12dp side
                        // padding and 8dp top and bottom padding. The Holder is stored in the
                        // frame's tag so recycled rows skip this setup.
                        if (convertView == null) {
                            val frame = FrameLayout(parent.context)
                            val txtView = TextView(parent.context)
                            txtView.textSize = 14f
                            val dp12 = ViewKnife.dip2px(12f)
                            val dpTB = ViewKnife.dip2px(8f)
                            txtView.setPadding(dp12, dpTB, dp12, dpTB)
                            // -2 is the value of LayoutParams.WRAP_CONTENT, used here for both
                            // width and height.
                            frame.addView(txtView, FrameLayout.LayoutParams(-2, -2))
                            holder = Holder(txtView)
                            frame.tag = holder
                            view = frame
                        } else {
                            // This cast relies on every recycled row having come from the branch
                            // above, which always sets a Holder tag.
                            holder = convertView.tag as Holder
                            view = convertView
                        }
                        // Labels are one-based; for example, position 2 shows 3级部门对比.
                        holder.textView.text = "${position+1}级部门对比"
                        return view
                    }

                }
            )
            // Sizes come from 150dp and 200dp converted to pixels. A click on the row labelled
            // level 3 passes 2 to the callback.
            popup.create(ViewKnife.dip2px(150f), ViewKnife.dip2px(200f)) { _, _, position, _ ->
                callback(position)
                popup.dismiss()
            }
            popup.show(anchor)
        }

    }

}
