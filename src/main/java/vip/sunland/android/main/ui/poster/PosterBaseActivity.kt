/*
 * Renders a subclass-supplied view into a bitmap, saves it as a file, and then either uploads it
 * or hands the saved path on for sharing. Subclasses provide the layout, the poster view and the
 * target URL, and can optionally supply a button, share text, a business id and a template id.
 * makePoster and savePoster2LocalTemp request the same storage permission with codes 1 and 2.
 * onPermissionNext then routes to bitmapToFile or bitmapToFile2. Both paths end in uploadResult,
 * whose observer shows the success or failure hint and, on success, the share dialog.
 */
package vip.sunland.android.main.ui.poster

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.FileUtils
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R

abstract class PosterBaseActivity<VDB : ViewDataBinding> : BaseActivity(), PermResult {

  protected lateinit var binding: VDB
  private var save2GalleryOnly = false
  protected val viewModel by viewModels<PosterViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast is unchecked because VDB is erased at runtime, so layoutId must inflate a layout
    // whose binding is VDB. Otherwise the failure appears only where binding is used as that type.
    binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId()) as VDB
    binding.setLifecycleOwner(this)
    getMakePosterButton()?.setOnClickListener { makePoster() }

    // The QR bitmap itself is not used here; its arrival only hides the loading indicator.
    viewModel.qrCodeBitmap.observe(this) { hideLoading() }

    viewModel.uploadResult.observe(this) {
      hideLoading()
      // Success needs both a succeeded result and a true first element. The second element is
      // passed to the share dialog.
      if (it.isSucceed && (it.data() as Pair<Boolean, String>).first) {
        QMUtil.successHint("海报生成成功").observe(this) { _ ->
          getMakePosterButton()?.toInVisible()
          SharePosterDialogFragment.show(
            supportFragmentManager,
            (it.data() as Pair<Boolean, String>).second,
            getShareCopy(),
            getBusinessId()
          )
        }
      } else {
        QMUtil.failHint("海报生成失败").observe(this) {}
      }
    }
  }

  protected fun setSave2GalleryOnly(save2GalleryOnly: Boolean) {
    this.save2GalleryOnly = save2GalleryOnly
  }

  protected fun makePoster() {
    PermissionChecker.create(1)
      .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
      .rationale(getString(R.string.permission_rationale_picture)).check(this)
  }

  protected fun savePoster2LocalTemp() {
    PermissionChecker.create(2)
      .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
      .rationale(getString(R.string.permission_rationale_picture)).check(this)
  }

  protected abstract fun layoutId(): Int

  protected abstract fun getPosterView(): View

  protected abstract fun getTargetUrl(): String?

  protected open fun getMakePosterButton(): View? = null

  protected open fun getShareCopy(): String? = null

  protected open fun getBusinessId(): String? = null

  protected open fun getTemplateId(): String? = null

  /**
   * Code 1 uploads, and every other code only saves locally.
   */
  override fun onPermissionNext(code: Int) {
    if (code == 1) {
      bitmapToFile()
    } else {
      bitmapToFile2()
    }
  }

  protected open fun bitmapToFile() {
    val posterView = getPosterView()

    // The bitmap is sized first and then the view draws itself onto a canvas backed by it.
    val bitmap = genBitmap(posterView)
    val canvas = Canvas(bitmap)
    posterView.draw(canvas)

    val path = FileUtils.saveBitmap(this, bitmap)
    // If saving fails, nothing is shown and no upload starts.
    if (path != null) {
      if (save2GalleryOnly) ToastUtils.shortToast("已保存至相册")
      else {
        showLoading()
        viewModel.uploadPoster(getTemplateId(), path, getTargetUrl())
      }
    }
  }

  private fun bitmapToFile2() {
    val posterView = getPosterView()

    val bitmap = genBitmap(posterView)
    val canvas = Canvas(bitmap)
    posterView.draw(canvas)

    val path = FileUtils.saveBitmap(this, bitmap)
    // A failed save posts false with an empty string, which the observer reports as a failure.
    viewModel.uploadResult.setData(Pair(path != null, path ?: ""))
  }

  private fun genBitmap(posterView: View): Bitmap {
    val height: Int
    // For a ScrollView the children's heights are summed, so content beyond the visible area is
    // captured. For example, children of 800 and 400 give 1200 even when the view is 600 tall.
    if (posterView is ScrollView) {
      var tempHeight = 0
      (0 until posterView.childCount).forEach {
        tempHeight += posterView.getChildAt(it).getHeight()
      }
      height = tempHeight
    } else {
      height = posterView.height
    }

    // RGB_565 has no alpha channel. A width or height of zero makes createBitmap throw, so the
    // view must already be laid out.
    val bitmap: Bitmap = Bitmap.createBitmap(
      posterView.width,
      height,
      Bitmap.Config.RGB_565
    )
    return bitmap
  }
}
