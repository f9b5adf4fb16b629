/*
 * Builds the second step of a shop listing form: a sale form or a lease form, chosen by deal type,
 * published through formList. Each add/gen helper appends items to a list and binds each item's
 * observable content to a field of the inherited postData, so user edits write straight back to
 * it. Some handlers recompute dependent values (unit price, 租售比) and push them into sibling items
 * they captured when the form was built. dataList is the published list. The lease toggle edits it
 * in place and republishes it, so getFormList must have run before that toggle fires. zushoubi
 * tracks the ratio item so the price and rent handlers can reach it.
 */
package vip.sunland.android.main.ui.publish

import android.text.InputType
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.FormEditItem
import vip.sunland.android.main.item.FormItemWithValue
import vip.sunland.android.main.item.FormRadio2ButtonsItem
import vip.sunland.android.main.item.FormSelectionItem
import vip.sunland.android.main.item.FormSpaceItem
import vip.sunland.android.main.ui.dialog.CustomDateDialog
import vip.sunland.android.main.util.ProjectUtils

/**
 * Holds the current form items and rebuilds them from postData whenever getFormList is called.
 */
class Step2ViewModel : StepBaseViewModel() {

    private val _formList = MutableLiveData<List<BaseAdapter.IItem>>()
    val formList: LiveData<List<BaseAdapter.IItem>> = _formList

    /**
     * The published list instance. handleZuShouBiItem mutates it after the form is shown, so it
     * must stay the same object that formList carries.
     */
    private val dataList = ArrayList<BaseAdapter.IItem>()

    /**
     * Any deal type other than the SELL type gets the lease form. The list is cleared and refilled
     * rather than replaced, so runtime edits keep targeting the published instance. postValue lets
     * this run off the main thread.
     */
    fun getFormList(dealType: String) {
        val isSale = dealType == DealType.SELL.type
        val obs  =  if (isSale) {
            assembleSaleShopForm()
        } else {
            assembleRentShopForm()
        }

        dataList.clear()
        dataList.addAll(obs)
        _formList.postValue(dataList)
    }

    private fun assembleSaleShopForm(): List<BaseAdapter.IItem> {
        val list = ArrayList<BaseAdapter.IItem>()

        addXiaoShouZongJiaAndDanJia(list)

        list.add(FormSpaceItem())
        // No unit-price item is passed, and the deal type here is sale, so rent edits only refresh
        // the ratio row.
        addYueZuJin(list, title = "月收租金")
        // This also inserts the ratio row right after the lease question while the form is built,
        // unless withLease is false.
        addShiFouDaiZuYue(list)
        addWuYeShuiDian(list)
        addYouWuDaiKuan(list)
        addShiFouFuShuiFei(list)
        addJiaoFangShiJian(list, "交铺时间")
        addYeZhuChengHuDianHuaYeJi(list, isShop = true, isRent = false)
        addYShopSaleTags(list)

        return list
    }

    /**
     * The unit-price item is created first so the total-price handler can capture it, but it is
     * added after the total, so the order on screen is total, then unit price.
     */
    private fun addXiaoShouZongJiaAndDanJia(list: MutableList<BaseAdapter.IItem>, required: Boolean = true) {
        val xiaoshouDanjia = genXiaoShouDanJia(required)
        addXiaoShouZongJia(list, required, xiaoshouDanjia)
        list.add(xiaoshouDanjia)
    }

