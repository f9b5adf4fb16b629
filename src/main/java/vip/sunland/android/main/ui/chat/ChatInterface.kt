/*
 * Callbacks a chat screen implements to react to channel setup, voice recording, photos, shared
 * listings and detail opening.
 */
package vip.sunland.android.main.ui.chat

interface ChatInterface {
    fun onChannelIdNotified(channelId: String)

    // 开始录音
    fun onStartAudio()

    // 录音结束
    fun onStopAudio()

    // 选中照片，需要上传服务器
    fun onPhotoReady(path: String)

    // 发送链接
    fun onSendSrc(type: Int)

    // 打开产品详情
    fun onOpenDetail(type: Int, id: String, projectType: String?)
}
