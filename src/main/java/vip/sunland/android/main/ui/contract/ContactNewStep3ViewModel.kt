/*
 * View model for the next step of the same contract form: it records customer, owner, payment and
 * remark details into a shared ContractInfo. setupContractNewReq must be called first; it keeps
 * the object and seeds the phone and name observables that the layout displays. Each text handler
 * trims its input and writes it into one field of that object. The pay method handler shows a
 * popup menu of titles and stores the matching enum's method value.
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

import vip.sunland.android.main.constant.payMethodTitle2Enum
import vip.sunland.android.main.constant.payMethods

class ContactNewStep3ViewModel : AbsViewModel() {
    /**
     * Lateinit, so calling any handler before setupContractNewReq throws instead of doing nothing.
     */
    private lateinit var req: ContractInfo

    val customerPhoneDesc = ObservableField<String>()
    val customerNameDesc = ObservableField<String>()

    fun setupContractNewReq(req: ContractInfo) {
        this.req = req
        // These fields are set only here and are not written back into req by this class.
        customerPhoneDesc.set(req.customerPhone)
        customerNameDesc.set(req.customerName)
    }

    fun onCustomerSourceTextChanged(e: CharSequence) {
        // Trimming means leading and trailing spaces never reach the request, and blank input
        // becomes an empty string.
        req.customerSource = e.trim().toString()
    }

    fun onPayMethodClicked(tv: View) {
        showCascadeMenu(tv as TextView, {
            // The title is converted back to its enum, and only the method value is stored.
            req.paymentType = it.payMethodTitle2Enum().method
        }, { menu ->
            payMethods().map {
                menu.add(it)
            }
        })
    }

    fun onCustomerIDNoTextChanged(e: CharSequence) {
        req.customerIdNum = e.trim().toString()
    }

    fun onCustomerAgeTextChanged(e: CharSequence) {
        // Age is kept as the trimmed text, with no numeric parsing or range check.
        req.customerAge = e.trim().toString()
    }

    fun onCustomerOccupationTextChanged(e: CharSequence) {
        req.customerProfession = e.trim().toString()
    }

    fun onCustomerPurposeTextChanged(e: CharSequence) {
        req.purchasePurpose = e.trim().toString()
    }

    fun onCustomerAddTextChanged(e: CharSequence) {
        req.customerAddress = e.trim().toString()
    }

    fun onOwnerNameTextChanged(e: CharSequence) {
        req.ownerName = e.trim().toString()
    }

    fun onOwnerIDNoTextChanged(e: CharSequence) {
        req.ownerIdNum = e.trim().toString()
    }

    fun onRemarkTextChanged(e: CharSequence) {
        req.remark = e.trim().toString()
    }

    /**
     * Fills the popup through action first, then adds a click listener to every item. On a click,
     * the listener navigates back, shows the title as text, hands the title to callback and
     * returns true to mark the click as handled.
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
