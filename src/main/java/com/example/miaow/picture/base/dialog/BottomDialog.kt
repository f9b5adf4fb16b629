/*
 * Presents a dialog fragment as a bottom sheet: onCreate sets a titleless dialog style, and
 * onViewCreated configures the window before handing over to the base class.
 */
package com.example.miaow.picture.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.miaow.picture.R

open class BottomDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.run {
            attributes.gravity = Gravity.BOTTOM
            setWindowAnimations(R.style.AnimBottom)
            // The window spans the full screen width, and its height wraps the content.
            setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
