/*
 * Backs the first step of a new-contract form. It holds a ContractInfo request, copies its fields
 * into observable strings for data binding, and writes the user's choices back into the request.
 * setupContractNewReq must run first, because every handler reads or writes the lateinit req. Menu
 * clicks go through showCascadeMenu, which fills a PopMenu, puts the chosen title on the anchor
 * view and hands that title to a callback that maps it to an enum value. Changing the level, deal
 * property or project clears dependent fields, while text handlers store trimmed input in the
 * request only.
 */
package vip.sunland.android.main.ui.contract

import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.entity.SimpleProject
import edu.ralriria.android.mvvm.AbsViewModel

import vip.sunland.android.main.constant.ContractDelegate
import vip.sunland.android.main.constant.contractDelegateName2Enum
import vip.sunland.android.main.constant.contractDelegates
import vip.sunland.android.main.constant.DealProperty2
import vip.sunland.android.main.constant.dealName2Enum
import vip.sunland.android.main.constant.dealTypeNames
import vip.sunland.android.main.constant.tradeType1st
import vip.sunland.android.main.constant.tradeTypeTitle2Enum
import vip.sunland.android.main.constant.tradeTypes
import vip.sunland.android.main.util.ContractUtils

open class ContactNewStep1ViewModel : AbsViewModel() {

    /**
     * Set only by setupContractNewReq. Any handler called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var req: ContractInfo

    val projectNameDesc = ObservableField<String>()
    val dealPropertyDesc = ObservableField<String>()
    val propertiesDesc = ObservableField<String>()
    val sourceCodeDesc = ObservableField<String>()
    val rumNumberDesc = ObservableField<String>()
    val acreageDesc = ObservableField<String>()
    val houseTypeDesc = ObservableField<String>()
    val totalPriceDesc = ObservableField<String>()
    val priceDesc = ObservableField<String>()
    val regionDesc = ObservableField<String>()
    /**
     * True only while the deal property equals DealProperty2.SECOND.type. It is refreshed on setup
     * and by onDealPropertyChanged.
     */
    val secondBusiness = ObservableBoolean(false)


    /**
     * Values are copied as they are, except deal property, property types and area code, which
     * ContractUtils turns into display text first.
     */
    fun setupContractNewReq(req: ContractInfo) {
        this.req = req
        dealPropertyDesc.set(ContractUtils.extractDealProperty(req.dealProperty))
        sourceCodeDesc.set(req.sourceCode)
        projectNameDesc.set(req.project)
        propertiesDesc.set(ContractUtils.extractPropertyTypes(req.propertyTypes))
        rumNumberDesc.set(req.rumNumber)
        acreageDesc.set(req.area)
        houseTypeDesc.set(req.houseType)
        totalPriceDesc.set(req.totalPrice)
        priceDesc.set(req.price)
        regionDesc.set(ContractUtils.extractArea(req.areaCode))

        secondBusiness.set(req.dealProperty == DealProperty2.SECOND.type)
    }



    /**
     * The picked level is stored in req.level. Picking ContractDelegate.SECOND also forces the
     * deal property to DealProperty2.FIRST, and that level limits onJiaoYiXingZhiClicked to
     * tradeType1st options.
     */
    fun onHeTongJiBieClicked(tv : View) {
        showCascadeMenu(tv as TextView, {
            val newLevel = it.contractDelegateName2Enum().level
            if (newLevel == ContractDelegate.SECOND.level) {
                val second = DealProperty2.FIRST
                // ObservableField only notifies when the value changes. Setting null first makes
                // the next set a real change, so bound views refresh even if the title is already
                // shown.
                dealPropertyDesc.set(null)
                dealPropertyDesc.set(second.title)
                // This call must come before req.dealProperty is assigned, because
                // onDealPropertyChanged compares the new value with the old one to decide whether
                // to clear project and property types.
                onDealPropertyChanged(second.type)
                req.dealProperty = second.type
            }
            req.level = newLevel
        }, {
            contractDelegates().map {
                menu -> it.add(menu)
            }
        })
    }

    fun onJiaoYiXingZhiClicked(tv: View) {
        showCascadeMenu(tv as TextView,{
            val newProperty = it.tradeTypeTitle2Enum()
            onDealPropertyChanged(newProperty.type)
            req.dealProperty = newProperty.type
        }, {
            val menu = it
            // The options depend on req.level, so the level picked in onHeTongJiBieClicked narrows
            // this menu.
            if (req.level == ContractDelegate.SECOND.level) {
                tradeType1st().map {
                    menu.add(it)
                }
            } else {
                tradeTypes().map {
                    menu.add(it)
                }
            }
        })
    }

