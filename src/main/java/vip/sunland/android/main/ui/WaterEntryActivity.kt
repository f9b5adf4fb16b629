/*
 * Screen that gets one image, either picked through PhotoSelectorActivity or shot with the camera,
 * and hands its URI to WaterActivity under the extra "uri". A picked image opens WaterActivity for
 * a result, and an OK from it reopens the selector, so picking loops until cancelled. A camera
 * shot first passes the CAMERA and storage check with code 2, then onPermissionNext inserts a
 * MediaStore row and launches the camera to write into it. takePhotoUri is the state shared across
 * these steps and is kept in the saved instance state. Location permission is checked on creation
 * with code 1, which onPermissionNext turns into starting LocationService.
 */
package vip.sunland.android.main.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.alibaba.android.arouter.facade.annotation.Route
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import me.rosuh.easywatermark.ui.WaterActivity
import uoko.android.img.lib.selector.PhotoSelectorActivity
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityWaterEntryBinding
import vip.sunland.android.main.service.LocationService

@Route(path = "/main/water_make")
class WaterEntryActivity : BaseTitleActivity(), PermResult {

    companion object {
        /**
         * The codes work out to 42 for pick, 43 for take and 44 for remake, and must stay distinct
         * for onActivityResult to route them.
         */
        private const val PICK_REQUEST_CODE = 42
        private const val TAKE_REQUEST_CODE = PICK_REQUEST_CODE + 1
        private const val REMAKE_REQUEST_CODE = PICK_REQUEST_CODE + 2
    }

    private lateinit var binding: ActivityWaterEntryBinding
    /**
     * Holds the MediaStore row that the camera writes into; it is null when no capture is pending.
     */
    private var takePhotoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before use because the activity can be recreated while the camera app is in
        // front; it stays null on a first launch.
        takePhotoUri = savedInstanceState?.getParcelable("take_photo_uri")
        binding = setDataBindingLayout(R.layout.activity_water_entry, true)
        binding.apply {
            pickFrom.setOnClickListener {
                // PICK_REQUEST_CODE sends the selector's answer to the PICK branch of
                // onActivityResult.
                PhotoSelectorActivity.navigateForResult(
                    this@WaterEntryActivity,
                    PICK_REQUEST_CODE,
                    true,
                    false,
                    false,
                    1
                )
            }
            takePhoto.setOnClickListener { performTakePhoto() }
        }

        PermissionChecker.create(1)
            .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
            .rationale("需要获取定位权限，请允许")
            .check(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putParcelable("take_photo_uri", takePhotoUri)
    }

    private fun performTakePhoto() {
        // The image row is not created here; it is made in onPermissionNext under code 2.
        PermissionChecker.create(2)
            .with(Manifest.permission.CAMERA, true)
            .with(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
            .rationale(getString(R.string.permission_rationale_picture))
            .check(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for every request code; an unused camera
        // entry is removed.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == TAKE_REQUEST_CODE) {
                takePhotoUri?.let { contentResolver.delete(it, null, null) }
                takePhotoUri = null
            }
            return
        }
        when (requestCode) {
            PICK_REQUEST_CODE -> {
                // A result without data or without the "_out_selector" extra ends silently; the
                // extra is parsed as one URI string.
                data ?: return
                val list = data.getStringExtra("_out_selector") ?: return
                val intent = Intent(this, WaterActivity::class.java)
                intent.putExtra("uri", Uri.parse(list))
                // Started for a result with REMAKE_REQUEST_CODE, so an OK from the editor brings
                // the selector back.
                startActivityForResult(intent, REMAKE_REQUEST_CODE)
            }

            TAKE_REQUEST_CODE -> {
                val intent = Intent(this, WaterActivity::class.java)
                // This is launched with startActivity, so unlike a picked image no return to the
                // selector follows.
                intent.putExtra("uri", takePhotoUri)
                startActivity(intent)
            }

            REMAKE_REQUEST_CODE -> {
                PhotoSelectorActivity.navigateForResult(
                    this,
                    PICK_REQUEST_CODE,
                    true,
                    false,
                    false,
                    1
                )
            }
        }
    }

    override fun onPermissionNext(code: Int) {
        when (code) {
            1 -> LocationService.start(this)
            2 -> {
                // A new row is inserted on each pass and replaces any earlier takePhotoUri.
                takePhotoUri = createImageUri()
                val intent = Intent()
                intent.action = MediaStore.ACTION_IMAGE_CAPTURE
                intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                startActivityForResult(intent, TAKE_REQUEST_CODE)
            }
        }
    }

    private fun createImageUri(): Uri? {
        // With a clock of 1234 ms the title is "pic_1234" and the display name is "pic_1234.jpeg".
        val filename = "pic_${System.currentTimeMillis()}"
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, filename)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "${filename}.jpeg")
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        // The new row's content URI is returned, or null if the resolver could not insert it.
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}
