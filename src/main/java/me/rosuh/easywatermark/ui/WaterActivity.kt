/*
 * onCreate builds the config with the default text and ties the text field to it and to the image
 * view. It then loads the picture from the extra or the restored pick, or opens the picker.
 * Reading and saving run on plain threads and post their results back to the UI thread. The save
 * button is on only while a read picture is held and no save is running. The picked uri is kept in
 * the saved state, so a recreated screen reads it again instead of asking anew.
 */
package me.rosuh.easywatermark.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import me.rosuh.easywatermark.ktx.applyConfig
import me.rosuh.easywatermark.model.WaterMarkConfig
import me.rosuh.easywatermark.utils.PictureUtils
import me.rosuh.easywatermark.utils.decodeBitmapFromUri
import me.rosuh.easywatermark.widget.WaterMarkImageView
import vip.sunland.app.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 水印相机: the picture of the "uri" extra (or one the user picks when there is none) with a text
 * watermark tiled over it. The text starts as the place last located and the time, and can be
 * changed; save writes the marked picture to the system album and finishes with RESULT_OK.
 */
class WaterActivity : AppCompatActivity() {

    private lateinit var imageView: WaterMarkImageView
    private lateinit var saveButton: Button
    private lateinit var config: WaterMarkConfig
    /**
     * Stays null until load succeeds, and save does nothing while it is null.
     */
    private var bitmap: Bitmap? = null
    private var pickedUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.easy_watermark_activity_water)
        findViewById<Toolbar>(R.id.easy_watermark_toolbar).setNavigationOnClickListener { finish() }
        imageView = findViewById(R.id.easy_watermark_image)
        saveButton = findViewById(R.id.easy_watermark_save)
        val textInput = findViewById<EditText>(R.id.easy_watermark_text)

        // The default text replaces the app's name before the view or the text field ever show it.
        config = WaterMarkConfig(this).also { it.text = defaultText() }
        imageView.config = config
        // The text is set before the listener is added, so filling the field does not trigger the
        // listener.
        textInput.setText(config.text)
        textInput.doAfterTextChanged {
            config.text = it?.toString().orEmpty()
            // Assigning the same object again is what makes the view drop its cached shader and
            // redraw.
            imageView.config = config
        }
        saveButton.isEnabled = false
        saveButton.setOnClickListener { save() }

        pickedUri = savedInstanceState?.getParcelable(KEY_PICKED)
        // The intent's extra wins over the picture picked before a recreation.
        val uri = intent.getParcelableExtra<Uri>("uri") ?: pickedUri
        if (uri != null) {
            load(uri)
        } else if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        val uri = data?.data
        if (resultCode == RESULT_OK && uri != null) {
            pickedUri = uri
            load(uri)
        } else finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_PICKED, pickedUri)
    }

    /** The place cached by the last location fix, then the time. */
    private fun defaultText(): String {
        val address = getSharedPreferences("location_cache", MODE_PRIVATE).getString("address", null)
        // Without a usable address the text is the time alone. Otherwise it is the address and the
        // time joined by two spaces.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
        return listOfNotNull(address?.takeIf { it.isNotBlank() }, time).joinToString("  ")
    }

    private fun load(uri: Uri) {
        Thread {
            val decoded = decodeBitmapFromUri(contentResolver, uri)
            runOnUiThread {
                if (decoded == null) {
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    bitmap = decoded
                    imageView.setImageBitmap(decoded)
                    saveButton.isEnabled = true
                }
            }
        }.start()
    }

    private fun save() {
        val source = bitmap ?: return
        // Turning the button off stops a second save. It comes back on only when the save fails.
        saveButton.isEnabled = false
        Thread {
            // The watermark is drawn and compressed on this thread, using the config as it stands
            // when the thread runs.
            val uri = PictureUtils.saveBitmap2Gallery(this, drawWaterMark(source, config))
            runOnUiThread {
                if (uri != null) {
                    Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show()
                    // The caller receives the album uri of the saved picture.
                    setResult(RESULT_OK, Intent().setData(uri))
                    finish()
                } else {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
                    saveButton.isEnabled = true
                }
            }
        }.start()
    }

    companion object {
        private const val REQUEST_PICK = 1
        private const val KEY_PICKED = "picked_uri"

        /** A copy of [source] with the watermark of [config] over all of it. */
        internal fun drawWaterMark(source: Bitmap, config: WaterMarkConfig): Bitmap {
            // The copy is mutable so a Canvas can draw on it, and the shown bitmap stays unmarked.
            val result = source.copy(Bitmap.Config.ARGB_8888, true)
            val rect = Rect(0, 0, result.width, result.height)
            val paint = Paint().apply {
                // The rect covers the whole picture, so the factor is width / 1080. For example, a
                // picture 2160 wide doubles the text size from 36 to 72.
                shader = WaterMarkImageView.buildIconBitmapShader(
                    config.iconBitmap, true, rect, config, Paint().applyConfig(config)
                )
            }
            // A single rect filled with the repeating shader tiles the mark from the top left
            // corner.
            Canvas(result).drawRect(rect, paint)
            return result
        }
    }
}
