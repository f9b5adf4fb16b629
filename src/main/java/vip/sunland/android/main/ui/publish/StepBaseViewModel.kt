/*
 * Shared helpers for the view models behind publish steps. Each one holds the SecProjectDetail
 * given to setupPostData, and subclasses use these methods to watch input fields, fill them and
 * build selection rows. A selection row opens a PopMenu anchored to the tapped TextView. Picking
 * an item closes the menu back, writes the chosen title into the anchor and reports it as a
 * String.
 */
package vip.sunland.android.main.ui.publish

import android.text.InputType
import android.view.Gravity
import android.view.Menu
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.utils.KeyboardUtil

import vip.sunland.android.main.item.FormSelectionItem

open class StepBaseViewModel : ViewModel() {

    /**
     * Reading this before setupPostData throws UninitializedPropertyAccessException.
     */
    protected lateinit var postData: SecProjectDetail

    fun setupPostData(data: SecProjectDetail){
        this.postData = data
    }

    /**
     * 对一个输入框进行监听
     */
    protected fun obsInput(obs: ObservableField<String>?, callback: ((String?) -> Unit)?) {
        obs?.let {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Reads the field when the change is notified, so the callback can receive
                    // null.
                    callback?.invoke(it.get())
                }

            })
        }
    }

    protected fun setNone0Content(obs: ObservableField<String>?, content: String?) {
        // Skips only the exact string "0", so a zero leaves the field as it was. A null content is
        // still set.
        if ("0" != content)
            obs?.set(content)
    }

    protected fun genBoolSelection(required: Boolean = true, title: String, yesTxt: String = "是", noTxt: String = "否", chosenCallback: (Boolean) -> Unit): FormSelectionItem {
        // The clicked view is cast to TextView. The callback gets true only when the picked title
        // equals yesTxt, so picking "否" gives false.
        return FormSelectionItem(required, title) {
            showCascadeMenu(it as TextView, {
                chosenCallback.invoke(yesTxt == it)
            }, {
                it.add(yesTxt)
                it.add(noTxt)
            })
        }
    }

    protected fun showCascadeMenu(
        anchor: TextView,
        callback: ((String) -> Unit)?,
        action: (Menu) -> Unit
    ) {
        // Closes the soft keyboard before the popup opens.
        KeyboardUtil.closeSoftInput(anchor)
        val context = anchor.context
        val popMenu = PopMenu(context, anchor, Gravity.END)
        val menu = popMenu.menu
        action(menu)
        // Listeners are attached after action has filled the menu, so only those items get one.
        menu.allItems().forEach {
            it.setOnMenuItemClickListener { chosen ->
                popMenu.navigateBack()
                anchor.text = chosen.title
                callback?.invoke(chosen.title.toString())
                // Returning true marks the click as handled.
                true
            }
        }
        popMenu.show()
    }

    /**
     * The same menu anchored to this view: addMenu fills it, onItemSelected gets the chosen title.
     */
    @JvmName("showCascadeMenuOn")
    protected fun TextView.showCascadeMenu(addMenu: Menu.() -> Unit, onItemSelected: (String) -> Unit) =
        showCascadeMenu(this, onItemSelected) { it.addMenu() }

    protected fun getDecimalNumInput(): Int {
        // A numeric keyboard that also accepts a decimal point.
        return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

}
