/*
 * A ViewModel for editing one house-type record. setup parses a JSON bean into postData, or
 * creates an empty HouseTypeBean. assembleFormList then builds form items whose observable content
 * writes every edit back into postData. postData() uploads the pictures, creates or updates the
 * record through the API, and reports the outcome through postResult. The area and unit-price
 * items share the three total-item fields, which they fill with price × area. setup must run
 * before the other methods because postData is lateinit.
 */
package vip.sunland.android.main.ui.first

import android.text.InputType
import android.view.Gravity
import android.view.Menu
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tencent.bugly.crashreport.CrashReport

import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import io.reactivex.Single

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.FormEdit2LinesItem
import vip.sunland.android.main.item.FormEditItem
import vip.sunland.android.main.item.FormItemWithValue
import vip.sunland.android.main.item.FormSelectionItem
import vip.sunland.android.main.item.FormSpaceItem
import vip.sunland.android.main.util.AppUtils
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.viewmodel.PictureViewModel
import vip.sunland.android.main.widget.DecimalInputFilter

/**
 * 房源上传 - 户型上传
 */
class FirstHouseTypeEditViewModel : PictureViewModel() {

    /**
     * Compared with DealType.SELL.type in buildLeasedOrSoldItem to choose between the "sold" and
     * "leased" selector.
     */
    private var dealType: String? = null

    /**
     * Reading this before setup throws UninitializedPropertyAccessException, so setup must run
     * before assembleFormList or postData().
     */
    lateinit var postData: HouseTypeBean

    /**
     * Holds the success flag and the message to show. Only this class can post to it; observers
     * get the read-only postResult.
     */
    private val postResultLiveData = MutableLiveData<Pair<Boolean, String>>()
    val postResult: LiveData<Pair<Boolean, String>>
        get() = postResultLiveData

    private var projectId: String? = null

    fun setup(prjId: String?, delType: String?, beanJson: String?) {
        this.projectId = prjId
        this.dealType = delType

        // When json2Obj returns null, a fresh bean is used, so the form starts empty.
        postData = JsonUtils.json2Obj(beanJson, HouseTypeBean::class.java)
            ?: HouseTypeBean()

        // Always overwritten with the argument, even when it is null, so the caller's project wins
        // over the JSON's.
        postData.projectId = projectId

        // Pictures are stored as one comma-separated string; "a.jpg,b.jpg" shows two pictures.
        val pics = postData.image
        if (pics != null) {
            displayPics(pics.split(",").toList())
        }
    }

