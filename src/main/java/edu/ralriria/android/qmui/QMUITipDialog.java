/*
 * Builds a small tip dialog in code, with no layout file. Builder collects an icon type and a
 * text. create lays out a rounded dark vertical box with the icon above the text and puts it in a
 * dialog whose window is transparent and not dimmed. The icon types are plain ints compared in
 * create, so a value outside 1–4 shows no icon, the same as ICON_TYPE_NOTHING.
 */
package edu.ralriria.android.qmui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import edu.ralriria.android.common.R;
import edu.ralriria.android.utils.ViewKnife;

/**
 * Small dark box in the middle of the screen with an icon over a tip text: a spinner while
 * loading, or a mark for success, failure or information.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(@NonNull Context context) {
        super(context);
        // A window feature must be requested before any content is set, and create sets the
        // content only later. This keeps a title bar from appearing above the box.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        /**
         * Values for setIconType. Only 1–4 choose an icon.
         */
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        /**
         * Cancelable unless create(false) is used.
         */
        public QMUITipDialog create() {
            return create(true);
        }

        /**
         * A cancelable dialog also closes on the back key and on taps outside the box.
         */
        public QMUITipDialog create(boolean cancelable) {
            QMUITipDialog dialog = new QMUITipDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = ViewKnife.dip2px(20);
            box.setPadding(padding, padding, padding, padding);
            // The minimum width keeps a box with short text, or none, from shrinking to the icon's
            // width.
            box.setMinimumWidth(ViewKnife.dip2px(120));
            GradientDrawable background = new GradientDrawable();
            // The color is ARGB: alpha 0xE6 is 230 of 255, so the black box is about 90% opaque.
            background.setColor(0xE6000000);
            background.setCornerRadius(ViewKnife.dip2px(12));
            box.setBackground(background);

            View icon = null;
            if (iconType == ICON_TYPE_LOADING) {
                // A ProgressBar built with just a context uses the default indeterminate spinner.
                icon = new ProgressBar(context);
            } else if (iconType == ICON_TYPE_SUCCESS || iconType == ICON_TYPE_FAIL || iconType == ICON_TYPE_INFO) {
                ImageView imageView = new ImageView(context);
                // This branch runs only for types 2, 3 and 4, so any type that is neither SUCCESS
                // nor FAIL gets the info drawable.
                imageView.setImageResource(iconType == ICON_TYPE_SUCCESS ? R.drawable.qmui_tip_success
                        : iconType == ICON_TYPE_FAIL ? R.drawable.qmui_tip_fail : R.drawable.qmui_tip_info);
                icon = imageView;
            }
            int iconSize = ViewKnife.dip2px(36);
            // Both the spinner and the image are forced into the same square, whatever the
            // drawable's own size.
            if (icon != null) box.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

            // A null or empty tip adds no TextView at all, so a loading dialog can hold just the
            // spinner.
            if (!TextUtils.isEmpty(tipWord)) {
                TextView textView = new TextView(context);
                textView.setText(tipWord);
                textView.setTextColor(Color.WHITE);
                // TextView.setTextSize with one argument takes the value in sp.
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The gap is added only when an icon sits above the text. A text-only box keeps
                // just the padding.
                if (icon != null) params.topMargin = ViewKnife.dip2px(12);
                box.addView(textView, params);
            }

            dialog.setContentView(box);
            Window window = dialog.getWindow();
            if (window != null) {
                // Only the box shows: no window frame and no dimming behind it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
            }
            return dialog;
        }
    }
}
