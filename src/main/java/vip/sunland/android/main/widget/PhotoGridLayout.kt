/*
 * Shows a list of image paths as a grid of square cells, with an optional trailing add cell,
 * holding up to maxSize photos. The init block reads the XML attributes first, because the
 * GridLayoutManager, the spacing decoration, MyAdapter and an ItemTouchHelper built from
 * MyItemTouchCallBack all take those values. MyAdapter holds the one mutable list of paths.
 * Loading, appending, picking, removing and dragging each change that list and then send the
 * matching adapter notify calls. In display-only mode the add cell, the remove buttons and
 * long-press dragging are all turned off.
 */
package vip.sunland.android.main.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.util.AddrUtil

import java.util.ArrayList

import vip.sunland.android.main.R
import vip.sunland.android.main.util.AppBindingAdapters

class PhotoGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Photo limit: once the list reaches it, the add cell gives way to a photo cell, and
     * gotoPickPhotos lets the user pick only the slots still free.
     */
    internal var maxSize = 8
    internal var spanCount = 4
    /**
     * Spacing between cells in pixels, used by the decoration and again when onBindViewHolder
     * works out the cell size.
     */
    internal var gap = 0
    /**
     * When true, every cell shows a photo, there is no add cell, remove icons are hidden and
     * dragging is off.
     */
    internal var displayOnly = false

    /**
     * Called when the add cell is tapped; the grid does not open the picker itself, so the
     * listener must call gotoPickPhotos.
     */
    var onPermissionReqListener: (() -> Unit)? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.PhotoGridLayout,
                defStyleAttr,
                0
            )
            maxSize = typedArray.getInteger(R.styleable.PhotoGridLayout_pgl_maxSize, 8)
            spanCount = typedArray.getInteger(R.styleable.PhotoGridLayout_pgl_spanCount, 4)
            // A value set in XML is used as pixels unchanged; only the 8dp default goes through
            // dp2px.
            gap = typedArray.getInteger(R.styleable.PhotoGridLayout_pgl_gap, dp2px(8))
            displayOnly = typedArray.getBoolean(R.styleable.PhotoGridLayout_pgl_displayOnly, false)

            typedArray.recycle()
        }
        overScrollMode = OVER_SCROLL_NEVER
        // spanCount and gap are read only here, so changing the fields later does not rebuild the
        // layout manager or the decoration.
        layoutManager = GridLayoutManager(context, spanCount)
        addItemDecoration(GridItemDecoration(spanCount, gap, false))
        val myAdapter = MyAdapter(this)
        adapter = myAdapter
        val touchCallBack = MyItemTouchCallBack(this, object :
            MyItemTouchCallBack.OnItemTouchListener {
            override fun onMove(fromPosition: Int, toPosition: Int) {
                myAdapter.notifyItemMoved(fromPosition, toPosition)
                // The list is reordered to match the move, e.g. [a,b,c] from 0 to 2: removeAt(0)
                // leaves [b,c], then add(2,a) gives [b,c,a].
                myAdapter.dataList.add(toPosition, myAdapter.dataList.removeAt(fromPosition))
            }

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Enlarges the cell while it is held for dragging; clearView shrinks it back
                    // when the drag ends.
                    playScaleAnim(viewHolder!!.itemView, true)
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                playScaleAnim(viewHolder.itemView, false)
            }

        })
        val itemTouchHelper = ItemTouchHelper(touchCallBack)
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * Replaces the whole content; null clears the grid.
     */
    fun loadData(list: List<String>?) {
        (adapter as MyAdapter).loadData(list)
    }

    /**
     * Returns the adapter's own mutable list typed as read-only, so it reflects every later edit.
     */
    val dataList: List<String>
        get() = (adapter as MyAdapter).dataList

    fun addData(data: List<String>?) {
        if (data != null) appendList(data)
    }

    /**
     * Picker limit example: with maxSize 8 and 3 photos, at most 5 images can be chosen.
     */
    fun gotoPickPhotos() {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSize - dataList.size)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        // Each pick is stored by its realPath.
                        appendList(result.map { it.realPath })
                    }
                }
            })
    }

    /**
     * With maxSize 8: from 3 photos, adding 2 gives 5 < 8, so cells 3–4 are inserted and the add
     * cell moves to 5. From 7 photos, adding 1 turns the add cell at 7 into a photo. From 5
     * photos, adding 3 inserts 2 cells at 5, which pushes the add cell to 7, and cell 7 is then
     * rebound as a photo.
     */
    private fun appendList(appendedList: List<String>) {
        val myAdapter = adapter as MyAdapter
        val dataSet = myAdapter.dataList
        val preSize = dataSet.size
        dataSet.addAll(appendedList)
        // Once maxSize is reached, the trailing add cell turns into a photo cell
        if (preSize + appendedList.size < maxSize) {
            myAdapter.notifyItemRangeInserted(preSize, appendedList.size)
        } else if (preSize + 1 == maxSize) {
            myAdapter.notifyItemChanged(maxSize - 1)
        } else {
            myAdapter.notifyItemRangeInserted(preSize, appendedList.size - 1)
            myAdapter.notifyItemChanged(maxSize - 1)
        }
    }

    /**
     * Uses the system display metrics, not this view's resources.
     */
    private fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    private fun playScaleAnim(view: View, scaleUp: Boolean) {
        val xScaleAnimator = ObjectAnimator.ofFloat(view, "scaleX", if (scaleUp) 1.1F else 1F)
        val yScaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", if (scaleUp) 1.1F else 1F)
        val animatorSet = AnimatorSet()
        // Both scale animators share this 200 ms duration and run together.
        animatorSet.duration = 200
        animatorSet.play(xScaleAnimator).with(yScaleAnimator)
        animatorSet.start()
    }

    /**
     * Binds path strings to add or photo cells; it reads maxSize, spanCount, gap and displayOnly
     * live from the layout.
     */
    private class MyAdapter(private val layout: PhotoGridLayout) :
        Adapter<MyAdapter.VH>() {
        companion object {
            private const val ITEM_TYPE_ADD = 0
            private const val ITEM_TYPE_DISPLAY = 1
        }

        /**
         * Add cells find no image views, so both fields stay null; only photo cells may use them
         * with !!.
         */
        class VH(itemView: View, itemType: Int) : ViewHolder(itemView) {
            var displayIv: ImageView? = null
                private set
            var removeIv: ImageView? = null
                private set
            init {
                if (itemType == ITEM_TYPE_DISPLAY) {
                    displayIv = itemView.findViewById(R.id.display_iv)
                    removeIv = itemView.findViewById(R.id.remove_iv)
                }
            }
        }

        val dataList = mutableListOf<String>()

        /**
         * Returns early when the new list joins into the same text as the current one; otherwise
         * the old cells are all removed and the new count is inserted.
         */
        fun loadData(list: List<String>?) {
            if (list != null && list.joinToString() == dataList.joinToString()) {
                return
            }
            val preCount = itemCount
            dataList.clear()
            list?.run {
                dataList.addAll(this)
            }
            // Every old cell, the add cell included, makes way for the new ones.
            notifyItemRangeRemoved(0, preCount)
            notifyItemRangeInserted(0, itemCount)
        }

        /**
         * With maxSize 8 and not display-only: 0 photos give 1 cell (add only), 5 give 6, and 8
         * give 8 (no add cell).
         */
        override fun getItemCount(): Int {
            return if (layout.displayOnly) dataList.size
            else if (dataList.isEmpty()) ITEM_TYPE_DISPLAY
            else if (dataList.size < layout.maxSize) dataList.size + ITEM_TYPE_DISPLAY
            else layout.maxSize
        }

        /**
         * The add cell is always the position just past the last photo, and only while the grid is
         * below maxSize.
         */
        override fun getItemViewType(position: Int): Int {
            return if (layout.displayOnly) ITEM_TYPE_DISPLAY
            else if (dataList.isEmpty()) ITEM_TYPE_ADD
            else if (dataList.size < layout.maxSize && position == dataList.size) ITEM_TYPE_ADD
            else ITEM_TYPE_DISPLAY
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == ITEM_TYPE_ADD) {
                inflater.inflate(R.layout.item_photo_grid_layout_add, parent, false)
            } else {
                inflater.inflate(R.layout.item_photo_grid_layout_display, parent, false)
            }
            return VH(view, viewType)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // The grid's own layout params must be MarginLayoutParams, or this cast throws.
            val rvLp = layout.layoutParams as MarginLayoutParams
            // Side is based on the screen width, e.g. 1080 px, no margins or padding, gap 24, 4
            // spans: (1080 − 72) / 4 = 252 px square.
            val size =
                ((Resources.getSystem().displayMetrics.widthPixels - rvLp.marginStart - rvLp.marginEnd
                        - layout.paddingStart - layout.paddingEnd - layout.gap * (layout.spanCount - 1))
                        / layout.spanCount.toFloat())
                    .toInt()
            val lp = MarginLayoutParams(size, size)
            holder.itemView.layoutParams = lp
            if (holder.itemViewType == ITEM_TYPE_ADD) {
                // The add cell only fires the callback; permission handling and picking are left
                // to the listener.
                holder.itemView.setOnClickListener {
                    layout.onPermissionReqListener?.invoke()
                }
            } else {
                AppBindingAdapters.bindImageUrl(holder.displayIv, dataList[position], 0)
                holder.displayIv!!.setOnClickListener {
                    val intent = Intent(it.context, PicPreviewActivity::class.java)
                    val list = ArrayList<String>()
                    // Every path goes through AddrUtil.join before it is passed to the preview
                    // screen.
                    list.addAll(dataList.map { AddrUtil.join(it) })
                    intent.putStringArrayListExtra("data", list)
                    // The position is read when tapped, so it stays right after drags or removals
                    // move the cell.
                    intent.putExtra("index", holder.bindingAdapterPosition)
                    it.context.startActivity(intent)
                }
                if (layout.displayOnly) {
                    holder.removeIv!!.visibility = View.INVISIBLE
                } else {
                    holder.removeIv!!.setOnClickListener {
                        // Read at click time, since the listener set at bind outlives later
                        // position changes.
                        val pos = holder.absoluteAdapterPosition
                        dataList.removeAt(pos)
                        notifyItemRemoved(pos)
                        // A full grid still shows maxSize cells: the next one, the add cell, comes in at the end.
                        if (dataList.size >= layout.maxSize - 1) notifyItemInserted(layout.maxSize - 1)
                    }
                }
            }
        }
    }

    private class MyItemTouchCallBack(
        private val layout: PhotoGridLayout,
        private val onItemTouchListener: OnItemTouchListener
    ) : ItemTouchHelper.Callback() {


        /**
         * Long press starts a drag unless the grid is display-only.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return !layout.displayOnly
        }

        /**
         * Swipe flags are 0 in getMovementFlags, so no swipe ever reaches here.
         */
        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
            // While there is room for more photos, the last cell is the add cell, so it gets no
            // drag flags.
            return if (canAddMore()
                && viewHolder.layoutPosition == recyclerView.adapter!!.itemCount - 1
            ) 0
            else makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
                        or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            target: ViewHolder
        ): Boolean {
            // Refuses drops onto the add cell, so the add cell stays last and the photo order
            // matches the list.
            if (canAddMore()) {
                if (viewHolder.layoutPosition == recyclerView.adapter!!.itemCount - 1
                    || target.absoluteAdapterPosition == recyclerView.adapter!!.itemCount - 1
                ) {
                    return false
                }
            }
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            onItemTouchListener.onMove(fromPosition, toPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            onItemTouchListener.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            onItemTouchListener.clearView(recyclerView, viewHolder)
        }

        /**
         * True while the list holds fewer than maxSize paths, i.e. while an add cell is shown.
         */
        private fun canAddMore(): Boolean {
            return (layout.adapter as MyAdapter).dataList.size < layout.maxSize
        }

        interface OnItemTouchListener {
            fun onMove(fromPosition: Int, toPosition: Int)
            fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int)
            fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder)
        }
    }
}
