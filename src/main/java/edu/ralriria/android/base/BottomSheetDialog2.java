package edu.ralriria.android.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheetDialog that lets its owner follow the sheet: the outside callback is added next to
 * the dialog's own, which still cancels the dialog when the sheet is hidden.
 */
public class BottomSheetDialog2 extends BottomSheetDialog {

    public BottomSheetDialog2(@NonNull Context context) {
        super(context);
    }

    public void setOutSideCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        getBehavior().addBottomSheetCallback(callback);
    }
}
