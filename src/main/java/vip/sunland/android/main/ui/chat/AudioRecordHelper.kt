/*
 * Records microphone audio to a timestamped AMR-NB 3GP file in a caller-set directory, through one
 * shared lazily created instance. startRecord must run before stopRecord, because the recorder,
 * start time and file path are held in fields between the two calls. stopRecord always releases
 * the recorder.
 */
package vip.sunland.android.main.ui.chat

import android.media.MediaRecorder
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class AudioRecordHelper  {

    companion object {
        val instance by lazy { AudioRecordHelper() }
    }

    private var mediaRecorder: MediaRecorder? = null
    private var startTime: Long = 0

    private var audioFilePath = ""

    private var audioCacheFileDir = ""

    fun setAudioCacheFileDir(dir: String) {
        audioCacheFileDir = dir
    }

    fun startRecord() {
        startTime = System.currentTimeMillis()
        mediaRecorder = MediaRecorder()
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

        try {
            File(audioCacheFileDir).run { if (!exists()) mkdirs() }
            // The name only has one-second resolution, so two recordings started within the same
            // second get the same path.
            val audioFileName = "audio_${
                android.text.format.DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.ROOT))
            }.3gp"
            audioFilePath = audioCacheFileDir + File.separator + audioFileName
            mediaRecorder!!.setOutputFile(audioFilePath)
            mediaRecorder!!.prepare()
            mediaRecorder!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 停止
     */
    fun stopRecord(callback: ((Boolean, String) -> Unit)?) {
        try {
            mediaRecorder?.stop()
            // For example, stopping 800 ms after start gives true: the file is deleted and the
            // callback receives an empty path.
            val shouldDelete = System.currentTimeMillis() - startTime < 1000
            if (shouldDelete) {
                File(audioFilePath).delete()
                audioFilePath = ""
            }
            callback?.invoke(shouldDelete, audioFilePath)
        }catch (e:RuntimeException) {
            e.printStackTrace()
            File(audioFilePath).delete()
            audioFilePath = ""
            callback?.invoke(true, audioFilePath)
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }
}