    /**
     * 交易性质变化时调用，性质改变时清空项目与物业类型，非二手交易清空房源编码
     * @param newProperty: 新的交易性质
     */
    private fun onDealPropertyChanged(newProperty: String) {
        if (newProperty != req.dealProperty) {
            req.project = null
            req.propertyTypes = null

            projectNameDesc.set(null)
            propertiesDesc.set(null)
        }

        // For example, switching from SECOND to any other type sets the flag to false and nulls
        // req.sourceCode.
        val secondHand = newProperty == DealProperty2.SECOND.type
        if (!secondHand) {
            req.sourceCode = null
        }
        secondBusiness.set(secondHand)
    }

    fun onJiaoYiLeiXingClicked(tv: View) {
        showCascadeMenu(tv as TextView,{
            // Only the request changes here. No observable mirrors the deal type, so the anchor
            // text set by showCascadeMenu is the only display.
            req.dealType = it.dealName2Enum().type
        }, {
            dealTypeNames().map { menu ->
                it.add(menu)
            }
        })
    }

    fun onProjectedPicked(project: SimpleProject) {

        // Customer name and phone are cleared only when a different project replaces one already
        // chosen. A first pick (project null) or re-picking the same name keeps them.
        if (req.project != null && req.project != project.name) {
            req.customerPhone = null
            req.customerName = null
        }

        req.project = project.name
        projectNameDesc.set(project.name)

        val newProperties = project.propertyTypes
        propertiesDesc.set(ContractUtils.extractPropertyTypes(newProperties))
        req.propertyTypes = newProperties

    }

    /**
     * A null detail clears all seven listing fields in both the request and the display. Otherwise
     * each field is copied from the detail. Region and property types are left as they are.
     */
    fun on2ndProjectPicked(detail: SecProjectDetail?) {
        if (detail == null) {
            req.sourceCode = null
            req.project = null
            req.rumNumber = null
            req.area = null
            req.houseType = null
            req.totalPrice = null
            req.price = null

            sourceCodeDesc.set(null)
            projectNameDesc.set(null)
            rumNumberDesc.set(null)
            acreageDesc.set(null)
            houseTypeDesc.set(null)
            totalPriceDesc.set(null)
            priceDesc.set(null)
        } else {

            req.sourceCode = detail.sourceCode
            req.project = detail.name
            req.rumNumber = detail.rumNumber
            req.area = detail.area
            req.houseType = detail.houseType
            req.totalPrice = detail.totalPrice
            req.price = detail.price

            sourceCodeDesc.set(detail.sourceCode)
            projectNameDesc.set(detail.name)
            rumNumberDesc.set(detail.rumNumber)
            acreageDesc.set(detail.area)
            houseTypeDesc.set(detail.houseType)
            totalPriceDesc.set(detail.totalPrice)
            priceDesc.set(detail.price)
        }

    }

    /**
     * Text handlers update req but not the observables. Surrounding whitespace is dropped, and
     * blank input is stored as an empty string, not null.
     */
    fun onFangOrPuHaoTextChanged(e: CharSequence) {
        req.rumNumber = e.trim().toString()
    }

    fun onFangYuanMianJiTextChanged(e: CharSequence) {
        req.area = e.trim().toString()
    }

    fun onZongJiaTextChanged(e: CharSequence) {
        req.totalPrice = e.trim().toString()
    }

    fun onHuXingTextChanged(e: CharSequence) {
        req.houseType = e.trim().toString()
    }

    fun onDanJiaTextChanged(e: CharSequence) {
        req.price = e.trim().toString()
    }

    fun onXiangMuDiZhiTextChanged(e: CharSequence) {
        req.projectLocation = e.trim().toString()
    }

    fun onZuJinTextChanged(e: CharSequence) {
        req.rent = e.trim().toString()
    }


    /**
     * action fills the menu before listeners are attached, so allItems sees every added item. A
     * click navigates back, shows the title on the anchor, passes the title string to callback,
     * and returns true to mark the click as handled.
     */
    private fun showCascadeMenu(anchor: TextView, callback: (String) -> (Unit) ,action: (Menu) -> (Unit)) {
        val context = anchor.context
        val menu = PopMenu(context, anchor, Gravity.END)

        action(menu.menu)
        menu.menu.allItems().forEach {
            it.setOnMenuItemClickListener {
                menu.navigateBack()
                anchor.text = it.title
                callback("${it.title}")
                true
            }
        }
        menu.show()
    }

}
