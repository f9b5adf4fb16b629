/*
 * Runs a three-step form that creates or edits a property listing and sends it through
 * Create2ndVM. The counter vm.step picks the visible step. Each "next" button checks its step's
 * fields and copies them into vm.req, and submit adds the optional fields before calling
 * vm.submit(editId). In edit mode the existing record is loaded with vm.req, and existCallback
 * fills the views and vm.req. Two picture lists live in LiveData. A granted permission opens the
 * photo selector with request code 2 or 3, and onActivityResult hands the chosen paths to
 * vm.syncImage, which refills the grids.
 */
package vip.sunland.android.main.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import uoko.android.img.lib.selector.PhotoSelectorActivity
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.dealName2Enum
import vip.sunland.android.main.constant.dealType2Enum
import vip.sunland.android.main.constant.existName2Enum
import vip.sunland.android.main.constant.existType2Enum
import vip.sunland.android.main.constant.payName2Enum
import vip.sunland.android.main.constant.payType2Enum
import vip.sunland.android.main.constant.termName2Enum
import vip.sunland.android.main.constant.termType2Enum
import vip.sunland.android.main.databinding.Activity2ndNewBinding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.ui.dialog.AreaSelectDialog
import vip.sunland.android.main.ui.dialog.CustomDateDialog
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.util.PropertyUtil

/**
 * ARouter path that other modules use to open this screen; the edit id is passed as the string
 * extra "one".
 */
@Route(path = "/main/create_2nd")
class CreateSecProjectActivity : BaseTitleActivity(), PermResult, GeneralDialog.DialogEvent {

    companion object {
        /**
         * Limit for each picture list. The upload tile is shown only while a list has fewer than
         * this many entries, and the selector is told to allow at most this value minus the
         * current count.
         */
        const val MAX_PIC_CNT = 15

        /**
         * Permission request codes, matched again in onPermissionNext: 13 opens the map, 14 picks
         * house pictures, and 15 picks agreement pictures.
         */
        const val PERMISSION_LOCATION_CODE = 13
        const val PERMISSION_STORAGE_CODE_1 = 14
        const val PERMISSION_STORAGE_CODE_2 = 15
        //dialog code
        const val BACK_CODE = 16
    }

    /**
     * Null or empty means create mode. Any other value turns on edit mode: the record is loaded,
     * the success hint says modified, and the house-picture check in step 3 is skipped.
     */
    private val editId: String? by lazy {
        intent.getStringExtra("one")
    }

    /**
     * One shared ViewModel that holds the step, the request being built, both picture lists and
     * the result callbacks; AreaSelectDialog receives it directly.
     */
    internal val vm by lazy {
        ViewModelProvider(this).get(Create2ndVM::class.java)
    }

