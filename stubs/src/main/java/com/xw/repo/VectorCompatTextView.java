// Stand-in for VectorCompatTextView (com.xw.repo; not served): a checkable TextView whose compound
// drawables (appcompat's drawable*Compat attributes, vectors included) can be tinted
// (drawableCompatTint or drawableCompatColor, or the text colour with tintDrawableInTextColor, so
// they follow the checked state as the text does), sized (drawableWidth/drawableHeight, or matched
// to the text or the view with drawableAdjust*), and hidden (hideDrawable). The attributes are
// declared in the app's res/values/attrs_s3.xml and looked up by name, as this jar has no R.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public class VectorCompatTextView extends AppCompatTextView implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private static final String[] ATTRS = {"drawableCompatTint", "drawableCompatColor",
            "tintDrawableInTextColor", "drawableWidth", "drawableHeight", "drawableAdjustTextWidth",
            "drawableAdjustTextHeight", "drawableAdjustViewWidth", "drawableAdjustViewHeight",
            "hideDrawable"};

    private boolean checked;
    private ColorStateList tint;
    private boolean tintInTextColor;
    private int drawableWidth;
    private int drawableHeight;
    private boolean adjustTextWidth;
    private boolean adjustTextHeight;
    private boolean adjustViewWidth;
    private boolean adjustViewHeight;
    private boolean hideDrawable;
    /** start/left, top, end/right, bottom, as the attributes gave them. */
    private Drawable[] drawables = new Drawable[4];
    private boolean relative;

    public VectorCompatTextView(Context context) {
        this(context, null);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        Drawable[] rel = getCompoundDrawablesRelative();
        relative = rel[0] != null || rel[2] != null;
        drawables = relative ? rel : getCompoundDrawables();
        for (int i = 0; i < 4; i++) {
            if (drawables[i] != null) drawables[i] = prepare(drawables[i]);
        }
        apply();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        String pkg = context.getPackageName();
        // obtainStyledAttributes wants the ids in ascending order.
        int[][] pairs = new int[ATTRS.length][];
        for (int i = 0; i < ATTRS.length; i++) {
            pairs[i] = new int[]{context.getResources().getIdentifier(ATTRS[i], "attr", pkg), i};
        }
        Arrays.sort(pairs, (a, b) -> Integer.compare(a[0], b[0]));
        int[] ids = new int[ATTRS.length];
        int[] slot = new int[ATTRS.length];
        for (int i = 0; i < pairs.length; i++) {
            ids[i] = pairs[i][0];
            slot[pairs[i][1]] = i;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
        try {
            tint = a.getColorStateList(slot[0]);
            if (tint == null) tint = a.getColorStateList(slot[1]);
            tintInTextColor = a.getBoolean(slot[2], false);
            drawableWidth = a.getDimensionPixelSize(slot[3], 0);
            drawableHeight = a.getDimensionPixelSize(slot[4], 0);
            adjustTextWidth = a.getBoolean(slot[5], false);
            adjustTextHeight = a.getBoolean(slot[6], false);
            adjustViewWidth = a.getBoolean(slot[7], false);
            adjustViewHeight = a.getBoolean(slot[8], false);
            hideDrawable = a.getBoolean(slot[9], false);
        } finally {
            a.recycle();
        }
    }

    private Drawable prepare(Drawable drawable) {
        ColorStateList list = tintInTextColor ? getTextColors() : tint;
        if (list == null) return drawable;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, list);
        return wrapped;
    }

    /** Sizes the drawables and sets them (or none, while hidden). */
    private void apply() {
        Drawable[] shown = new Drawable[4];
        if (!hideDrawable) {
            for (int i = 0; i < 4; i++) {
                Drawable d = drawables[i];
                if (d == null) continue;
                int[] size = size(d, i % 2 == 1);
                d.setBounds(0, 0, size[0], size[1]);
                shown[i] = d;
            }
        }
        if (relative) {
            setCompoundDrawablesRelative(shown[0], shown[1], shown[2], shown[3]);
        } else {
            setCompoundDrawables(shown[0], shown[1], shown[2], shown[3]);
        }
    }

    /** Width and height for d; vertical is true for the top and bottom drawables. */
    private int[] size(Drawable d, boolean vertical) {
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        int width = drawableWidth;
        int height = drawableHeight;
        if (vertical && adjustTextWidth) {
            width = (int) Math.ceil(getPaint().measureText(getText().toString()));
        } else if (vertical && adjustViewWidth && getWidth() > 0) {
            width = getWidth() - getPaddingLeft() - getPaddingRight();
        }
        if (!vertical && adjustTextHeight) {
            Paint.FontMetricsInt fm = getPaint().getFontMetricsInt();
            height = fm.descent - fm.ascent;
        } else if (!vertical && adjustViewHeight && getHeight() > 0) {
            height = getHeight() - getPaddingTop() - getPaddingBottom();
        }
        if (width > 0 && height <= 0) {
            height = w > 0 && h > 0 ? width * h / w : width;
        } else if (height > 0 && width <= 0) {
            width = w > 0 && h > 0 ? height * w / h : height;
        } else if (width <= 0) {
            width = Math.max(w, 0);
            height = Math.max(h, 0);
        }
        return new int[]{width, height};
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called by the super constructor too, before the drawables are read.
        if (adjustTextWidth && drawables != null) apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (adjustViewWidth || adjustViewHeight) post(this::apply);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) mergeDrawableStates(state, CHECKED_STATE);
        return state;
    }
}
