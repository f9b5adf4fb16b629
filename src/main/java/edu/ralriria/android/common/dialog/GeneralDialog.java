/*
 * Shows an AlertDialog inside a dialog fragment, configured from an argument Bundle that the
 * fluent Creator fills. onAttach picks the callback: a directly passed one first, otherwise the
 * host activity or the parent fragment, depending on the "nine" value. onCreate configures the
 * AlertDialog.Builder from the arguments, onCreateDialog takes the request code from setUp and
 * builds the dialog, and setupDialog restyles its window views. Button clicks, show and dismiss
 * are forwarded to the callback along with the code, so one host can tell several dialogs apart.
 * In edit mode an EditText replaces the message and reports each change to a DialogEvent2
 * callback.
 */
package edu.ralriria.android.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.DialogTitle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import edu.ralriria.android.base.DialogFragment2;
import edu.ralriria.android.common.R;
import edu.ralriria.android.listener.SimpleTextWatcher;
import edu.ralriria.android.utils.KeyboardUtil;
import edu.ralriria.android.utils.ViewKnife;

/**
 * 通用对话框
 */
public class GeneralDialog extends DialogFragment2 implements DialogInterface.OnClickListener {

    /**
     * Kept only in memory, not in the arguments: it is set directly by showIgnoreState and
     * showWithEdit, or looked up in onAttach, and cleared in onDetach.
     */
    private DialogEvent callback;
    /**
     * Request code returned by setUp in onCreateDialog and passed to every callback method.
     */
    private int code;
    /**
     * Created in onCreate and consumed in onCreateDialog, so onCreate must run first.
     */
    private AlertDialog.Builder builder;
    /**
     * 0 means the callback is looked up on the host activity, 1 on the parent fragment.
     */
    private int from;

    public static class Creator {
        Bundle bundle;

        /**
         * Reached through build(code); the code is stored under "one" and later read back by
         * setUp.
         */
        Creator(int code) {
            bundle = new Bundle();
            bundle.putInt("one", code);
        }

        public Creator title(String title) {
            bundle.putString("two", title);
            return this;
        }

        public Creator message(String message) {
            bundle.putString("three", message);
            return this;
        }

        public Creator cancelable(boolean cancelable) {
            bundle.putBoolean("four", cancelable);
            return this;
        }

        public Creator negativeButton(String negativeText) {
            bundle.putString("five", negativeText);
            return this;
        }

        public Creator positiveButton(String positiveText) {
            bundle.putString("six", positiveText);
            return this;
        }

        public void show(Fragment fragment) {
            // Value 1 makes onAttach look for the callback on the parent fragment, and the dialog
            // is added to that fragment's child manager.
            bundle.putInt("nine", 1);
            GeneralDialog dialog = new GeneralDialog();
            dialog.setArguments(bundle);
            showInternal(dialog, fragment.getChildFragmentManager());
        }

        public void show(FragmentActivity activity) {
            // Value 0 makes onAttach look for the callback on the activity.
            bundle.putInt("nine", 0);
            GeneralDialog dialog = new GeneralDialog();
            dialog.setArguments(bundle);
            showInternal(dialog, activity.getSupportFragmentManager());
        }

        /**
         * The event is assigned directly, so onAttach returns early without a lookup. "ten" makes
         * a recreated instance, which no longer holds this event, dismiss itself in onCreate.
         */
        public void showIgnoreState(FragmentManager fm, DialogEvent event) {
            GeneralDialog dialog = new GeneralDialog();
            dialog.callback = event;
            bundle.putBoolean("ten", true);
            dialog.setArguments(bundle);
            showInternal(dialog, fm);
        }

        /**
         * Single-line field with no initial text.
         */
        public void showWithEdit(FragmentManager fm, DialogEvent2 event2) {
            showWithEdit(fm, false, null, event2);
        }

        public void showWithEdit(FragmentManager fm, boolean multiLines, String content, DialogEvent2 event2) {
            GeneralDialog dialog = new GeneralDialog();
            dialog.callback = event2;
            bundle.putBoolean("ten", true);
            // "eleven" turns on edit mode, where the message becomes the field's hint; "twelve"
            // allows multiple lines; "thirty" is the initial text.
            bundle.putBoolean("eleven", true);
            bundle.putBoolean("twelve", multiLines);
            bundle.putString("thirty", content);
            dialog.setArguments(bundle);
            showInternal(dialog, fm);
        }

        private void showInternal(GeneralDialog dialog, FragmentManager fm) {
            // The tag carries the code, e.g. code 7 gives "GeneralDialog#7".
            dialog.show(fm, "GeneralDialog#" + bundle.getInt("one"));
        }
    }

    public static Creator build(int code) {
        return new Creator(code);
    }

