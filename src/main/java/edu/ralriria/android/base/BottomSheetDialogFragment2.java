/*
 * Dialog fragment that shows a BottomSheetDialog2 and forwards its bottom-sheet state and slide
 * callbacks to two overridable no-op hooks, so subclasses can react to dragging without handling
 * the behavior themselves.
 */
package edu.ralriria.android.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialogFragment2 extends DialogFragment2 {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog2 dialog = new BottomSheetDialog2(getContext());
        dialog.setOutSideCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                onBottomSheetStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                onBottomSheetSlide(bottomSheet, slideOffset);
            }
        });
        return dialog;
    }

    /**
     * newState is one of the BottomSheetBehavior state constants, such as STATE_EXPANDED or
     * STATE_HIDDEN.
     */
    public void onBottomSheetStateChanged(@NonNull View bottomSheet, int newState) {
    }

    /**
     * slideOffset runs from 0 when collapsed to 1 when expanded, and goes below 0 toward -1 as the
     * sheet moves toward hidden.
     */
    public void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
