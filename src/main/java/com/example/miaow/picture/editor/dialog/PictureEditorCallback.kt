package com.example.miaow.picture.editor.dialog

import android.net.Uri

/**
 * 图片编辑完成的回调
 */
interface PictureEditorCallback {
    /**
     * The edited picture was saved to the system album.
     * @param path 图片路径
     * @param uri 图片uri
     */
    fun onFinish(path: String?, uri: Uri?)
}
