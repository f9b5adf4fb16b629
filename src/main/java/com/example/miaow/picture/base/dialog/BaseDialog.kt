package com.example.miaow.picture.base.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the editor's dialogs. The window's place and size come from the subclasses
 * ([BottomDialog] at the bottom, [FullDialog] over the whole screen).
 */
open class BaseDialog : DialogFragment()
