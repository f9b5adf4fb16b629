package edu.ralriria.android.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * Helpers the generated bindings call from executeBindings, so each must give the same result
 * when it runs again with the same values.
 */
public class BindingUtil {

    /** Style flag of {@link #bindText}: the value is bold. */
    public static final int STYLE_BOLD_TEXT = 1;
    /** Style flag of {@link #bindText}: prefix and suffix are drawn at 3/4 of the text size. */
    public static final int STYLE_SMALL_AFFIX = 8;

    private static final String REQUIRED_MARK = "*";
    private static final int REQUIRED_COLOR = Color.parseColor("#F5222D");

    public static void bindVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The same as {@link #bindVisibleOrGone}.
     */
    public static void setVisibilityByBool(View view, boolean visible) {
        bindVisibleOrGone(view, visible);
    }

    public static void bindPaddingTop(View view, int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void bindImageViewRes(ImageView view, @DrawableRes int res) {
        view.setImageResource(res);
    }

    /**
     * The drawable above the text; 0 removes it. The other compound drawables are kept.
     */
    public static void setDrawableTop(TextView view, @DrawableRes int res) {
        android.graphics.drawable.Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0],
                res == 0 ? null : ViewKnife.getDrawable(res), drawables[2], drawables[3]);
    }

    /**
     * Puts a red "*" before the label's own text when required, and takes it away when not.
     */
    public static void bindRequiredFieldText(TextView view, boolean required) {
        CharSequence text = view.getText() == null ? "" : view.getText();
        String label = text.toString();
        if (label.startsWith(REQUIRED_MARK)) {
            label = label.substring(REQUIRED_MARK.length());
        }
        bindRequiredLabel(view, required, label);
    }

    /**
     * The title, with a red "*" before it when required.
     */
    public static void bindRequiredLabel(TextView view, boolean required, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (required) {
            builder.append(REQUIRED_MARK);
            builder.setSpan(new ForegroundColorSpan(REQUIRED_COLOR), 0, REQUIRED_MARK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (title != null) {
            builder.append(title);
        }
        view.setText(builder);
    }

    /**
     * {@link #bindText(TextView, String, String, String, String, boolean, int)} with no
     * placeholder, leaving the visibility alone.
     */
    public static void bindText(TextView view, String prefix, String text, String suffix, int style) {
        bindText(view, prefix, text, suffix, null, false, style);
    }

    /**
     * Shows prefix + text + suffix (a null prefix or suffix is left out). When the text is empty
     * the view shows prefix + placeholder, or nothing without a placeholder: a label never stands
     * next to an empty value. With goneIfEmpty the view is gone when it would show nothing and
     * visible otherwise. style holds {@link #STYLE_BOLD_TEXT} and {@link #STYLE_SMALL_AFFIX} flags
     * (-1 sets them all, 0 none).
     */
    public static void bindText(TextView view, String prefix, String text, String suffix,
                                String placeholder, boolean goneIfEmpty, int style) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean empty = TextUtils.isEmpty(text);
        if (!empty || !TextUtils.isEmpty(placeholder)) {
            appendAffix(builder, prefix, style);
            if (empty) {
                builder.append(placeholder);
            } else {
                int start = builder.length();
                builder.append(text);
                if ((style & STYLE_BOLD_TEXT) != 0) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                appendAffix(builder, suffix, style);
            }
        }
        view.setText(builder);
        if (goneIfEmpty) {
            bindVisibleOrGone(view, builder.length() > 0);
        }
    }

    private static void appendAffix(SpannableStringBuilder builder, String affix, int style) {
        if (TextUtils.isEmpty(affix)) {
            return;
        }
        int start = builder.length();
        builder.append(affix);
        if ((style & STYLE_SMALL_AFFIX) != 0) {
            builder.setSpan(new RelativeSizeSpan(0.75f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
