/*
 * Builds the first step of a shop listing form for sale or lease as a list of form rows, each
 * prefilled from the inherited postData and writing its edits back to it. getFormList assembles
 * the rows, keeps them in dataList and publishes them through formList. Tapping the building, road
 * or address row posts that row to a LiveData so the screen can open a picker. The picker's answer
 * returns through onCommunityResult, onRoadResult or onAddressResult, which fill the row and
 * postData. Area and shopping district rows appear only when postData already holds their codes,
 * or are inserted after the building row once a community is chosen.
 */
package vip.sunland.android.main.ui.publish

import android.os.Bundle
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.CommunityBean
import edu.ralriria.android.entity.RoadBean
import vip.sunland.android.main.util.AreaManager
import edu.ralriria.android.manager.BusinessFormManager
import vip.sunland.android.main.util.ShoppingDistrictManager
import edu.ralriria.android.widget.recyclerview.BaseAdapter.IItem

import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.FormEditItem
import vip.sunland.android.main.item.FormItemWithValue
import vip.sunland.android.main.item.FormSelectionItem
import vip.sunland.android.main.item.FormSpaceItem
import vip.sunland.android.main.ui.businessform.BusinessFormBottomSheetDialog
import vip.sunland.android.main.util.ProjectUtils

class Step1ViewModel : StepBaseViewModel() {
    /**
     * The one list behind formList; rebuilds replace its contents and community results insert
     * into it, and both republish this same instance.
     */
    private val dataList = mutableListOf<IItem>()
    private val _formList = MutableLiveData<List<IItem>>()
    val formList: LiveData<List<IItem>> = _formList

    /**
     * Row references kept so picker results can write into them; null until the form has been
     * built.
     */
    private var addressItem: FormItemWithValue? = null
    private var communityItem: FormItemWithValue? = null
    private var roadItem: FormItemWithValue? = null
    /**
     * Each of these carries the row whose click asked for a picker; it is set with value, so the
     * click must happen on the main thread.
     */
    private val _addressItemLive = MutableLiveData<FormItemWithValue?>()
    val addressItemLive: LiveData<FormItemWithValue?> = _addressItemLive
    private val _communityItemLive = MutableLiveData<FormItemWithValue?>()
    val communityItemLive: LiveData<FormItemWithValue?> = _communityItemLive
    private val _roadItemLive = MutableLiveData<FormItemWithValue?>()
    val roadItemLive: LiveData<FormItemWithValue?> = _roadItemLive

    /**
     * areaItem and shoppingDistrictItem stay null while their rows are absent from the form.
     */
    private var areaItem: FormItemWithValue? = null
    private var shoppingDistrictItem: FormItemWithValue? = null
    private var businessFormItem: FormItemWithValue? = null

    /**
     * postData is updated even when no address row exists yet; lng is stored as lon and lat as
     * lat.
     */
    fun onAddressResult(lat: Double?, lng: Double?, address: String?) {
        addressItem?.observableContent?.set(address)
        postData.lon = lng
        postData.lat = lat
        postData.location = address
    }

