/*
 * Posts chat messages to the current channel and reports each outcome as a Boolean in
 * sendingResult. Audio and photo sends upload a local file first, then build a PostMsg from the
 * returned URL, serialize it and post it. Listing sends post a JSON body that is already built.
 * Every chain passes through SwitchSchedulers and autoDisposable.
 */
package vip.sunland.android.main.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.ChatPostReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.network.helper.AttachUploadHelper
import edu.ralriria.android.network.helper.ChatMessagePostHelper
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.utils.ImageCompressHelper

import io.reactivex.Single

import java.io.File

import vip.sunland.android.main.util.JsonUtils

class ChatViewModel : AbsViewModel() {

    /**
     * Audio and photo sends read this inside flatMap after their upload finishes, while
     * sendSrcMessage reads it at call time.
     */
    private var channelId: String = ""
    /**
     * Created on the first send and reused for every post after that.
     */
    private val helper by lazy { ChatMessagePostHelper() }

    /**
     * Holds false on any error, otherwise the server's Boolean. The UI sees only the read-only
     * sendingResult.
     */
    private val _sendingResult = MutableLiveData<Boolean>()
    val sendingResult: LiveData<Boolean>
        get() = _sendingResult

    fun setupChannelId(channelId: String) {
        this.channelId = channelId
    }

    fun sendAudioMessage(filePath: String, messageType: Int) {
        AttachUploadHelper.uploadAudio(File(filePath))
            .flatMap {
                // The uploaded url is passed through AddrUtil.join. The serialized PostMsg then
                // becomes the message body of the ChatPostReq.
                val msg = ChatPostReq.PostMsg(messageType, AddrUtil.join(it.url))
                val messageJson = JsonUtils.obj2Json(msg)
                val req = ChatPostReq(channelId, messageJson)
                return@flatMap helper.postMessage(req)
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    _sendingResult.value = result
                }

                override fun onFailure(throwable: Throwable) {
                    _sendingResult.value = false
                }

                override fun onFinally() {
                    // The recording is deleted in onFinally, so callers must not reuse the path.
                    File(filePath).delete()
                }
            })
    }

    fun sendPhotoMessage(filePath: String, messageType: Int) {
        // A one-item list is compressed and uploaded, and only the first result's url is used. An
        // empty result throws inside flatMap, which surfaces as onFailure.
        ImageCompressHelper.compress(arrayListOf(filePath), false)
            .flatMap { compressedList ->
                val fileList = compressedList.map { File(it) }
                return@flatMap AttachUploadHelper.uploadPhoto(fileList)
            }
            .flatMap {
                val msg = ChatPostReq.PostMsg(messageType, AddrUtil.join(it[0].url))
                val messageJson = JsonUtils.obj2Json(msg)
                val req = ChatPostReq(channelId, messageJson)
                return@flatMap helper.postMessage(req)
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    _sendingResult.value = result
                }

                override fun onFailure(throwable: Throwable) {
                    _sendingResult.value = false
                }

                override fun onFinally() {
                    File(filePath).delete()
                }
            })
    }

    fun sendSrcMessage(srcBodyJson: String) {
        // Single.just lets a prebuilt body reuse the same post chain. No file is involved, so
        // there is no onFinally.
        Single.just(ChatPostReq(channelId, srcBodyJson))
            .flatMap {
                return@flatMap helper.postMessage(it)
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onSucceed(result: Boolean) {
                    _sendingResult.value = result
                }

                override fun onFailure(throwable: Throwable) {
                    _sendingResult.value = false
                }
            })
    }
}
