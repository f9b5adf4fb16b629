/*
 * Renders one tool entry in a list and opens the matching screen when it is tapped. The target is
 * chosen by comparing name with four fixed labels, so the displayed label itself decides
 * navigation.
 */
package vip.sunland.android.main.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.ui.LoanCalcActivity
import vip.sunland.android.main.ui.RandomCustomerActivity
import vip.sunland.android.main.ui.WaterHomeActivity
import vip.sunland.android.main.ui.poster.PosterGalleryActivity

class ToolItem(
        val resDrawable: Drawable,
        val name: String
) : BaseItem() {

    override fun getLayout() = R.layout.item_main_table_tools

    override fun afterBinding(binding: ViewDataBinding?, position: Int) {
        super.afterBinding(binding, position)
        // The listener is set again on each bind. A name that matches no label makes the tap do
        // nothing, and changing a label's text on either side breaks its navigation.
        binding?.root?.setOnClickListener {
            when (name) {
                "房贷计算器" -> {
                    // Each branch starts its activity from the clicked view's context, and no
                    // extras are passed.
                    it.context.startActivity(
                            Intent(it.context, LoanCalcActivity::class.java)
                    )
                }
                "客户公海" -> {
                    it.context.startActivity(Intent(it.context, RandomCustomerActivity::class.java))
                }
                "水印相机" -> {
                    it.context.startActivity(Intent(it.context, WaterHomeActivity::class.java))
                }
                "海报生成器" -> {
                    it.context?.startActivity(Intent(it.context, PosterGalleryActivity::class.java))
                }
            }
        }
    }

}