    /**
     * A null bean only clears the building row's text and changes nothing else.
     */
    fun onCommunityResult(communityBean: CommunityBean?) {
        communityItem?.observableContent?.set(communityBean?.buildingName)
        communityBean?.let { cb ->
            cb.areaCode?.let {
                // A code of zero or below leaves the stored areaCode as it was.
                if (it.toInt() > 0) {
                    postData.areaCode = it.toInt()
                }
            }
            // Relies on getFormList having run, so the building row exists and the road and
            // address rows come after it.
            val towardsItemIndex = dataList.indexOfFirst { (it as? FormItemWithValue)?.title == "楼盘名称" }
            // Example: title row at 0 and building row at 1 in a sale form without codes. Index 2
            // is the road row, so an area row is inserted at 2. Index 3 is then the road row, so a
            // district row goes in at 3. A second call finds both rows and inserts nothing.
            val areaItem2 = dataList[towardsItemIndex + 1] as FormItemWithValue

            // Area and shopping district rows follow the building row; insert them only once
            if (areaItem2.title != "所在区域") {
                val areaItem = FormEditItem(title = "所在区域")
                obsAreaInput(areaItem.observableContent)
                dataList.add(towardsItemIndex + 1, areaItem)
                this.areaItem = areaItem
            }
            // Checked after the possible insertion above, so index + 2 is the row after the area
            // row.
            if ((dataList[towardsItemIndex + 2] as? FormItemWithValue)?.title != "商圈") {
                val shoppingDistrictItem = FormEditItem(title = "商圈")
                obsShoppingDistrictInput(shoppingDistrictItem.observableContent)
                dataList.add(towardsItemIndex + 2, shoppingDistrictItem)
                this.shoppingDistrictItem = shoppingDistrictItem
            }

            // This is the property, since the local val ends with the if block. The field stays
            // editable only when the community supplies no area code, so the user can type one.
            areaItem?.apply {
                observableContent.set(cb.areaName)
                observableEnabled.set(cb.areaCode == null)
            }
            cb.businessCode?.let {
                if (it.toInt() > 0) {
                    postData.businessAreaCode = it.toInt()
                }
            }
            shoppingDistrictItem?.apply {
                observableContent.set(cb.businessName)
                observableEnabled.set(cb.businessCode == null)
            }

            // Uses value rather than postValue, so community results must arrive on the main
            // thread.
            _formList.value = dataList
        }
    }

    /**
     * Only the row text is set here; postData.road is left to the input observer registered in
     * addSouZaiLuDuan.
     */
    fun onRoadResult(roadBean: RoadBean?) {
        roadItem?.observableContent?.set(roadBean?.road)
    }

    //<editor-fold desc="表单项">
    fun getFormList(formFragment: Fragment, dealType: String) {
        // Any dealType other than the sell type builds the lease form.
        val isSale = dealType == DealType.SELL.type
        val formList = assembleShopForm(formFragment, isSale)

        // Clearing first means a rebuild fully replaces the rows; the add functions reassign the
        // row references to the new rows.
        dataList.clear()
        dataList.addAll(formList)

        // postValue lets the form be built from any thread.
        _formList.postValue(dataList)
    }

    /**
     * Rows are prefilled from postData, so rebuilding restores what was already entered. Only the
     * lease form gets the estate group row, and only the sale form gets the remaining-years row.
     */
    private fun assembleShopForm(formFragment: Fragment, isSale: Boolean): MutableList<IItem> {
        postData.propertyType = "Business"
        postData.dealType = when (isSale) {
            true -> DealType.SELL
            false -> DealType.LEASE
        }.type
        val data = mutableListOf<IItem>()

        addFangYuanBiaoTi(data)
        addLouPanMingCheng(data)
        addSouZaiQuYu(data)
        addShangQuan(data)
        if (!isSale) {
            addLouPanZuTuan(data)
        }
        addSouZaiLuDuan(data)
        addDiZhi(data)
        data.add(FormSpaceItem())

        data.add(FormEditItem(title = "店名").apply {
            observableContent.set(postData.shopName)
            obsInput(observableContent) {
                postData.shopName = it
            }
        })
        addFangHao(data, "铺号")
        addYeTai(data, formFragment)
        addMianJi(data)
        // The picked house type name is stored as its type, and an existing type is shown again
        // through the reverse lookup.
        data.add(FormSelectionItem(name = "户型", onClickListener = {
            showCascadeMenu(
                it as TextView,
                callback = { selected ->
                    postData.shopHouseType = ProjectUtils.getHouseTypeOfShopByName(selected)
                },
                action = { menu ->
                    ProjectUtils.getHouseTypesOfShop().forEach { menu.add(it) }
                }
            )
        }).apply {
            postData.shopHouseType?.let {
                observableContent.set(ProjectUtils.getHouseTypeOfShopByType(it))
            }
        })
        addCengGao(data)
        // For each yes/no row, a stored Boolean selects which option label is shown; a null value
        // leaves the row blank.
        data.add(genBoolSelection(false, "烟管", "有", "无") {
            postData.flue = it
        }.apply {
            postData.flue?.let {
                observableContent.set(if (it) "有" else "无")
            }
        })
        data.add(genBoolSelection(false, "外摆", "有", "无") {
            postData.outside = it
        }.apply {
            postData.outside?.let {
                observableContent.set(if (it) "有" else "无")
            }
        })
        data.add(genBoolSelection(false, "烟证", "有", "无") {
            postData.tobaccoRetailLic = it
        }.apply {
            postData.tobaccoRetailLic?.let {
                observableContent.set(if (it) "有" else "无")
            }
        })
        if (isSale) {
            addShengYuNianXian(data, "剩余产权年")
        }
        // true stores "220" and false stores "380"; the row then shows the stored string as it
        // stands, not the option label.
        data.add(genBoolSelection(false, "电压", "220V", "380V") {
            postData.voltage = if (it) "220" else "380"
        }.apply {
            observableContent.set(postData.voltage)
        })

        return data
    }

