/*
 * Screen for filling in and submitting a house type form with photos. onCreate passes three string
 * extras to the view model. The view model's form list fills the RecyclerView, and its pictures
 * LiveData fills the photo grid. The toolbar submit item checks the required fields, copies the
 * grid photos into the view model and posts. postResult then shows a hint; on success it sets the
 * result, posts event 20 and finishes. A new photo goes through a permission check, a one-image
 * gallery pick and an editor dialog before it reaches the grid.
 */
package vip.sunland.android.main.ui.first

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.example.miaow.picture.editor.dialog.PictureEditorCallback
import com.example.miaow.picture.editor.dialog.PictureEditorDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityFirstHouseTypeEditBinding
import vip.sunland.android.main.item.FormItemWithValue
import vip.sunland.android.main.util.JsonUtils
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

class FirstHouseTypeEditActivity : BaseTitleActivity(), PermResult {

    private val binding by lazy { setDataBindingLayout(R.layout.activity_first_house_type_edit) as ActivityFirstHouseTypeEditBinding }
    private val viewModel by viewModels<FirstHouseTypeEditViewModel>()
    /**
     * True when the "three" extra is non-empty; it decides whether the result Intent carries the
     * posted data back.
     */
    private var isEdit = false

    private fun initObservers() {
        viewModel.pictures.observe(this) { images ->
            binding.photoGridLayout.loadData(images)
        }
        viewModel.postResult.observe(this) {
            // Hides the loading shown by onOptionsItemSelected, whether the post succeeded or
            // failed.
            hideLoading()
            if (it.first) {
                // The closing work waits for the success hint's LiveData to emit, so the screen
                // ends after the hint rather than at once.
                QMUtil.successHint(it.second).observe(this) {
                    if (isEdit) {
                        val intent = Intent()
                        // In edit mode the posted data goes back to the caller as HouseTypeBean
                        // JSON under "one".
                        val json = JsonUtils.obj2Json(viewModel.postData, HouseTypeBean::class.java)
                        intent.putExtra("one", json)
                        setResult(RESULT_OK, intent)
                    } else {
                        setResult(RESULT_OK)
                    }
                    // Event 20 is posted for both new and edited records, just before finishing.
                    Event.create(20).post()
                    finish()
                }
            } else {
                QMUtil.failHint(it.second).observe(this) { }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "上传房源"
        val three = intent.getStringExtra("three")
        // A missing or empty "three" extra means a new record; any other text means editing.
        isEdit = !three.isNullOrEmpty()
        viewModel.setup(
            intent.getStringExtra("one"),
            intent.getStringExtra("two"),
            three
        )
        initViews()
        initObservers()
    }

    private fun initViews() {
        binding.formRv.apply {
            adapter = BaseAdapter().also {
                // Form items come from the view model once; their observableContent is what
                // onOptionsItemSelected checks on submit.
                it.items = viewModel.assembleFormList()
                it.notifyDataSetChanged()
            }
        }
        // Runs when the grid asks to add a photo; uses request code 306 with a rationale string,
        // and onPermissionNext continues from there.
        binding.photoGridLayout.onPermissionReqListener = {
            PermissionChecker.create(306)
                .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                .rationale(getString(R.string.permission_rationale_picture))
                .check(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getToolbar<Toolbar>().menu.add(1, 0, Menu.NONE, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val adapter = binding.formRv.adapter as BaseAdapter
        // Stops at the first required FormItemWithValue whose content is null or empty, toasts its
        // title and returns true without posting; items of other types are not checked.
        adapter.items.forEach {
            if (it is FormItemWithValue && it.required && it.observableContent.get().isNullOrEmpty()) {
                ToastUtils.shortToast("${it.title}为必填项")
                return true
            }
        }
        showLoading()
        //补充图片
        viewModel.updatePics(binding.photoGridLayout.dataList)
        //提交
        viewModel.postData()
        return true
    }

    override fun onPermissionNext(code: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked item's realPath is used; a null result or an empty
                    // list returns without opening the editor.
                    val path = result?.map { it.realPath }?.firstOrNull() ?: return
                    PictureEditorDialog.newInstance()
                        .setBitmapPathOrUri(path, null)
                        .setPictureEditorCallback(object : PictureEditorCallback {
                            override fun onFinish(path: String?, uri: Uri?) {
                                // The edited file path is appended to the grid; the uri argument
                                // is not used.
                                binding.photoGridLayout.addData(listOf(path!!))
                            }
                        }).run {
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.add(this, "PictureEditorDialog")
                            // commitAllowingStateLoss lets the dialog be added even if the pick
                            // result arrives after the activity's state was saved.
                            transaction.commitAllowingStateLoss()
                        }
                }
            })
    }

}