    /**
     * Gives every instance a non-null argument Bundle, so the getArguments() reads elsewhere do
     * not fail; Creator replaces it through setArguments.
     */
    public GeneralDialog() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here as well as in onCreate because onAttach runs before onCreate.
        from = getArguments().getInt("nine");
        // A callback passed in directly takes priority over any host lookup.
        if (callback != null) return;
        if (from == 0) {
            if (context instanceof DialogEvent) {
                callback = (DialogEvent) context;
            }
        } else {
            if (getParentFragment() instanceof DialogEvent) {
                callback = (DialogEvent) getParentFragment();
            }
        }
    }

    @Override
    public void onDetach() {
        // Releases the host reference so the detached fragment does not keep it.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog_Dim_Alert);
        from = getArguments().getInt("nine");
        boolean ignoreState = getArguments().getBoolean("ten");
        // When a dialog marked with "ten" is restored from saved state, it dismisses itself
        // instead of configuring the builder.
        if (savedInstanceState != null && ignoreState) {
            dismiss();
            return;
        }
        // True selects edit mode; the message is then used as a hint, not as body text.
        boolean type = getArguments().getBoolean("eleven", false);
        String title = getArguments().getString("two");
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        String message = getArguments().getString("three");
        if (!type) {
            if (!TextUtils.isEmpty(message)) {
                builder.setMessage(message);
            }
        }
        // Defaults to cancelable when the flag was never set.
        boolean cancelable = getArguments().getBoolean("four", true);
        builder.setCancelable(cancelable);

        String negativeText = getArguments().getString("five");
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, this);
        }

        String positiveText = getArguments().getString("six");
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, this);
        }

        // A neutral button appears only if a "seven" string is present in the arguments.
        String neutralText = getArguments().getString("seven");
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, this);
        }

        if (type) {
            boolean multiLines = getArguments().getBoolean("twelve", false);
            EditText editText = new EditText(getContext());
            if (!multiLines) {
                editText.setSingleLine(true);
            }
            editText.setTextSize(14);
            editText.setHint(message);
            String content = getArguments().getString("thirty");
            if (content != null) editText.setText(content);
            // Every text change passes the field's full current text to the callback, but only
            // when the callback is a DialogEvent2.
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (callback instanceof DialogEvent2) {
                        ((DialogEvent2) callback).onEdit(editText.getText().toString());
                    }
                }
            });
            // Insets of 24dp left and right and 16dp top and bottom around the field.
            builder.setView(editText, ViewKnife.dip2px(24), ViewKnife.dip2px(16), ViewKnife.dip2px(24), ViewKnife.dip2px(16));
            editText.requestFocus();
            KeyboardUtil.showKeyboard(editText);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            switch (which) {
                // -1, -2 and -3 are the values of DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
                // and BUTTON_NEUTRAL.
                case -1:
                    callback.onPositive(code, dialog);
                    break;
                case -2:
                    callback.onNegative(code, dialog);
                    break;
                case -3:
                    callback.onNeutral(code, dialog);
                    break;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback is told before the fragment's own dismiss handling runs.
        if (callback != null) callback.onDismiss(code, dialog);
        super.onDismiss(dialog);
    }

    /**
     * Hook for subclasses to adjust the builder; the returned value becomes the request code, by
     * default the one stored under "one".
     */
    protected int setUp(AlertDialog.Builder builder) {
        return getArguments().getInt("one");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The code is set here, before the dialog is shown or clicked, so every callback receives
        // it.
        code = setUp(builder);
        return builder.create();
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Calling create() builds the AlertDialog's content views now, so transform can find the
        // title, message and buttons by id before the dialog is shown.
        dialog.create();

        transform(dialog.getWindow());
        dialog.setOnShowListener(dialog1 -> {
            if (callback != null) callback.onShow(code, dialog1);
        });
    }

    /**
     * Restyles the built dialog: background, a divided button bar, colours, bold text and centred
     * title and message.
     */
    private void transform(Window window) {
        //dim textColor divider see AppTheme_Dialog_Dim_Alert
        View sysContent = window.findViewById(android.R.id.content);
        sysContent.setBackgroundResource(R.drawable.dialog_background);
        DialogTitle title = window.findViewById(R.id.alertTitle);
        TextView message = window.findViewById(android.R.id.message);
        Button button1 = window.findViewById(android.R.id.button1);
        Button button2 = window.findViewById(android.R.id.button2);
        Button button3 = window.findViewById(android.R.id.button3);
        // All three buttons share the parent of the first button, the button bar.
        LinearLayout buttonParent = (LinearLayout) button1.getParent();
        //设置按钮间的竖向分割线，最好与大背景shape相互引用一致
        buttonParent.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        buttonParent.setDividerDrawable(ViewKnife.getDrawable(R.drawable.dialog_divider_vertical));
        buttonParent.setPadding(0, 0, 0, 0);
        buttonParent.setBackgroundResource(R.drawable.dialog_button_parent_background);

        // Hides the spacer view and makes the no-buttons text spacer visible when it exists.
        window.findViewById(R.id.spacer).setVisibility(View.GONE);
        View textSpacerNoButtons = window.findViewById(R.id.textSpacerNoButtons);
        if (textSpacerNoButtons != null) textSpacerNoButtons.setVisibility(View.VISIBLE);

        // The positive button gets its own colour; all three are drawn bold and are then given
        // weight 1 so they split the bar width evenly.
        button1.setTextColor(0xFF5B6B91);
        button2.setTextColor(0xFF353535);
        button3.setTextColor(0xFF353535);
        button1.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        button2.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        button3.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        ((LinearLayout.LayoutParams) button1.getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) button2.getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) button3.getLayoutParams()).weight = 1;

        // The message view is restyled only when it is found.
        if (message != null) {
            message.setTextColor(0xFF202020);//dark grey color
            message.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        title.setTextColor(0xFF353535);
        title.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    /**
     * Only onPositive must be implemented; every other event defaults to doing nothing.
     */
    public interface DialogEvent {

        void onPositive(int code, DialogInterface dialog);

        default void onNegative(int code, DialogInterface dialog) {
        }

        default void onNeutral(int code, DialogInterface dialog) {
        }

        default void onDismiss(int code, DialogInterface dialog) {
        }

        default void onShow(int code, DialogInterface dialog) {
        }
    }

    /**
     * Adds onEdit, which edit mode calls with the field's full text on each change.
     */
    public interface DialogEvent2 extends DialogEvent {
        default void onEdit(String msg) {
        }
    }
}