    /**
     * Built on first access, which happens in onCreate right after super.onCreate.
     */
    private val binding: Activity2ndNewBinding by lazy {
        setDataBindingLayout(R.layout.activity_2nd_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout gets vm.step, so calling vm.step.set in the handlers below switches which
        // step is shown.
        binding.step = vm.step
        // A failed check leaves the step unchanged; the checks also write the entered values into
        // vm.req.
        binding.toStep2Tv.setOnClickListener { if (assembleInputsAndCheckStep1()) vm.step.set(2) }
        binding.toStep3Tv.setOnClickListener { if (assembleInputsAndCheckStep2()) vm.step.set(3) }
        // Order matters: required picture check first, then the optional fields are copied, and
        // only then is the request sent, with editId deciding between create and update.
        binding.submit.setOnClickListener {
            if (assembleInputsAndCheckStep3()) {
                assembleNotRequiredInputs()
                showLoading()
                vm.submit(editId)
            }
        }
        // On success the hint is shown and the activity closes when the hint's LiveData emits. On
        // failure the user stays on the form with the error message.
        vm.callback.observe(this, {
            hideLoading()
            if (it.isSucceed) {
                QMUtil.successHint((if (editId.isNullOrEmpty()) "发布成功" else "修改成功") + "，等待审核")
                        .observe(this, { finish() })
            } else {
                QMUtil.failHint(it.throwableMsg).observe(this, {})
            }
        })
        // Listeners and observers are registered before the edit request below starts.
        bindUI()
        bindVm()
        // An empty id is treated like no id, so nothing is loaded.
        editId?.let {
            if (it.isNotEmpty()) {
                showLoading()
                vm.req(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result Intent leaves the form as it was.
        if (resultCode != RESULT_OK || data == null) return
        // 1: map location, 2: house pictures, 3: authorization agreement pictures
        if (requestCode == 1) {
            // Map result: extra "three" is the address text, "one" the latitude and "two" the
            // longitude, each defaulting to 0.0. Step 1 only checks that the address view is
            // filled, so vm.req.location is set here.
            data.getStringExtra("three").let {
                binding.contentDz.setText(it)
                vm.req.location = it
                vm.req.lat = data.getDoubleExtra("one", 0.0)
                vm.req.lon = data.getDoubleExtra("two", 0.0)
            }
        } else if (requestCode == 2) {
            // The first argument chooses the list: true for house pictures (request 2), false for
            // agreement pictures (request 3).
            vm.syncImage(true, data.getStringArrayListExtra("_out_selector"), false)
        } else if (requestCode == 3) {
            vm.syncImage(false, data.getStringArrayListExtra("_out_selector"), false)
        }
    }

    /**
     * Back moves to the previous step. Only on step 1 does it ask before leaving, so edits are not
     * dropped silently.
     */
    override fun onBackPressed() {
        if (vm.step.get() > 1)
            vm.step.set(vm.step.get() - 1)
        else
            GeneralDialog.build(BACK_CODE).title("确认返回").message("退出将丢弃已编辑的信息").positiveButton("确定").negativeButton("取消")
                .show(this)
    }

    /**
     * Only a confirmed BACK_CODE dialog reaches the real back handling; other positive clicks are
     * ignored here.
     */
    override fun onPositive(code: Int, dialog: DialogInterface?) {
        if (code == BACK_CODE)
            super.onBackPressed()
    }

    /**
     * Sets up two picture grids that work the same way. Tapping the upload tile asks for storage
     * permissions under that grid's code. Tapping a picture opens the common preview with a
     * one-element list at index 0.
     */
    private fun initImageUI() {
        val housePicAdapter = BaseAdapter()
        binding.housePicRv.adapter = housePicAdapter
        binding.housePicRv.addItemDecoration(GridDividerDecoration.Builder().setThickness(12.getDp()).build())
        housePicAdapter.setOnItemClickListener(BaseAdapter.OnItemClickListener {
            val item = housePicAdapter.getItem(it) as BaseItem
            if (item is AttachUploadItem) {
                PermissionChecker.create(PERMISSION_STORAGE_CODE_1)
                    .with(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                    .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                    .rationale(getString(R.string.permission_rationale_picture))
                    .check(this)
            } else {
                ARouter.getInstance().build("/common/preview")
                    .withObject("data", listOf((item as ImageAttachItem).path))
                    .withInt("index", 0)
                    .navigation()
            }
        })
        val authAgreementAdapter = BaseAdapter()
        binding.authAgreementRv.adapter = authAgreementAdapter
        binding.authAgreementRv.addItemDecoration(GridDividerDecoration.Builder().setThickness(12.getDp()).build())
        authAgreementAdapter.setOnItemClickListener(BaseAdapter.OnItemClickListener {
            val item = authAgreementAdapter.getItem(it) as BaseItem
            if (item is AttachUploadItem) {
                PermissionChecker.create(PERMISSION_STORAGE_CODE_2)
                    .with(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                    .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                    .rationale(getString(R.string.permission_rationale_picture))
                    .check(this)
            } else {
                ARouter.getInstance().build("/common/preview")
                    .withObject("data", listOf((item as ImageAttachItem).path))
                    .withInt("index", 0)
                    .navigation()
            }
        })
        // The grid is rebuilt on every change of the list. A null list gives only the upload tile,
        // 14 paths give 14 pictures plus the tile, and 15 paths give no tile.
        vm.houseImagesLive.observe(this, { paths ->
            val items = ArrayList<BaseItem>()
            paths?.forEach { items.add(ImageAttachItem(it, false)) }
            if (items.size < MAX_PIC_CNT) items.add(AttachUploadItem(false))
            housePicAdapter.setItems(items)
        })
        // Same rule for agreement pictures: the tile appears while the count is below MAX_PIC_CNT.
        vm.authAgreeImagesLive.observe(this, { paths ->
            val items = ArrayList<BaseItem>()
            paths?.forEach { items.add(ImageAttachItem(it, false)) }
            if (items.size < MAX_PIC_CNT) items.add(AttachUploadItem(false))
            authAgreementAdapter.setItems(items)
        })
    }

    private fun bindVm() {
        // The area dialog reports its choice through the ViewModel, and this shows the name in the
        // area row.
        vm.areaCallback.observe(this, { binding.contentSzqy.setText(it) })
        // Result of loading an existing record in edit mode. A failure closes the screen after the
        // hint, because there is nothing to edit.
        vm.existCallback.observe(this, { pack ->
            hideLoading()
            if (!pack.isSucceed) {
                QMUtil.failHint(pack.throwableMsg).observe(this, { finish() })
            } else {
                val detail = pack.data()
                binding.contentTitle.setText(detail.title)
                binding.contentLpmc.setText(detail.name)
                binding.contentFhph.setText(detail.rumNumber)
                binding.contentDz.setText(detail.location)
                // Coordinates, location and area code are put into vm.req here because step 1 only
                // checks that their views are not empty and never reads them back.
                vm.req.lon = detail.lon
                vm.req.lat = detail.lat
                vm.req.location = detail.location
                // An unknown property type shows an empty row, which step 1 then rejects.
                binding.contentWyxz.setText(PropertyUtil.toName(detail.propertyType, ""))
                val areaName = AreaManager.get().getNameByCode(detail.areaCode, "")
                // Stores the loaded area code and its name in the ViewModel; the name is shown
                // through areaCallback.
                vm.setCurAreaCode(detail.areaCode, areaName)
                binding.contentFymj.setText(detail.area)
                binding.contentHx.setText(detail.houseType)
                binding.contentCg.setText(detail.storey)
                binding.contentYg.setText(if (detail.flue) "有" else "无")
                binding.contentJfsj.setText(detail.checkOutTimeStr())
                binding.contentXsdj.setText(detail.price)
                binding.contentXszj.setText(detail.totalPrice)
                binding.descEt.setText(detail.description)
                binding.contentFyrdh.setText(detail.ownerPhone)
                binding.contentYzdh.setText(detail.hostPhone)
                // Setting the text does not fire the menu callback, so onDealTypeChanged is called
                // by hand to show the right rows for the loaded deal type.
                val dealType = detail.dealType.dealType2Enum()
                binding.contentJyxz.setText(dealType.title)
                onDealTypeChanged(dealType.title)
                binding.contentRcf.setText(detail.admissionFee)
                binding.contentZrf.setText(detail.transferFee)
                binding.contentFkfs.setText(detail.paymentType.payType2Enum().title)
                binding.contentYzj.setText(detail.monthlyRent)
                binding.contentSfyz.setText(if (detail.certificate) "有" else "无")
                binding.contentSfdk.setText(if (detail.credit) "是" else "否")
                binding.contentYajin.setText(detail.pledge)
                binding.contentYj.setText(detail.performance)
                binding.contentFylx.setText(detail.type.existType2Enum().title)
                binding.contentFynx.setText(detail.term.termType2Enum().title)
                //初始化图片
                vm.req.image = detail.image
                vm.req.agreementUrl = detail.agreementUrl
                vm.houseImagesLive.value = resolveUrls(detail.image)
                vm.authAgreeImagesLive.value = resolveUrls(detail.agreementUrl)
            }
        })
    }

    /**
     * Splits a comma-joined string into entries: null or "" gives an empty list, "a,b" gives [a,
     * b], and "a" gives [a].
     */
    private fun resolveUrls(urls: String?): MutableList<String> {
        val list = ArrayList<String>()
        if (!urls.isNullOrEmpty()) {
            if (urls.contains(",")) {
                urls.split(",").forEach { list.add(it) }
            } else
                list.add(urls)
        }
        return list
    }

    /**
     * Shows the rows that fit the chosen deal type. LEASE hides the four sale rows and shows the
     * five lease rows, SELL does the opposite, and any other value shows all nine. Hidden rows
     * keep their text, and assembleNotRequiredInputs still reads it.
     */
    private fun onDealTypeChanged(title: String) {
        when (title.dealName2Enum()) {
            DealType.LEASE -> {
                binding.inputFylx.toGone()
                binding.inputFynx.toGone()
                binding.inputXsdj.toGone()
                binding.inputXszj.toGone()
                //lease 租赁
                binding.inputRcf.toVisible()    //入场费
                binding.inputZrf.toVisible()    //转让费
                binding.inputFkfs.toVisible()   //付款方式
                binding.inputYzj.toVisible()    //月租金
                binding.inputYajin.toVisible()  //押金
            }
            DealType.SELL -> {
                binding.inputFylx.toVisible()
                binding.inputFynx.toVisible()
                binding.inputXsdj.toVisible()
                binding.inputXszj.toVisible()
                //sell 出售
                binding.inputRcf.toGone()    //入场费
                binding.inputZrf.toGone()    //转让费
                binding.inputFkfs.toGone()   //付款方式
                binding.inputYzj.toGone()    //月租金
                binding.inputYajin.toGone()  //押金
            }
            else -> {
                binding.inputFylx.toVisible()
                binding.inputFynx.toVisible()
                binding.inputXsdj.toVisible()
                binding.inputXszj.toVisible()
                binding.inputRcf.toVisible()    //入场费
                binding.inputZrf.toVisible()    //转让费
                binding.inputFkfs.toVisible()   //付款方式
                binding.inputYzj.toVisible()    //月租金
                binding.inputYajin.toVisible()  //押金
            }
        }
    }

    /**
     * Wires every form row to its editor: a text dialog with a length limit, a cascade menu, the
     * map, the area dialog or a date picker.
     */
    private fun bindUI() {
        initImageUI()
        binding.inputTitle.setOnClickListener {
            invokeInput(
                binding.contentTitle,
                50
            )
        }
        binding.inputLpmc.setOnClickListener { invokeInput(binding.contentLpmc, 15) }
        binding.inputFhph.setOnClickListener { invokeInput(binding.contentFhph, 15) }
        binding.inputDz.setOnClickListener {
            // After the location permission is granted, onPermissionNext opens MapActivity with
            // request code 1.
            PermissionChecker.create(PERMISSION_LOCATION_CODE)
                .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
                .rationale("我们需「定位权限」来自动获取位置信息。")
                .check(this)
        }
        binding.inputWyxz.setOnClickListener {
            showCascadeMenu(binding.contentWyxz) {
                true
            }
        }
        binding.inputSzqy.setOnClickListener {
            // The picked area comes back through vm.areaCallback, not through a return value.
            AreaSelectDialog.open(vm, binding.inputSzqy)
        }
        binding.inputFymj.setOnClickListener { invokeInput(binding.contentFymj, 15) }
        binding.inputHx.setOnClickListener { invokeInput(binding.contentHx, 15) }
        binding.inputCg.setOnClickListener { invokeInput(binding.contentCg, 15) }

        //1
        binding.inputYg.setOnClickListener {
            showCascadeMenu(binding.contentYg) {
                true
            }
        }
        //2
        binding.inputJfsj.setOnClickListener {
            CustomDateDialog.showPicker(this) { _, year, month, dayOfMonth ->
                val txt = "$year-${month + 1}-$dayOfMonth"
                binding.contentJfsj.setText(txt)
            }
        }
        binding.inputXsdj.setOnClickListener { invokeInput(binding.contentXsdj, 15) }
        binding.inputXszj.setOnClickListener { invokeInput(binding.contentXszj, 15) }
        //3
        binding.inputFyrdh.setOnClickListener { invokeInput(binding.contentFyrdh, 11) }
        binding.inputYzdh.setOnClickListener { invokeInput(binding.contentYzdh, 11) }
        //4
        binding.inputJyxz.setOnClickListener {
            // onDealTypeChanged is passed as the callback, so picking a deal type updates the
            // visible rows at once.
            showCascadeMenu(
                binding.contentJyxz,
                ::onDealTypeChanged
            ) {
                true
            }
        }
        binding.inputRcf.setOnClickListener {
            showCascadeMenu(binding.contentRcf) {
                true
            }
        }
        binding.inputZrf.setOnClickListener {
            invokeInput(
                binding.contentZrf,
                15
            )
        }
        binding.inputFkfs.setOnClickListener {
            showCascadeMenu(binding.contentFkfs) {
                true
            }
        }
        binding.inputYzj.setOnClickListener {
            invokeInput(
                binding.contentYzj,
                15
            )
        }
        binding.inputSfyz.setOnClickListener {
            showCascadeMenu(binding.contentSfyz) {
                true
            }
        }
        binding.inputSfdk.setOnClickListener {
            showCascadeMenu(binding.contentSfdk) {
                true
            }
        }
        binding.inputYajin.setOnClickListener {
            invokeInput(
                binding.contentYajin,
                15
            )
        }
        binding.inputYj.setOnClickListener {
            invokeInput(
                binding.contentYj,
                15
            )
        }
        //5
        binding.inputFylx.setOnClickListener {
            showCascadeMenu(binding.contentFylx) {
                true
            }
        }
        binding.inputFynx.setOnClickListener {
            showCascadeMenu(binding.contentFynx) {
                true
            }
        }

    }

    /**
     * return true if pass
     */
    private fun assembleInputsAndCheckStep1(): Boolean {
        // Checks the step-1 fields in order and stops at the first empty one with a hint. Fields
        // before it have already been copied into vm.req. Address and area are only checked here;
        // their request values come from the map result, the area dialog or the loaded record.
        if (binding.contentTitle.text.isEmpty()) {
            QMUtil.failHint("请输入「房源标题」").observe(this, {}); return false
        }
        vm.req.title = binding.contentTitle.text.toString()
        if (binding.contentLpmc.text.isEmpty()) {
            QMUtil.failHint("请输入「楼盘名称」").observe(this, {}); return false
        }
        vm.req.name = binding.contentLpmc.text.toString()
        if (binding.contentFhph.text.isEmpty()) {
            QMUtil.failHint("请输入「房号/铺号」").observe(this, {}); return false
        }
        vm.req.rumNumber = binding.contentFhph.text.toString()
        if (binding.contentDz.text.isEmpty()) {
            QMUtil.failHint("请选择「地址」").observe(this, {}); return false
        }
        if (binding.contentWyxz.text.isEmpty()) {
            QMUtil.failHint("请选择「物业性质」").observe(this, {}); return false
        }
        // The selected name is turned back into the property type code that goes into the request.
        vm.req.propertyType = PropertyUtil.toType(binding.contentWyxz.text.toString())
        if (binding.contentSzqy.text.isEmpty()) {
            QMUtil.failHint("请选择「所在区域」").observe(this, {}); return false
        }
        if (binding.contentFymj.text.isEmpty()) {
            QMUtil.failHint("请输入「房源面积」").observe(this, {}); return false
        }
        vm.req.area = binding.contentFymj.text.toString()
        if (binding.contentHx.text.isEmpty()) {
            QMUtil.failHint("请输入「户型」").observe(this, {}); return false
        }
        vm.req.houseType = binding.contentHx.text.toString()
        return true
    }

    /**
     * return true if pass
     */
    private fun assembleInputsAndCheckStep2(): Boolean {
        // Performance is the only required field in step 2; all other step-2 rows are optional.
        if (binding.contentYj.text.isEmpty()) {
            QMUtil.failHint("请输入「业绩」").observe(this, {}); return false
        }
        vm.req.performance = binding.contentYj.text.toString()
        return true
    }

    /**
     * return true if pass
     */
    private fun assembleInputsAndCheckStep3(): Boolean {
        // House pictures are required only when creating. In edit mode the loaded images may stay
        // as they are.
        if (editId.isNullOrEmpty() && vm.houseImagesLive.value.isNullOrEmpty()) {
            QMUtil.failHint("请上传房源图片").observe(this, {})
            return false
        }
        return true
    }

    /**
     * Copies every optional row as text, whether it is visible or not; an empty row sends an empty
     * string. Menu rows are mapped back to enum type codes, and yes/no rows become booleans by
     * exact text match.
     */
    private fun assembleNotRequiredInputs() {
        //1
        vm.req.storey = binding.contentCg.text.toString()
        // True only when the row holds exactly "有"; an empty or other value gives false.
        vm.req.flue = binding.contentYg.text.toString() == "有"
        //2
        vm.req.checkOutTime = binding.contentJfsj.text.toString()
        vm.req.price = binding.contentXsdj.text.toString()
        vm.req.totalPrice = binding.contentXszj.text.toString()
        vm.req.description = binding.descEt.text.toString()
        //3
        vm.req.ownerPhone = binding.contentFyrdh.text.toString()
        vm.req.hostPhone = binding.contentYzdh.text.toString()
        //4
        vm.req.dealType = binding.contentJyxz.text.toString().dealName2Enum().type
        vm.req.admissionFee =
            binding.contentRcf.text.toString()
        vm.req.transferFee = binding.contentZrf.text.toString()
        vm.req.paymentType =
            binding.contentFkfs.text.toString().payName2Enum().type
        vm.req.monthlyRent = binding.contentYzj.text.toString()
        vm.req.certificate = binding.contentSfyz.text.toString() == "有"
        vm.req.credit = binding.contentSfdk.text.toString() == "是"
        vm.req.pledge = binding.contentYajin.text.toString()
        // Performance is copied again here; it was already set in step 2.
        vm.req.performance = binding.contentYj.text.toString()
        //5
        vm.req.type = binding.contentFylx.text.toString().existName2Enum().type
        // Term name to enum to type code, in the same way as the other menu rows.
        vm.req.term = termName2Enum(binding.contentFynx.text.toString()).type
    }

    /**
     * Opens a one-line edit dialog (code 0) filled with defContent or, if that is empty, with the
     * view's current text. A max of 0 means no length limit and an empty message.
     */
    internal fun invokeInput(v: TextView, max: Int = 0, defContent: String = "") {
        val content =
            if (defContent.isEmpty()) (if (v.text == null) "" else v.text.toString()) else defContent
        GeneralDialog.build(0).title("请输入")
            .message(if (max == 0) "" else "$max" + "字以内")
            .positiveButton("确定").negativeButton("取消")
            .showWithEdit(
                supportFragmentManager, true,
                content,
                object : GeneralDialog.DialogEvent2 {
                    // Starts as the filled-in text, so confirming without typing gives the same
                    // text, and the view is not written again.
                    private var input: String? = content
                    override fun onEdit(msg: String) { input = msg }

                    override fun onPositive(code: Int, dialog: DialogInterface) {
                        val text = input ?: ""
                        // For example, with max 15 a 16-character entry shows the hint and the
                        // view is not changed.
                        if (max != 0 && text.length > max) {
                            QMUtil.failHint("$max" + "字以内").observe(this@CreateSecProjectActivity, {})
                            return
                        }
                        if (text != content) v.text = text
                    }
                }
            )
    }

    /**
     * Builds a PopMenu aligned to the end of the anchor and lets action fill the menu. Each item
     * from allItems gets a listener that goes back in the menu, copies the title into the anchor,
     * then passes it to callback.
     */
    private fun showCascadeMenu(
        anchor: TextView,
        callback: ((String) -> Unit)? = null,
        action: Menu.() -> Unit
    ) {
        val popupMenu = PopMenu(this, anchor, Gravity.END)
        val menu = popupMenu.menu.also { it.action() }
        menu.allItems().forEach {
            it.setOnMenuItemClickListener { item ->
                popupMenu.navigateBack()
                anchor.setText(item.title)
                callback?.invoke(item.title.toString())
                // Returning true marks the click as handled.
                true
            }
        }
        popupMenu.show()
    }

    /**
     * Called once a permission request succeeds. Location opens the map for request 1. Any other
     * code is treated as storage: code 14 picks house pictures and every other code picks
     * agreement pictures.
     */
    override fun onPermissionNext(code: Int) {
        if (code == PERMISSION_LOCATION_CODE) {
            startActivityForResult(Intent(this, MapActivity::class.java), 1)
            return
        }
        val toPickHousePic = (code == PERMISSION_STORAGE_CODE_1)
        // Remaining slots for the chosen list; for example, 4 existing house pictures leave 15 - 4
        // = 11.
        val max = if (toPickHousePic)
            MAX_PIC_CNT - (vm.houseImagesLive.value?.size ?: 0)
        else
            MAX_PIC_CNT - (vm.authAgreeImagesLive.value?.size ?: 0)
        // The selector result comes back in onActivityResult under request code 2 for house
        // pictures or 3 for agreement pictures.
        PhotoSelectorActivity.navigateForResult(
            mThis,
            if (toPickHousePic) 2 else 3,
            true,
            true,
            false,
            max
        )
    }
}
