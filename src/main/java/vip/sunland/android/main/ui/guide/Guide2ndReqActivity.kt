/*
 * Runs the screen for starting a guided viewing: the user picks a customer, chooses a project and
 * attaches up to five pictures, then submits. Customer and project choices come back from other
 * screens through onActivityResult and are written into Guide2ndReqVm. The view model's pictures
 * LiveData rebuilds the attachment grid, and tapping the upload tile runs a permission check that
 * ends in onPermissionNext opening the gallery. Submitting validates the form, shows loading and
 * calls submitGuide; the requestingResult observer hides loading and either finishes with
 * RESULT_OK or shows the error.
 */
package vip.sunland.android.main.ui.guide

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.activity.PicPreviewActivity
import edu.ralriria.android.entity.Customer
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.StateData
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityGuide2ndReqBinding
import vip.sunland.android.main.item.AttachUploadItem
import vip.sunland.android.main.item.ImageAttachItem
import vip.sunland.android.main.ui.MobileContactActivity
import vip.sunland.android.main.ui.SelectCustomerActivity
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

/**
 * 二销发起带看
 */
class Guide2ndReqActivity : BaseTitleActivity(), PermResult {

    private val viewModel : Guide2ndReqVm by lazy { bindViewModel(Guide2ndReqVm::class.java) }

    private val binding : ActivityGuide2ndReqBinding by lazy {
        setDataBindingLayout(R.layout.activity_guide_2nd_req) as ActivityGuide2ndReqBinding
    }

    /**
     * Set in initViews, so initViews must run before initObservers, whose pictures observer calls
     * adapter.setItems.
     */
    private lateinit var adapter : BaseAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("发起带看")
        initViews()
        // Must follow initViews because the observer can fire as soon as it is attached, and the
        // adapter has to be initialised by then.
        initObservers()
    }

    private fun initViews() {
        adapter = BaseAdapter()
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(GridDividerDecoration.Builder().setThickness(8.dp).build())
        // The upload tile starts the permission check. Any other tile is an ImageAttachItem and
        // opens a preview of just that one picture.
        adapter.setOnItemClickListener { position ->
            val item = adapter.getItem(position) as BaseItem
            if (item is AttachUploadItem) {
                // The outcome of the check comes back through the PermResult callback
                // onPermissionNext.
                PermissionChecker.create(POSITION_APPLY_SECOND_REQ)
                    .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                    .rationale(getString(R.string.permission_rationale_picture))
                    .check(this)
            } else {
                val intent = Intent(this, PicPreviewActivity::class.java)
                intent.putStringArrayListExtra("data", arrayListOf((item as ImageAttachItem).path))
                startActivity(intent)
            }
        }
        binding.fromContractCtv.setOnClickListener {
            val intent = Intent(this, MobileContactActivity::class.java)
            intent.putExtra("one", true)
            startActivityForResult(intent, REQUEST_CONTACT)
        }
        binding.fromCustomerCtv.setOnClickListener {
            val intent = Intent(this, SelectCustomerActivity::class.java)
            intent.putExtra("one", true)
            startActivityForResult(intent, REQUEST_CUSTOMER)
        }
        binding.srcLayout.setOnClickListener {
            val intent = Intent(this, Select2ndSrcActivity::class.java)
            startActivityForResult(intent, REQUEST_SRC_2ND)
        }
        // The loading state shown here is cleared only by the requestingResult observer.
        binding.reqTv.setOnClickListener {
            if (checkRequiredFields()) {
                showLoading()
                viewModel.submitGuide()
            }
        }
        binding.vm = viewModel
    }

    private fun initObservers() {
        // Rebuilds the whole list on every emission. Each picture's delete callback removes its
        // path in the view model, which emits again and redraws the grid.
        viewModel.pictures.observe(this, Observer<List<String>> { strings ->
            val items = ArrayList<BaseItem>()
            for (str in strings) {
                items.add(ImageAttachItem(str, object : ImageAttachItem.DeleteListener {
                    override fun onDelete(item: ImageAttachItem) {
                        viewModel.removePic(item.path)
                    }
                }))
            }
            // The upload tile is added only while fewer than five pictures exist. For example, 3
            // pictures give 4 items and 5 pictures give 5 items with no tile.
            if (items.size < 5) {
                items.add(AttachUploadItem(false))
            }
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        })
        viewModel.requestingResult.observe(this, Observer<StateData<Boolean>> { state ->
            hideLoading()
            // Success needs both a succeeded state and true data. A succeeded state carrying false
            // falls through to the failure hint.
            if (state.isSucceed() && state.data()) {
                ToastUtils.shortToast("提交成功，等待审核")
                setResult(Activity.RESULT_OK, Intent().putExtra("one", 1))
                finish()
            } else {
                QMUtil.failHint(state.getThrowableMsg())
                    .observe(this, Observer {  })
            }
        })
    }

    /**
     * Checks name, phone, project and pictures in that order. The first missing field shows its
     * own toast and stops the submission.
     */
    private fun checkRequiredFields(): Boolean {
        if (viewModel.req.customerName.isNullOrEmpty()) {
            ToastUtils.shortToast("请选择客户姓名")
            return false
        }
        if (viewModel.req.customerPhone.isNullOrEmpty()) {
            ToastUtils.shortToast("请选择客户手机号")
            return false
        }
        if (viewModel.req.projectId.isNullOrEmpty()) {
            ToastUtils.shortToast("请选择带看房源")
            return false
        }
        val pictures = viewModel.pictures.value
        if (pictures.isNullOrEmpty()) {
            ToastUtils.shortToast("请上传照片")
            return false
        }
        return true
    }

    override fun onPermissionNext(code: Int) {
        // Remaining slots out of five, with a null list counted as empty. For example, 2 pictures
        // give max 3.
        val max = 5 - (viewModel.pictures.value?.size ?: 0)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Passes the real file paths, or null when the picker returns no list.
                    viewModel.displayPics(result?.run { map { it.realPath } })
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when(requestCode) {
            REQUEST_CONTACT -> {
                val names = data.getStringArrayListExtra("one")
                val phones = data.getStringArrayListExtra("two")
                // Requires at least one phone. The first name and first phone are used, and the
                // choice is marked as coming from contacts.
                if (!phones.isNullOrEmpty()) {
                    viewModel.setCustomerNameAndPhone(true, names?.get(0), phones[0])
                }
            }
            REQUEST_CUSTOMER -> {
                // The customer list arrives as a JSON string. The first customer is used and
                // marked as not coming from contacts.
                val list = Gson().fromJson<List<Customer>>(data.getStringExtra("one"), object : TypeToken<List<Customer>>() {}.type)
                if (list.isNotEmpty()) {
                    viewModel.setCustomerNameAndPhone(false, list[0].name, list[0].phone)
                }
            }
            REQUEST_SRC_2ND -> {
                // A returned project is shown through the bound item, in non-selection mode, and
                // its id and name go into the request.
                data.getParcelableExtra<SecProject>("one")
                    ?.let {
                        binding.item = Src2ndSelectionItem(it, selectionMode = false)
                        viewModel.setProjectIdAndName(it.id, it.name)
                    }
            }
        }
    }


    companion object {

        /**
         * Request codes for the three picker screens must stay distinct so that onActivityResult
         * can tell the results apart.
         */
        private const val REQUEST_CONTACT = 1

        private const val REQUEST_CUSTOMER = 2

        private const val REQUEST_SRC_2ND = 3

        /**
         * Code given to the permission check for the picture picker.
         */
        private const val POSITION_APPLY_SECOND_REQ : Int = 564

    }


}