    private fun addFangYuanBiaoTi(data: MutableList<IItem>) {
        data.add(FormEditItem(title = "房源标题", maxLength = 15).apply {
            observableContent.set(postData.title)
            obsInput(observableContent) {
                postData.title = it
            }
        })
    }

    private fun addLouPanMingCheng(data: MutableList<IItem>) {
        // The row is captured in communityItem by also before apply, so a click publishes the very
        // row the picker result will fill.
        data.add(FormSelectionItem(name = "楼盘名称", onClickListener = {
            _communityItemLive.value = communityItem
        }).also {
            communityItem = it
        }.apply {
            observableContent.set(postData.name)
            obsInput(observableContent) {
                postData.name = it
            }
        })
    }

    private fun addLouPanZuTuan(data: MutableList<IItem>) {
        data.add(FormEditItem(false, "楼盘组团").apply {
            observableContent.set(postData.estateGroup)
            obsInput(observableContent) {
                postData.estateGroup = it
            }
        })
    }

    private fun addSouZaiLuDuan(data: MutableList<IItem>) {
        data.add(FormSelectionItem(name = "所在路段", onClickListener = {
            _roadItemLive.value = roadItem
        }).also {
            roadItem = it
        }.apply {
            observableContent.set(postData.road)
            obsInput(observableContent) {
                postData.road = it
            }
        })
    }

    private fun addSouZaiQuYu(data: MutableList<IItem>) {
        // Added only for a positive stored code; otherwise onCommunityResult may insert the row
        // later.
        if (postData.areaCode>0) {
            data.add(FormEditItem(title = "所在区域").apply {
                observableContent.set(AreaManager.get().getNameByCode(postData.areaCode))
                areaItem = this
                obsAreaInput(observableContent)
            })
        }
    }

    /**
     * A typed name is stored as its code. Only a name with a code replaces the stored one, so
     * showing a community's own name keeps the code it supplied.
     */
    private fun obsAreaInput(content: ObservableField<String>) = obsInput(content) { name ->
        AreaManager.get().getCodeByName(name).takeIf { it > 0 }?.let { postData.areaCode = it }
    }

    /**
     * Same as obsAreaInput, but for the shopping district: only a name with a positive code
     * replaces businessAreaCode.
     */
    private fun obsShoppingDistrictInput(content: ObservableField<String>) = obsInput(content) { name ->
        ShoppingDistrictManager.get().getCodeByName(name).takeIf { it > 0 }?.let { postData.businessAreaCode = it }
    }