    private fun addXiaoShouZongJia(list: MutableList<BaseAdapter.IItem>, required: Boolean, danJia: FormEditItem?) {
        val editView = FormEditItem(required, "销售总价", "元", getDecimalNumInput()).apply {
            setNone0Content(observableContent, postData.totalPrice)
            obsInput(observableContent) {
                postData.totalPrice = it
                // Only sales recompute from the total. Example: total 1200000 over area 100 gives
                // 12000.00 per ㎡. With monthly rent 6000, the ratio is 6000×12×100/1200000 = 6.00.
                if (it != null && postData.dealType == DealType.SELL.type) {
                    var price: String? = null
                    var z: String? = null
                    // A missing area or monthly rent (the !! throws) or an unparsable number lands
                    // in the catch. Zero area gives Infinity, which BigDecimal rejects, so it also
                    // lands there. Whatever was not computed stays null, and a null unit price
                    // leaves the entered one in place.
                    try {
                        val itPrice = it.toDouble() / postData.area!!.toDouble()
                        price = BigDecimal(itPrice).setScale(2, RoundingMode.HALF_UP).toPlainString()
                    } catch (e: Exception) {
                    }
                    try {
                        // 租售比 (the ratio of leasing to sales)
                        val zlz = postData.monthlyRent!!.toDouble() * 12 * 100
                        val zsz = zlz / it.toDouble()
                        z = BigDecimal(zsz).setScale(2, RoundingMode.HALF_UP).toPlainString()
                    } catch (e: Exception) {
                    }
                    if (price != null) {
                        postData.price = price
                        setNone0Content(danJia?.observableContent, price)
                    }
                    // The safe call does nothing while no ratio item has been generated.
                    setNone0Content(zushoubi?.observableContent, z)
                }
            }
        }
        list.add(editView)
    }

    /**
     * A manual edit here overwrites postData.price, but the next total-price edit that divides
     * cleanly replaces it again.
     */
    private fun genXiaoShouDanJia(required: Boolean): FormEditItem {
        return FormEditItem(required, "销售单价", "元/㎡", getDecimalNumInput()).apply {
            setNone0Content(observableContent, postData.price)
            obsInput(observableContent) {
                postData.price = it
            }
        }
    }

    /**
     * Set each time genZuShouBi runs. The total-price and rent handlers write their recomputed
     * ratio through it.
     */
    private var zushoubi: FormEditItem? = null

    /**
     * The toggle callback works on dataList, the live form, while the initial call below works on
     * the list still being built. That is why the two calls pass different lists.
     */
    private fun addShiFouDaiZuYue(list: MutableList<BaseAdapter.IItem>) {
        val view = genBoolSelection(title = "是否带租约") {
            postData.withLease = it
            handleZuShouBiItem(dataList, it)
        }.apply {
            postData.withLease?.let {
                observableContent.set(if (it) "是" else "否")
            }
        }
        list.add(view)
        // An unset withLease counts as true, so a new listing shows the ratio row by default.
        handleZuShouBiItem(list, postData.withLease != false)
    }

    /**
     * Finds the ratio row by its title, so the two titles used here must match the ones the other
     * builders create.
     */
    private fun handleZuShouBiItem(list: MutableList<BaseAdapter.IItem>, add: Boolean) {
        val find = list.firstOrNull { (it as? FormItemWithValue)?.title == "租售比(%)" }

        if (find == null && add) {
            val index = list.indexOfFirst { (it as? FormItemWithValue)?.title == "是否带租约" }
            // If no lease row exists, indexOfFirst returns -1 and the ratio row is inserted at
            // position 0.
            list.add(index + 1, genZuShouBi())
            // This is a setValue, so it needs the main thread. During the initial build it briefly
            // publishes the partial list, and getFormList then posts the full one.
            _formList.value = list
        }

        if (find != null && !add) {
            list.remove(find)
            // Also drops any further rows with the same title, so no ratio row is left behind.
            list.removeIf { (it as? FormItemWithValue)?.title == "租售比(%)" }
            _formList.value = list
            // Clears the stored ratio so a hidden row contributes nothing to postData.
            postData.leaseSaleRatio = null
        }
    }

