/*
 * Shows a titled list of Selectable entries passed in through intent extras and returns the
 * indices of the entries the user chose. paramIntent packs the title under "one", the list under
 * "two" and the single-choice flag under "three", and onCreate reads them back. In single-choice
 * mode a tap selects exactly one row and the screen returns shortly afterwards with no menu. In
 * multi-choice mode taps toggle rows and the menu item returns.
 */
package vip.sunland.android.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.Selectable
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivitySelectableBinding
import vip.sunland.android.main.item.SelectableItem

class SelectableActivity : BaseTitleActivity() {

    private val binding by lazy { setDataBindingLayout(R.layout.activity_selectable) as ActivitySelectableBinding }

    private var singleChoice = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.crv.setEventListener(object : SimpleEventListener() {
            override fun onItemClick(position: Int) {
                val item = binding.crv.adapter.getItem(position) as SelectableItem
                // Tapping a row that is already selected changes nothing, but it still returns the
                // result.
                if (singleChoice) {
                    if (!item.selected.get()) {
                        val items = binding.crv.adapter.items
                        items.forEach {
                            val selectItem = it as SelectableItem
                            if (selectItem.selected.get()) selectItem.selected.set(false)
                        }
                        item.selected.set(true)
                    }
                    // The result is sent 300 ms after the tap, once the new selection has been set
                    // on the rows.
                    binding.crv.postDelayed({ backWithResult() }, 300)
                } else item.selected.set(!item.selected.get())
            }
        })
        // The action bar title is changed only when a title extra is present.
        intent.getStringExtra("one")?.run { supportActionBar?.title = this }
        val list = intent.getParcelableArrayListExtra<Selectable<*>>("two")
        list?.run {
            binding.crv.adapter.setItems(map { entity -> SelectableItem(entity) })
        }
        singleChoice = intent.getBooleanExtra("three", false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps the options menu from being shown, so single-choice screens can
        // only finish through a row tap.
        return if (singleChoice) false
        else {
            menuInflater.inflate(R.menu.menu_generic, menu)
            val item = menu.findItem(R.id.action_generic)
            item.setOnMenuItemClickListener {
                backWithResult()
                true
            }
            true
        }
    }

    private fun backWithResult() {
        // The indices refer to the list as it was passed in; for example, selecting the first and
        // third rows returns [0, 2].
        val result = ArrayList<Int>()
        val items = binding.crv.adapter.items
        items.forEachIndexed { index, item ->
            val selectItem = item as SelectableItem
            if (selectItem.selected.get()) result.add(index)
        }
        // When nothing is selected, no result is set and the caller gets the default
        // RESULT_CANCELED with no data.
        if (result.isNotEmpty()) {
            val intent = Intent()
            intent.putIntegerArrayListExtra("one", result)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    companion object {
        /**
         * Generates a Java overload without singleChoice, which then defaults to false.
         */
        @JvmOverloads
        fun startForResult(act: Activity, reqCode: Int, title: String, list: List<Selectable<*>>, singleChoice: Boolean = false) {
            act.startActivityForResult(paramIntent(act, title, list, singleChoice), reqCode)
        }

        fun paramIntent(act: Activity, title: String, list: List<Selectable<*>>, singleChoice: Boolean): Intent {
            val intent = Intent(act, SelectableActivity::class.java)
            intent.putExtra("one", title)
            // putParcelableArrayListExtra takes only an ArrayList, so any other List is copied
            // into one first.
            if (list is ArrayList<Selectable<*>>) {
                intent.putParcelableArrayListExtra("two", list)
            } else {
                val arrayList = ArrayList<Selectable<*>>()
                for (entity in list) {
                    arrayList.add(entity)
                }
                intent.putParcelableArrayListExtra("two", arrayList)
            }
            intent.putExtra("three", singleChoice)
            return intent
        }
    }

}