    private fun addShangQuan(data: MutableList<IItem>) {
        // Added only for a positive stored code, mirroring the area row.
        if (postData.businessAreaCode>0) {
            data.add(FormEditItem(title = "商圈").apply {
                observableContent.set(ShoppingDistrictManager.get().getNameByCode(postData.businessAreaCode))
                shoppingDistrictItem = this
                obsShoppingDistrictInput(observableContent)
            })
        }
    }

    private fun addDiZhi(data: MutableList<IItem>) {
        data.add(
            FormSelectionItem(
                name = "地址",
                onClickListener = {
                    _addressItemLive.value = addressItem
                }
            ).apply {
                observableContent.set(postData.location)
                addressItem = this
            }
        )
    }

    private fun addFangHao(data: MutableList<IItem>, title: String) {
        data.add(FormEditItem(title = title).apply {
            observableContent.set(postData.rumNumber)
            obsInput(observableContent) {
                postData.rumNumber = it
            }
        })
    }
    /**
     * The dialog receives the current codes under "one". Its callback clears the codes and then
     * refills them from the selection, so an empty selection leaves both the codes and the row
     * text empty.
     */
    private fun addYeTai(
        list: MutableList<IItem>,
        formFragment: Fragment) {
        val item = FormSelectionItem(
            name = "业态",
            onClickListener = {
                val dialog = BusinessFormBottomSheetDialog()
                val bundle = Bundle()
                bundle.putStringArray("one", postData.businessFormatCode.toTypedArray())
                dialog.arguments = bundle
                dialog.setCallback { checkList ->
                    postData.businessFormatCode.clear()
                    if (checkList.isNullOrEmpty()) {
                        businessFormItem?.observableContent?.set("")
                    } else {
                        val businessFormStr = checkList.joinToString(", ") { it.name }
                        businessFormItem?.observableContent?.set(businessFormStr)
                        postData.businessFormatCode.addAll(checkList.map { it.code })
                    }
                }
                dialog.show(formFragment.childFragmentManager, "business_form_dialog")
            }
        )


        // An empty list is replaced with a fresh list. Otherwise each code is mapped to its name,
        // and codes without a name are dropped. Example: two codes named A and B show as "A, B".
        if (postData.businessFormatCode.isNullOrEmpty()) {
            postData.businessFormatCode = arrayListOf()
        } else {
            postData.businessFormatCode.map {
                BusinessFormManager.get().getNameByCode(it.toString(), null)
            }.filterNotNull().joinToString(", ")
                .also {
                    item.observableContent.set(it)
                }
        }

        // Kept so the dialog callback can update this row's text after selection.
        businessFormItem = item
        list.add(item)
    }

    private fun addMianJi(
        data: MutableList<IItem>,
        title: String = "面积",
        hint: String = "㎡"
    ) {
        data.add(
            FormEditItem(title = title, hint = hint, inputType = getDecimalNumInput()).apply {
                setNone0Content(observableContent, postData.area)
                obsInput(observableContent) {
                    postData.area = it
                }
            }
        )
    }

    private fun addCengGao(data: MutableList<IItem>, title: String = "层高") {
        data.add(
            FormEditItem(title = title, hint = "米", inputType = getDecimalNumInput()).apply {
                // Floor height is a decimal input in metres and writes straight to
                // postData.storey.
                setNone0Content(observableContent, postData.storey)
                obsInput(observableContent) {
                    postData.storey = it
                }
            }
        )
    }

    private fun addShengYuNianXian(data: MutableList<IItem>, title: String) {
        data.add(FormEditItem(title = title,
            hint = "年", inputType = getDecimalNumInput()).apply {
            // Remaining years use the same decimal input and are written to
            // postData.remainingYear.
            setNone0Content(observableContent, postData.remainingYear)
            obsInput(observableContent) {
                postData.remainingYear = it
            }
        })
    }
    //</editor-fold desc="表单项">
}
