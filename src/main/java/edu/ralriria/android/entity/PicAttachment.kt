package edu.ralriria.android.entity

/**
 * 合同附件图片. file holds the uploaded picture's URL.
 */
data class PicAttachment(
    val file: String? = null
)
