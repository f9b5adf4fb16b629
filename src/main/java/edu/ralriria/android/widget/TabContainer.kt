/*
 * A horizontal RadioGroup of tab buttons kept in step with a ViewPager or ViewPager2. Binding
 * first rebuilds the buttons from the titles, each tagged with its page index. It then registers a
 * page callback that checks the matching button, and installs a checked-change listener that moves
 * the pager to the checked button's tag. Sizes and colours come from a TabAttr.
 */
package edu.ralriria.android.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.utils.ViewKnife

/**
 * 与ViewPager/ViewPager2联动的tab容器。
 * - 页面切换时tab联动，点击tab时页面切换
 *
 * 具体实现思路：
 * 1：TabContainer继承自RadioGroup，RadioGroup平铺RadioButton。
 * => RadioGroup的属性：
 *      - orientation="horizontal"
 *      - gravity:center
 * => RadioButton的属性：
 *      - width根据tab个数自适应
 *      - height:固定值
 *      - button:null
 *      - gravity:center
 *      - drawableState
 *
 * 2:drawableState要纯代码创建StateListDrawable，并且子控件的RadioButton需要与状态绑定（宽高、颜色）
 * 3:ViewPager切换item时回调OnPageChangeListener，然后切换RadioButton.checked状态=true
 *   通过getChildAt(position)得出应该选中哪个。
 * 4:RadioButton.checked状态改变=true的时候，根据RadioButton.tag切换ViewPager的item。
 */
class TabContainer(context: Context, attrs: AttributeSet) : RadioGroup(context, attrs) {

    /**
     * The default padding of 16dp at the sides and 10dp at top and bottom applies only when no
     * padding at all was set in XML.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        if (paddingStart == 0 && paddingTop == 0 && paddingEnd == 0 && paddingBottom == 0) {
            setPadding(16.getDp(), 10.getDp(), 16.getDp(), 10.getDp())
        }
    }

    @JvmOverloads
    fun bindViewPager(vp: ViewPager, titles: Array<String>, tabAttr: TabAttr? = null) {
        // Tabs are built before this binding's listeners are attached.
        addTabs(titles, tabAttr ?: TabAttr())

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                this@TabContainer.switchTab(vp, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        listenCheckedChange(vp)
    }

    fun bindViewPager2(vp2: ViewPager2, titles: Array<String>, tabAttr: TabAttr? = null) {
        addTabs(titles, tabAttr ?: TabAttr())

        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@TabContainer.switchTab(vp2, position)
            }
        })

        listenCheckedChange(vp2)
    }

    /**
     * The position must be an existing child index, or the cast fails. The listener is removed
     * while checking and reattached afterwards, so this programmatic check doesn't set currentItem
     * again and loop back into onPageSelected.
     */
    fun switchTab(vp: View, position: Int) {
        setOnCheckedChangeListener(null)

        (getChildAt(position) as RadioButton).apply {
            isChecked = true
        }

        listenCheckedChange(vp)
    }

    /**
     * Any other View type leaves no listener, so after switchTab, tab clicks would stop driving
     * the pager. A button without an Int tag is ignored.
     */
    private fun listenCheckedChange(vp: View) {
        when (vp) {
            is ViewPager -> {
                setOnCheckedChangeListener { p0, checkedId ->
                    val rb = p0.findViewById<RadioButton>(checkedId)
                    if (rb.tag is Int) {
                        vp.currentItem = rb.tag as Int
                    }
                }
            }
            is ViewPager2 -> {
                setOnCheckedChangeListener { p0, checkedId ->
                    val rb = p0.findViewById<RadioButton>(checkedId)
                    if (rb.tag is Int) {
                        vp.currentItem = rb.tag as Int
                    }
                }
            }
        }
    }

    /**
     * All old tabs are removed first, so rebinding starts fresh, with zero-based indices.
     */
    private fun addTabs(titles: Array<String>, tabAttr: TabAttr) {
        removeAllViews()
        val total = titles.size
        var i = 0
        titles.forEach { txt ->
            addView(createTab(total, txt, i++, tabAttr))
        }

        // With zero or one tab, horizontal centring is dropped, so a lone tab sits at the start
        // edge.
        if (total <= 1) {
            // 单个时仅垂直居中
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    private fun createTab(
        tabCount: Int, txt: String, index: Int, tabAttr: TabAttr
    ): RadioButton {

        // From four tabs on, the width is the screen width divided by the count plus one, and it
        // is written into the shared tabAttr. For example, 1080px and 4 tabs gives 1080/5 = 216px
        // per tab.
        if (tabCount >= 4) {
            tabAttr.width = (1f * ViewKnife.getScreenWidth() / (tabCount + 1)).toInt()
        }

        // Every tab except the first gets a start margin: 48dp with two tabs, 16dp with three, and
        // 8dp otherwise.
        val lp = LayoutParams(tabAttr.width, tabAttr.height).apply {
            // 标签之间的间隔
            when (tabCount) {
                2 -> {
                    marginStart = if (index == 0) 0 else 48.getDp()
                }
                3 -> {
                    marginStart = if (index == 0) 0 else 16.getDp()
                }
                else -> {
                    marginStart = if (index == 0) 0 else 8.getDp()
                }
            }
        }


        return RadioButton(context).apply {
            // A unique id is required because the checked-change listener looks up the button by
            // checkedId.
            id = generateViewId()
            tag = index
            isChecked = index == 0
            text = txt
            layoutParams = lp
            buttonDrawable = null
            gravity = Gravity.CENTER
            background = createStateListDrawable(tabAttr)
            setTextColor(createColorStateList(tabAttr))
        }
    }

    /**
     * Pill background with 40dp corners whose fill follows the checked state.
     */
    private fun createStateListDrawable(tabAttr: TabAttr): StateListDrawable {
        return StateListDrawable().apply {

            addState(intArrayOf(-android.R.attr.state_checked), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 40.getDp().toFloat()
                setColor(tabAttr.uncheckedBackgroundColor)
            })

            addState(intArrayOf(android.R.attr.state_checked), GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 40.getDp().toFloat()
                setColor(tabAttr.checkedBackgroundColor)
            })
        }
    }

    private fun createColorStateList(tabAttr: TabAttr): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(tabAttr.uncheckedTextColor, tabAttr.checkedTextColor)
        return ColorStateList(states, colors)
    }

    /**
     * Defaults are a quarter of the screen width and a height of 32dp. Only width, height and the
     * unchecked background are vars; the other colours are fixed.
     */
    open class TabAttr {
        // 屏幕宽度的1/4，tab数>=4时会被调整
        var width = (ViewKnife.getScreenWidth() * 0.25).toInt()
        var height = 32.getDp()
        val checkedBackgroundColor = Color.parseColor("#27B4DD")
        var uncheckedBackgroundColor = Color.WHITE
        val checkedTextColor = Color.WHITE
        val uncheckedTextColor = Color.parseColor("#202020")
    }
}
