/*
 * Entry screen for watermarking a photo: the user either picks one image from the gallery or takes
 * one with the camera, and its URI goes to WaterActivity under "uri". Each action first passes
 * through PermissionChecker with a code. onPermissionNext maps code 1 to starting LocationService
 * (requested as soon as the screen opens), code 2 to the picker, and code 3 to a camera launch
 * into a newly inserted MediaStore row. takePhotoUri is kept in the saved state, so it survives
 * recreation while the camera app is in front.
 */
package vip.sunland.android.main.ui

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import me.rosuh.easywatermark.ui.WaterActivity
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityWaterHomeBinding
import vip.sunland.android.main.service.LocationService
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

class WaterHomeActivity : BaseTitleActivity(), PermResult {

    private lateinit var binding: ActivityWaterHomeBinding
    /**
     * The MediaStore row that the camera writes into; it is set before the launch, and deleted and
     * cleared if the capture is cancelled.
     */
    private var takePhotoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored so that a camera result arriving after recreation still finds its target.
        takePhotoUri = savedInstanceState?.getParcelable("take_photo_uri")
        binding = setDataBindingLayout(R.layout.activity_water_home, true)
        binding.pickFrom.setOnClickListener {
            // Code 2 leads to onPermissionNext, which opens the picker.
            PermissionChecker.create(2)
                .with(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                .rationale(getString(R.string.permission_rationale_picture))
                .check(this)
        }
        binding.takePhoto.setOnClickListener {
            performTakePhoto()
        }

        // 申请定位
        PermissionChecker.create(1)
            .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
            .rationale("水印中将标记位置信息，需要授予定位权限")
            .check(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("take_photo_uri", takePhotoUri)
    }

    private fun performTakePhoto() {
        PermissionChecker.create(3)
            .with(Manifest.permission.CAMERA, true)
            .rationale(getString(R.string.permission_rationale_camera))
            .check(this)
    }

    /**
     * On a cancelled capture, the placeholder row is deleted so no blank image remains; a
     * cancelled return from the gallery flow just ends here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            if (requestCode == COD_TAKE_PHOTO) {
                takePhotoUri?.let { contentResolver.delete(it, null, null) }
                takePhotoUri = null
            }
            return
        }

        when (requestCode) {
            // An OK return from WaterActivity after a gallery pick opens the picker again, so
            // another image can be processed.
            COD_PICK_FROM -> {
                selectPicture()
            }

            COD_TAKE_PHOTO -> {
                // The camera has already written the image to takePhotoUri, so that URI goes
                // straight to WaterActivity.
                startActivity(
                    Intent(this, WaterActivity::class.java)
                        .putExtra("uri", takePhotoUri)
                )
            }
        }
    }

    override fun onPermissionNext(code: Int) {
        when (code) {
            1 -> {
                LocationService.start(this)
            }

            2 -> {
                selectPicture()
            }

            3 -> {
                // The row must exist before the launch, because EXTRA_OUTPUT tells the camera
                // where to write; whatever insert returns is passed through unchecked.
                takePhotoUri = createImageUri()
                startActivityForResult(
                    Intent().apply {
                        action = MediaStore.ACTION_IMAGE_CAPTURE
                        putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                    },
                    COD_TAKE_PHOTO
                )
            }
        }
    }

    private fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(
                object : OnPicturePickResultAdapter<LocalMedia>() {
                    // A null result does nothing; otherwise only the first item's realPath is
                    // used, which is consistent with the maximum selection of 1.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null) {
                            val paths = result.map { it.realPath }
                            startActivityForResult(
                                Intent(mThis, WaterActivity::class.java)
                                    .putExtra("uri", Uri.parse(paths.first())),
                                COD_PICK_FROM
                            )
                        }
                    }
                }
            )
    }

    private fun createImageUri(): Uri? {
        // For example, at 1234 ms the title is pic_1234 and the display name is pic_1234.jpeg.
        val fileName = "pic_${System.currentTimeMillis()}"
        return contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply {
                put(MediaStore.Images.ImageColumns.TITLE, fileName)
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "$fileName.jpeg")
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            }
        )
    }

    companion object {
        /**
         * These activity-result codes are separate from the permission codes 1 to 3 handled in
         * onPermissionNext.
         */
        private const val COD_PICK_FROM = 44
        private const val COD_TAKE_PHOTO = 43
    }
}
