/*
 * Extends the bottom dialog to cover the whole screen, swapping in its own style and then
 * overriding the window size the parent set.
 */
package com.example.miaow.picture.base.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.miaow.picture.R

open class FullDialog : BottomDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs first so that the padding and size below replace the parent's wrap-content
        // height.
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

}