    /**
     * Reuses a stored ratio if one exists. Otherwise it derives one only when both rent and total
     * are non-empty. Example: rent 5000 and total 1000000 give 60000×100/1000000 = 6.00. A zero
     * total gives Infinity, BigDecimal throws, and the ratio stays null.
     */
    private fun genZuShouBi(): BaseAdapter.IItem {
        val itemView = FormEditItem(title = "租售比(%)", inputType = getDecimalNumInput()).apply {
            if (postData.leaseSaleRatio == null) {
                if (!postData.monthlyRent.isNullOrEmpty() && !postData.totalPrice.isNullOrEmpty()) {
                    postData.leaseSaleRatio = try {
                        // 租售比 (the ratio of leasing to sales)
                        val zlz = postData.monthlyRent!!.toDouble() * 12 * 100
                        val zsz = zlz / postData.totalPrice!!.toDouble()
                        BigDecimal(zsz).setScale(2, RoundingMode.HALF_UP).toPlainString()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            observableContent.set(postData.leaseSaleRatio)
            obsInput(observableContent) {
                postData.leaseSaleRatio = it
            }
        }

        zushoubi = itemView
        return itemView
    }

    /**
     * The title is parameterised because the sale form labels this field 月收租金. danJia is supplied
     * only by the lease form.
     */
    private fun addYueZuJin(list: MutableList<BaseAdapter.IItem>, required: Boolean = true, title: String = "月租金", danJia: FormEditItem? = null) {
        val editItem = FormEditItem(required, title, "元", getDecimalNumInput()).apply {
            setNone0Content(observableContent, postData.monthlyRent)
            obsInput(observableContent) {
                postData.monthlyRent = it
                // Leases derive the unit rent from the monthly rent. Example: 6000 over 120 ㎡
                // gives 50.00. A missing or zero area yields null and leaves the entered unit rent.
                if (it != null && postData.dealType == DealType.LEASE.type) {
                    val price = try {
                        val itPrice = it.toDouble() / postData.area!!.toDouble()
                        BigDecimal(itPrice).setScale(2, RoundingMode.HALF_UP).toPlainString()
                    } catch (e: Exception) {
                        null
                    }
                    if (price != null) {
                        postData.price = price
                        setNone0Content(danJia?.observableContent, price)
                    }
                }else if (it != null && postData.dealType == DealType.SELL.type) {
                    // For a sale, rent changes refresh the ratio from the stored total. A missing
                    // or zero total, or unparsable input, yields null.
                    val z = try {
                        // 租售比 (the ratio of leasing to sales)
                        val zlz = it.toDouble() * 12 * 100
                        val zsz = zlz / postData.totalPrice!!.toDouble()
                        BigDecimal(zsz).setScale(2, RoundingMode.HALF_UP).toPlainString()
                    } catch (e: Exception) {
                        null
                    }
                    setNone0Content(zushoubi?.observableContent, z)
                }
            }
        }
        list.add(editItem)
    }

    private fun genZuJinDanJia(): FormEditItem {
        return FormEditItem(title = "租金单价", unit = "元/㎡", inputType = getDecimalNumInput()).apply {
            setNone0Content(observableContent, postData.price)
            obsInput(observableContent) {
                postData.price = it
            }
        }
    }

    private fun addYaJin(list: MutableList<BaseAdapter.IItem>) {
        val editView = FormEditItem(title = "押金").apply {
            setNone0Content(observableContent, postData.pledge)
            obsInput(observableContent) {
                postData.pledge = it
            }
        }
        list.add(editView)
    }

    /**
     * Builds three optional free-text fee rows. Each writes its own postData field independently.
     */
    private fun addWuYeShuiDian(list: MutableList<BaseAdapter.IItem>) {
        val editView = FormEditItem(false, "物业费").apply {
            setNone0Content(observableContent, postData.condoFee)
            obsInput(observableContent) {
                postData.condoFee = it
            }
        }
        list.add(editView)

        val editView2 = FormEditItem(false, "水费").apply {
            setNone0Content(observableContent, postData.waterFee)
            obsInput(observableContent) {
                postData.waterFee = it
            }
        }
        list.add(editView2)

        val editView3 = FormEditItem(false, "电费").apply {
            setNone0Content(observableContent, postData.electricityFee)
            obsInput(observableContent) {
                postData.electricityFee = it
            }
        }
        list.add(editView3)
    }

    private fun addYouWuDaiKuan(list: MutableList<BaseAdapter.IItem>, required: Boolean = true) {
        val view = genBoolSelection(required, "有无贷款", yesTxt = "有", noTxt = "无") {
            postData.credit = it
        }.apply {
            postData.credit?.let {
                observableContent.set(if (it) "有" else "无")
            }
        }
        list.add(view)
    }

    private fun addShiFouFuShuiFei(list: MutableList<BaseAdapter.IItem>, required: Boolean = true) {
        val view = genBoolSelection(required, "是否付税费"){
            postData.taxePaid = it
        }.apply {
            postData.taxePaid?.let {
                observableContent.set(if (it) "是" else "否")
            }
        }
        list.add(view)
    }

    private fun addZhuanRangFei(list: MutableList<BaseAdapter.IItem>, required: Boolean) {
        val editView = FormEditItem(required, "转让费", "元", getDecimalNumInput()).apply {
            setNone0Content(observableContent, postData.transferFee)
            obsInput(observableContent) {
                // An empty entry is stored as null rather than as an empty string.
                postData.transferFee = if (it.isNullOrEmpty()) null else it
            }
        }
        list.add(editView)
    }

    private fun addDiZeng(list: MutableList<BaseAdapter.IItem>, required: Boolean = true) {
        val dizengView = FormEditItem(required, "递增").apply {
            // Sets the stored value directly instead of going through setNone0Content, unlike most
            // other rows.
            observableContent.set(postData.increment)
            obsInput(observableContent) {
                postData.increment = it
            }
        }
        list.add(dizengView)
    }

    private fun addHeTongNianXian(list: MutableList<BaseAdapter.IItem>) {
        val editView = FormEditItem(title = "合同年限", unit = "年", inputType = getDecimalNumInput()).apply {
            setNone0Content(observableContent, postData.contractYear)
            obsInput(observableContent) {
                postData.contractYear = it
            }
        }
        list.add(editView)
    }

    private fun addJiaoFangShiJian(list: MutableList<BaseAdapter.IItem>, title: String) {
        // The menu offers two choices: already handed over, or pick a date.
        val endTimeView = FormSelectionItem(name = title, onClickListener = { view ->
            (view as TextView).showCascadeMenu(
                addMenu = {
                    add("已交")
                    add("选择时间")
                },
                onItemSelected = { t ->
                    postData.type = null
                    postData.checkOutTime = null
                    if ("已交" == t) {
                        postData.type = "Ready"
                    } else {
                        // The text is cleared before the picker opens. If the picker never calls
                        // back, the type and date both stay null.
                        view.text = ""
                        showDatePicker(view) {
                            postData.type = "Futures"
                            postData.checkOutTime = it
                        }
                    }
                })
        }).apply {
            // Any type other than Ready falls back to showing the trimmed checkout date.
            if (postData.type == "Ready") {
                observableContent.set("已交")
            } else {
                observableContent.set(ProjectUtils.trimDate(postData.checkOutTime))
            }
        }
        list.add(endTimeView)
    }

    private fun addFuKuanFangShi(list: MutableList<BaseAdapter.IItem>) {
        val editView = FormEditItem(title = "付款方式").apply {
            observableContent.set(postData.paymentType)
            obsInput(observableContent) {
                postData.paymentType = it
            }
        }
        list.add(editView)
    }

    /**
     * Starts a new section with a spacer. The 甲方 selector appears only for shop leases, and the
     * disclosure switch only for shops. Name and phone rows always follow.
     */
    private fun addYeZhuChengHuDianHuaYeJi(
        list: MutableList<BaseAdapter.IItem>,
        isShop: Boolean = false,
        isRent: Boolean = false
    ) {
        list.add(FormSpaceItem())
        if (isShop && isRent) {
            // 发布商铺租赁房源，业主选甲方
            FormSelectionItem(name = "甲方", onClickListener = {
                (it as TextView).showCascadeMenu(
                    addMenu = {
                        ProjectUtils.getHostTypes().forEach { s ->
                            add(s)
                        }
                    },
                    onItemSelected = { t -> postData.hostType = ProjectUtils.getHostTypeByName(t) }
                )
            }).apply {
                // Shows the stored host type by its display name. The selector stores the type
                // looked up from the chosen name.
                postData.hostType?.let {
                    observableContent.set(ProjectUtils.getHostTypeNameByType(it))
                }
                list.add(this)
            }
        }

        addYueZhuChengHu(list)
        addYueZhuDianHua(list)

        if (isShop) {
            addYeZhuGongKaiXinXi(list, isRent)
        }
    }

    private fun addYueZhuChengHu(list: MutableList<BaseAdapter.IItem>) {
        val editView = FormEditItem(title = "业主称呼").apply {
            observableContent.set(postData.hostName)
            obsInput(observableContent) {
                postData.hostName = it
            }
        }
        list.add(editView)
    }

    private fun addYueZhuDianHua(list: MutableList<BaseAdapter.IItem>) {
        // Numbers are capped at 11 characters.
        val phoneViewEndCall = FormEditItem(title = "业主电话", inputType = InputType.TYPE_CLASS_PHONE, maxLength = 11).apply {
            observableContent.set(postData.hostPhone)
            obsInput(observableContent) {
                postData.hostPhone = it
            }
        }
        list.add(phoneViewEndCall)
    }

    private fun addYeZhuGongKaiXinXi(
        list: MutableList<BaseAdapter.IItem>,
        isRent: Boolean
    ) {
        val item2 = FormRadio2ButtonsItem(title = "公开业主信息", radioText1 = "公开", radioText2 = "不公开").apply {
            // When disclosure is unset, the switch shows 公开 without writing postData. Only a
            // change in the listener stores a value.
            if (postData.disclosureHostInfo == null) {
                observableChecked.set(true)
                observableContent.set("true")
            } else {
                postData.disclosureHostInfo?.let {
                    observableChecked.set(it)
                    observableContent.set("$it")
                }
            }
        }
        item2.onCheckedChangeListener =
            RadioGroup.OnCheckedChangeListener { group, checkId ->
                var isChecked = checkId == R.id.radio_btn_1
                // Lease listings that are explicitly not delegated must stay public. A null
                // isDelegation does not trigger this.
                if (isRent && postData.isDelegation == false && !isChecked) {
                    ToastUtils.shortToast("非委托状态时，业主号码只能选择公开")
                    // The listener is detached around check() so the forced selection does not
                    // re-enter this handler. It is then reattached.
                    group.setOnCheckedChangeListener(null)
                    group.check(R.id.radio_btn_1)
                    group.setOnCheckedChangeListener(item2.onCheckedChangeListener)
                    // Flips the choice to public, so the item state and postData below match the
                    // radio that was forced on.
                    isChecked = !isChecked
                }
                item2.observableChecked.set(isChecked)
                item2.observableContent.set("$isChecked")
                postData.disclosureHostInfo = isChecked
            }

        list.add(item2)
    }

    private fun addYShopSaleTags(list: MutableList<BaseAdapter.IItem>) {
        val tagsView = FormSelectionItem(name = "标签", onClickListener = { view ->
            (view as TextView).showCascadeMenu(
                addMenu = {
                    ProjectUtils.get2ndTagsForShop().forEach { s ->
                        add(s)
                    }
                },
                onItemSelected = { t ->
                    postData.tags = ArrayList<String>().apply {
                        add(ProjectUtils.get2ndTagsByName(t))
                    }
                })
        }).apply {
            // only the first tag is shown
            postData.tags.takeIf { !it.isNullOrEmpty() }?.get(0)?.let {
                observableContent.set(ProjectUtils.get2ndTagNameByType(it))
            }
        }
        list.add(tagsView)
    }

    /**
     * Builds the lease form. It has no ratio row, and it passes isRent so the 甲方 selector and the
     * delegation rule apply.
     */
    private fun assembleRentShopForm(): List<BaseAdapter.IItem> {

        val list = ArrayList<BaseAdapter.IItem>()

        // The unit-price item is created before the monthly rent so the rent handler can fill it,
        // then it is added directly after the rent row.
        val danJia = genZuJinDanJia()
        addYueZuJin(list, danJia = danJia)
        list.add(danJia)
        addZhuanRangFei(list, false)
        addYaJin(list)
        addWuYeShuiDian(list)
        addDiZeng(list)
        addFuKuanFangShi(list)

        list.add(FormSpaceItem())
        addHeTongNianXian(list)
        addJiaoFangShiJian(list, "交铺时间")
        addYeZhuChengHuDianHuaYeJi(list, isShop = true, isRent = true)

        return list
    }

    fun showDatePicker(v: View, callback: ((String) -> Unit)?) {
        // Formats the picked date with zero padding. The callback's month is shifted up by one, so
        // month 0 and day 5 become 01 and 05. Locale.ENGLISH keeps ASCII digits whatever the
        // device locale.
        CustomDateDialog.showPicker(v.context, true) { _, year, month, dayOfMonth ->

            val txt = String.format(
                Locale.ENGLISH, "%02d-%02d-%02d",
                year,
                month + 1,
                dayOfMonth
            )
            (v as TextView).text = txt
            // Callers receive the same formatted string that was written into the view.
            callback?.invoke(txt)
        }
    }

}
