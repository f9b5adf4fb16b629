/*
 * View model for one step of a contract form: it writes the deal date, the fund receive way and
 * two amount fields into a shared ContractInfo. setupContractNewReq must run before any handler,
 * because req is lateinit and reading it earlier throws. Each handler changes that same object in
 * place, so whoever passed it in sees the new values. The two click handlers also show the chosen
 * value on the clicked TextView.
 */
package vip.sunland.android.main.ui.contract

import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField

import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.mvvm.AbsViewModel

import vip.sunland.android.main.constant.fundReceiveWay
import vip.sunland.android.main.constant.fundReceiveWayTitle2Enum
import vip.sunland.android.main.ui.dialog.CustomDateDialog

class ContactNewStep2ViewModel : AbsViewModel() {
    /**
     * Only a reference is kept, so every handler edits the caller's ContractInfo directly.
     */
    private lateinit var req: ContractInfo

    val commissionGoesTo = ObservableField<String>()

    fun setupContractNewReq(req: ContractInfo) {
        this.req = req
        commissionGoesTo.set(req.performanceToName)
    }

    fun onDateOfDealBeenMadeClicked(tv: View) {
        CustomDateDialog.showPicker(tv.context) { picker, year, month, dayOfMonth ->
            val txt = "$year-${handle10(month + 1)}-${handle10(dayOfMonth)}"
            // The stored string and the shown text are the same yyyy-MM-dd style value, with month
            // and day padded to two digits.
            req.turnoverTime = txt
            (tv as TextView).text = txt
        }
    }

    fun onFundReceiveClicked(tv: View) {
        showCascadeMenu(tv as TextView, {
            // Maps the picked menu title back to its enum and stores that enum's way value, not
            // the title.
            req.receivableWay = it.fundReceiveWayTitle2Enum().way
        }) { menu ->
            fundReceiveWay().map { menu.add(it) }
        }
    }

    fun onFangYongJinETextChanged(e: CharSequence) {
        // Input is trimmed before storing, so an input of only spaces is stored as an empty
        // string.
        req.discountBrokerageAmount = e.trim().toString()
    }

    fun onWaiChaiJinETextChanged(e: CharSequence) {
        req.outsideAmount = e.trim().toString()
    }

    private fun handle10(num: Int): String {
        // For example, 7 gives "07" and 12 gives "12".
        return if (num < 10) "0$num" else num.toString()
    }

    /**
     * Builds a popup anchored to the end side of the view and lets action fill it. Listeners are
     * attached only after that, because allItems can only see items that already exist. Each click
     * navigates back, copies the title into text, passes the title to callback and returns true to
     * mark the click as handled.
     */
    private fun showCascadeMenu(anchor: TextView, callback: (String) -> Unit, action: (Menu) -> Unit) {
        with(anchor) {
            val popupMenu = PopMenu(context, this, Gravity.END)
            with(popupMenu) {
                val menu = this.menu
                action(menu)
                menu.allItems().forEach {
                    it.setOnMenuItemClickListener {
                        popupMenu.navigateBack()
                        text = it.title
                        callback(it.title.toString())
                        true
                    }
                }
                show()
            }
        }
    }
}