    fun postData() {
        // Runs the picture upload and the create/update request as one chain. The result lands in
        // postResultLiveData in both the success and the failure case.
        Single
            .just(postData)
            .flatMap { modal ->
                // 图片上传
                execPicsUploading(modal)

                // A null or empty id means the record is new; any other id updates the existing
                // one.
                if (postData.id.isNullOrEmpty()) {
                    // The create call's result becomes true when non-empty, so both branches yield
                    // a Single<Boolean>.
                    ApiClient.getCommonApi().houseTypeNew(modal)
                        .map { it.isNotEmpty() }
                } else {
                    ApiClient.getCommonApi().houseTypeUpdate(modal)
                }
            }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single<Boolean>())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    // A false result from the server is shown as a failure, just like an error.
                    if (result) {
                        postResultLiveData.value = true to "上传成功"
                    } else
                        postResultLiveData.value = false to "提交失败"
                }

                // Errors from the upload or the request end here; they are also reported to Bugly.
                override fun onFailure(t: Throwable) {
                    postResultLiveData.value = false to "提交失败，请检查输入后重试"
                    CrashReport.postCatchedException(t)
                }
            })
    }

    /**
     * Uploads the current pictures with the watermark and stores their URLs, comma-joined, in
     * bean.image.
     */
    private fun execPicsUploading(bean: HouseTypeBean) {
        val pics = pictures.value

        if (!pics.isNullOrEmpty()) {
            val urls = uploadPicsWithWaterMark(
                R.drawable.pic_src_water_mark, true, true
            ).blockingGet()

            // An empty upload result returns early, so bean.image keeps whatever value it had
            // before.
            if (urls.isNullOrEmpty()) {
                return
            }

            bean.image = urls.joinToString(",")
        } else {
            // With no pictures, the image is cleared so the server drops the old ones.
            bean.image = null
        }
    }

    /**
     * The callback fires on every change of the field, including ones made from code. When
     * relateToFormOf sets a total item, this updates its bean field as well.
     */
    private fun obsInput(field: ObservableField<String>?, callback: ((String?) -> Unit)?) {
        field?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                callback?.invoke(field.get())
            }
        })
    }

    /**
     * 内容为 "0" 时不设置
     */
    private fun setNone0Content(field: ObservableField<String>?, content: String?) {
        // Only the exact text "0" is skipped, so the hint shows instead; "0.0" would still be
        // displayed.
        if ("0" == content) return
        field?.set(content)
    }

    /**
     * 数字 数字类型input
     */
    private fun getDecimalNumInput(): Int {
        // Number keyboard that also allows a decimal point.
        return InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
    }

    /**
     * 弹出级联菜单
     * @param view 在哪个View上show菜单
     * @param callback 菜单item被选中时的回调，[value] 选中的item的值
     * @param initMenu 菜单数据初始化
     */
    private fun showCascadeMenu(
        view: TextView,
        callback: ((value: String) -> Unit)?,
        initMenu: (Menu) -> Unit
    ) {
        // Hides the keyboard so it does not cover the popup.
        KeyboardUtil.closeSoftInput(view)

        val popMenu = PopMenu(view.context, view, Gravity.END)
        val menu = popMenu.menu
        initMenu(menu)

        // Each item, nested ones included, gets the same handler. It closes the menu level, copies
        // the chosen title into the view and passes the title to callback.
        for (item in menu.allItems()) {
            item.setOnMenuItemClickListener {
                popMenu.navigateBack()
                view.text = it.title
                callback?.invoke("${it.title}")
                return@setOnMenuItemClickListener true
            }
        }

        popMenu.show()
    }

    /**
     * 构建表单
     */
    // ---------------------- 开始构建表单 ------------------------------------------------------>>
    fun assembleFormList(): List<BaseAdapter.IItem> {
        // The order matters. Each total item is stored in its field before any user edit can
        // trigger relateToFormOf. The leased/sold item sets soldOrLeased before the recommended
        // item reads it.
        val items = mutableListOf<BaseAdapter.IItem>()
        items.add(puhaodiaming())
        items.add(buildAreaItem())
        items.add(louceng())

        items.add(FormSpaceItem())
        items.add(anjiedanjia())
        // Kept in a field so the area and unit-price callbacks can write the computed total into
        // it.
        mortgageTotalItem = buildMortgageTotalPriceItem()
        items.add(mortgageTotalItem!!)

        items.add(FormSpaceItem())
        items.add(buildOneTimeUnitPriceItem())
        oneTimeTotalItem = yicixingzongjia()
        items.add(oneTimeTotalItem!!)

        items.add(FormSpaceItem())
        items.add(shoufu())
        items.add(yuegong())

        items.add(FormSpaceItem())
        items.add(buildRentUnitPriceItem())
        monthlyRentItem = buildMonthlyRentItem()
        items.add(monthlyRentItem!!)

        items.add(FormSpaceItem())
        items.add(buildReturnRateItem())

        items.add(FormSpaceItem())
        items.add(buildLeasedOrSoldItem())
        items.add(shezhiweizhutuifangyuan())

        items.add(FormSpaceItem())
        items.add(miaoshu())

        return items
    }

    /**
     * 铺号 / 店名
     */
    private fun puhaodiaming(): FormEditItem {
        // Writes the shop number/name straight into postData.name on every edit.
        val innerItem = FormEditItem(title = "铺号/店名")
        setNone0Content(innerItem.observableContent, postData.name)
        obsInput(innerItem.observableContent) {
            postData.name = it
        }

        return innerItem
    }

    // 建筑面积
    private fun buildAreaItem(): FormEditItem {
        val item = FormEditItem(
            title = "建筑面积",
            unit = "㎡",
            inputType = getDecimalNumInput()
        )

        setNone0Content(item.observableContent, postData.structureArea)
        // The observer is added after the initial content is set, so loading does not recompute
        // the totals; they show the stored values.
        obsInput(item.observableContent) {
            postData.structureArea = it

            // A non-numeric area clears all three totals. A numeric one recomputes each total from
            // its stored unit price; for example, area 50 with price 2000 gives a mortgage total
            // of 100000.
            val area = it?.toDoubleOrNull()
            if (area == null) {
                mortgageTotalItem?.observableContent?.set(null)
                oneTimeTotalItem?.observableContent?.set(null)
                monthlyRentItem?.observableContent?.set(null)
            } else {
                relateToFormOf(postData.price, mortgageTotalItem)
                relateToFormOf(postData.oneTimePrice, oneTimeTotalItem)
                relateToFormOf(postData.rental, monthlyRentItem)
            }
        }

        return item
    }

    // 楼层
    private fun louceng(): BaseAdapter.IItem {
        // The menu shows Chinese labels; the callback stores the mapped English code in
        // postData.floor.
        val item = FormSelectionItem(
            name = "楼层",
            onClickListener = { v ->
                showCascadeMenu(v as TextView, callback = {
                    postData.floor = mapFloor(it)
                }, initMenu = { menu ->
                    arrayOf("纯一楼", "一拖二", "二楼", "三楼", "四楼", "其他")
                        .onEach {
                            menu.add(it)
                        }
                })
            })

        // A stored code is turned back into its label; without a stored floor the item stays
        // blank.
        postData.floor?.let { item.observableContent.set(mapFloorStr(it)) }
        return item
    }

    /**
     * Maps the stored floor code to its label. "Other" shows "其他楼层", while the menu offers "其他";
     * mapFloor accepts both. Unknown codes pass through unchanged.
     */
    private fun mapFloorStr(floor: String): String {
        return when (floor) {
            "One" -> "纯一楼"
            "OneAndSecond" -> "一拖二"
            "Second" -> "二楼"
            "Three" -> "三楼"
            "Four" -> "四楼"
            "Other" -> "其他楼层"
            else -> floor
        }
    }

    /**
     * The reverse of mapFloorStr. Unknown labels are returned as-is, so free text would be stored
     * unchanged.
     */
    internal fun mapFloor(floor: String): String {
        return when (floor) {
            "纯一楼" -> "One"
            "一拖二" -> "OneAndSecond"
            "二楼" -> "Second"
            "三楼" -> "Three"
            "四楼" -> "Four"
            "其他楼层", "其他" -> "Other"
            else -> floor
        }
    }

    // 按揭 单价
    private fun anjiedanjia(): FormEditItem {
        val item = FormEditItem(
            title = "按揭单价",
            unit = "元/㎡",
            inputType = getDecimalNumInput()
        )

        setNone0Content(item.observableContent, postData.price)
        obsInput(item.observableContent) {
            postData.price = it
            // Each price edit recomputes the mortgage total from the current area.
            relateToFormOf(it, mortgageTotalItem)
        }

        return item
    }

    /**
     * Stays null until assembleFormList runs; callers use ?. so updates before then do nothing.
     */
    private var mortgageTotalItem: FormEditItem? = null

    // 按揭 总价
    private fun buildMortgageTotalPriceItem(): FormEditItem {
        val item = FormEditItem(
            title = "按揭总价",
            inputType = getDecimalNumInput(),
            hint = "自动计算",
            unit = "元"
        )

        setNone0Content(item.observableContent, postData.totalPrice)
        obsInput(item.observableContent) {
            postData.totalPrice = it
        }

        // Disabled because its value comes only from relateToFormOf; it still writes into
        // postData.totalPrice through obsInput.
        item.observableEnabled.set(false)

        return item
    }

    // 一次性 单价
    private fun buildOneTimeUnitPriceItem(): FormEditItem {
        val item = FormEditItem(
            required = false,
            title = "一次性单价",
            unit = "元/㎡",
            inputType = getDecimalNumInput()
        )

        setNone0Content(item.observableContent, postData.oneTimePrice)
        obsInput(item.observableContent) {
            postData.oneTimePrice = it
            // Keeps the one-time total in step with the unit price.
            relateToFormOf(it, oneTimeTotalItem)
        }

        return item
    }

    /**
     * Set by assembleFormList and filled by relateToFormOf from the one-time unit price and the
     * area.
     */
    private var oneTimeTotalItem: FormEditItem? = null

    // 一次性 总价
    private fun yicixingzongjia(): FormEditItem {
        val item = FormEditItem(
            required = false,
            title = "一次性总价",
            hint = "自动计算",
            inputType = getDecimalNumInput(),
            unit = "元"
        )

        setNone0Content(item.observableContent, postData.oneTimeTotalPrice)
        obsInput(item.observableContent) {
            postData.oneTimeTotalPrice = it
        }

        // Read-only, like the mortgage total; edits arrive only through relateToFormOf.
        item.observableEnabled.set(false)
        return item
    }

    // 首付
    private fun shoufu(): FormEditItem {
        val item = FormEditItem(
            required = false,
            title = "首付",
            unit = "元",
            inputType = getDecimalNumInput()
        )

        // Down payment and monthly payment are entered by hand and not derived from other fields.
        setNone0Content(item.observableContent, postData.downPayment)
        obsInput(item.observableContent) {
            postData.downPayment = it
        }

        return item
    }

    // 月供
    private fun yuegong(): FormEditItem {
        val item = FormEditItem(
            required = false,
            title = "月供",
            unit = "元/月",
            inputType = getDecimalNumInput()
        )

        setNone0Content(item.observableContent, postData.monthlyPayment)
        obsInput(item.observableContent) {
            postData.monthlyPayment = it
        }
        return item
    }

    // 租金 单价
    private fun buildRentUnitPriceItem(): FormEditItem {
        val item = FormEditItem(
            required = false,
            title = "租金单价",
            unit = "元/㎡",
            inputType = getDecimalNumInput()
        )

        setNone0Content(item.observableContent, postData.rental)
        obsInput(item.observableContent) {
            postData.rental = it
            // The monthly rent is unit rent times area, computed in the same way as the totals.
            relateToFormOf(it, monthlyRentItem)
        }

        return item
    }

    /**
     * Null until assembleFormList; filled from the rent unit price and the area.
     */
    private var monthlyRentItem: FormEditItem? = null

    // 月租金
    private fun buildMonthlyRentItem(): FormEditItem {
        val item = FormEditItem(
            required = false,
            title = "月租金",
            hint = "自动计算",
            inputType = getDecimalNumInput(),
            unit = "元"
        )

        setNone0Content(item.observableContent, postData.monthlyPrice)
        obsInput(item.observableContent) {
            postData.monthlyPrice = it
        }

        // Read-only; its value is written into postData.monthlyPrice by the obsInput callback.
        item.observableEnabled.set(false)
        return item
    }

    /**
     * Multiplies the price by the current area; a missing or non-numeric value on either side
     * clears the target. For example, "12.5" and area "80" give 1000.0, which is passed through
     * AppUtils.stripZeros before display.
     */
    private fun relateToFormOf(priceStr: String?, relatedFormItem: FormEditItem?) {
        val price = priceStr?.toDoubleOrNull()
        val area = postData.structureArea?.toDoubleOrNull()

        if (price == null || area == null) {
            relatedFormItem?.observableContent?.set(null)
            return
        }

        relatedFormItem?.observableContent?.set(
            AppUtils.stripZeros((price * area).toString())
        )
    }

    // 回报率(年)
    private fun buildReturnRateItem(): FormEditItem {
        // An anonymous subclass, so the decimal filter can be attached to the EditText (id et)
        // each time the row is bound.
        val item = object : FormEditItem(
            required = false,
            title = "回报率(年)",
            unit = "%",
            inputType = getDecimalNumInput()
        ) {
            override fun afterBinding(binding: ViewDataBinding?, position: Int) {
                super.afterBinding(binding, position)

                binding?.root?.findViewById<EditText>(R.id.et)?.filters = arrayOf(DecimalInputFilter())
            }
        }

        // The stored ROI is stripped before display and again on every edit, so both directions
        // use the same form.
        setNone0Content(
            item.observableContent,
            AppUtils.stripZeros(postData.roi)
        )

        obsInput(item.observableContent) {
            postData.roi = AppUtils.stripZeros(it)
        }

        return item
    }

    // 已租 / 已售
    private fun buildLeasedOrSoldItem(): BaseAdapter.IItem {
        // A sale record asks "已售" and stores "Sold"; any other deal type asks "已租" and stores
        // "Leased". Choosing "否" stores "None".
        return if (dealType == DealType.SELL.type) {
            // Choosing "是" hides the recommended item and choosing "否" shows it. The initial
            // soldOrLeased flag and the displayed answer come from the stored state; a null state
            // leaves both untouched.
            genBoolSelection(
                title = "已售",
                chosenCallback = {
                    postData.leasedSoldState = if (it) "Sold" else "None"
                    recommendedItem?.observableVisible?.set(!it)
                }
            ).also { view ->
                postData.leasedSoldState
                    ?.also { soldOrLeased = it == "Sold" }
                    ?.also { view.observableContent.set(if (!soldOrLeased) "否" else "是") }
            }
        } else {
            // Same as the sale branch but matches "Leased". In both branches, soldOrLeased is set
            // only here, while the form is built.
            genBoolSelection(
                title = "已租",
                chosenCallback = {
                    postData.leasedSoldState = if (it) "Leased" else "None"
                    recommendedItem?.observableVisible?.set(!it)
                }
            ).also { view ->
                postData.leasedSoldState
                    ?.also { soldOrLeased = it == "Leased" }
                    ?.also { view.observableContent.set(if (!soldOrLeased) "否" else "是") }
            }
        }
    }

    // 设置为主推房源
    private var soldOrLeased: Boolean = false
    /**
     * Stored so the leased/sold callback can change its visibility later.
     */
    private var recommendedItem: FormItemWithValue? = null
    private fun shezhiweizhutuifangyuan(): BaseAdapter.IItem {
        val item = genBoolSelection(
            title = "设置为主推房源",
            chosenCallback = {
                postData.recommended = it
            }
        )

        recommendedItem = item
        // Hidden from the start when the record is already sold or leased; this relies on
        // buildLeasedOrSoldItem having run first.
        item.observableVisible.set(!soldOrLeased)

        // A null recommended flag leaves the selection blank.
        postData.recommended?.also { item.observableContent.set(if (it) "是" else "否") }

        return item
    }

    /**
     * Builds a yes/no picker; the callback gets true only when the chosen title equals yesTxt.
     */
    private fun genBoolSelection(
        required: Boolean = true,
        title: String,
        yesTxt: String = "是",
        noTxt: String = "否",
        chosenCallback: (Boolean) -> Unit
    ): FormSelectionItem {
        return FormSelectionItem(
            required = required,
            name = title,
            onClickListener = { v ->
                showCascadeMenu(v as TextView, callback = {
                    chosenCallback.invoke(yesTxt == it)
                }, initMenu = { menu ->
                    menu.add(yesTxt)
                    menu.add(noTxt)
                })
            }
        )
    }

    // 描述
    private fun miaoshu(): BaseAdapter.IItem {
        val item = FormEdit2LinesItem(
            required = false,
            title = "描述",
            hint = "请输入不少于10个字的描述"
        )

        // Set without setNone0Content, so a description of "0" is shown as-is.
        item.observableContent.set(postData.description)
        obsInput(item.observableContent) {
            postData.description = it
        }

        return item
    }

    // <<---------------------- 表单构建完成 --------------------------------------------------
}
