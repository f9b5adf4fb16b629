/*
 * Draws a password box split into maxLength cells and shows one dot for each digit entered,
 * reading the digits from the soft keyboard through its own input connection instead of TextView's
 * editing. Digits go into inputString from commitText or from digit key events. When the length
 * reaches maxLength, checkIfMax hides the keyboard and passes the string to the completion
 * listener. A click clears the input and opens the keyboard. Disabling the view clears the input
 * and drops the connection, so the next onCreateInputConnection builds a new one and clicks the
 * view again.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import edu.ralriria.android.utils.ViewKnife;

/**
 * 密码输入框
 */
public class PasswordEditView extends TextView {

    public interface OnEditCompleteListener {
        void onCompleteEvent(String input);
    }

    /**
     * Dot radius in pixels, computed once when the class loads.
     */
    private static final int dotR = ViewKnife.dip2px(6);

    private OnEditCompleteListener editCompleteListener;

    private int maxLength;

    private int perSideLength;

    /**
     * Digits entered so far, drawn only as dots; it never holds more than maxLength characters and
     * is reset by a click or by disabling the view.
     */
    private String inputString = "";

    /**
     * One paint serves every drawing step, so onDraw sets color, style, alpha and mask filter
     * again before each shape.
     */
    private Paint paint = new Paint() {
        {
            setStrokeWidth(ViewKnife.dip2px(1));
            setFlags(ANTI_ALIAS_FLAG);
        }
    };

    private RectF bounds = new RectF();

    /**
     * The default color is used for the cell separators and for the border while disabled; the
     * enable color is used for the border and glow while enabled.
     */
    private int boardDefaultColor = 0xffe6e6e6;
    private int boardEnableColor = 0xff58c4b8;

    private boolean enableFocusEffect = true;
    /**
     * Inset of the board from each view edge, which leaves room for the outer blur glow.
     */
    private int paddingForMask;
    private MaskFilter maskFilter;
    private int roundRadius = ViewKnife.dip2px(3);


    public PasswordEditView(Context context) {
        this(context, null);
    }

    public PasswordEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * requestLayout leads to onMeasure and calcSlide, which recompute the cell width; maxLength
     * must be positive because calcSlide divides by it.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        requestLayout();
    }

    private void init(Context context) {

        // Software layer so the BlurMaskFilter glow is rendered, since hardware-accelerated
        // canvases ignore mask filters on older platform versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setMaxLength(6);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Passes through the override below; because this is the internal listener, it is
        // registered with the superclass.
        setOnClickListener(internalClickListener);
        setEnableFocusEffect(true, ViewKnife.dip2px(8));
    }

    public void setBoardEnableColor(int boardEnableColor) {
        this.boardEnableColor = boardEnableColor;
        invalidate();
    }

    public void setBoardDefaultColor(int boardDefaultColor) {
        this.boardDefaultColor = boardDefaultColor;
        invalidate();
    }

    /**
     * The padding is kept even when the effect is off, so the board stays inset either way. With
     * effect on, the blur radius is two thirds of the padding in integer math, e.g. padding 24 px
     * gives 24*2/3 = 16 px.
     */
    public void setEnableFocusEffect(boolean enableFocusEffect, int padding) {
        this.enableFocusEffect = enableFocusEffect;
        paddingForMask = padding;

        if (enableFocusEffect) {
            maskFilter = new BlurMaskFilter(paddingForMask * 2 / 3, BlurMaskFilter.Blur.OUTER);
        }

        calcSlide();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Dropping the connection makes the next onCreateInputConnection create a fresh one and
        // call performClick.
        super.setEnabled(enabled);
        if (!enabled) {
            inputString = "";
            invalidate();
            connection = null;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        calcSlide();
    }

    private void calcSlide() {
        // Before the first measure there is no size to use; onMeasure calls this again afterward.
        if (getMeasuredWidth() == 0) return;

        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        bounds.inset(paddingForMask, paddingForMask);

        // Cell width, e.g. width 300, padding 24 and maxLength 6 give (300 - 48) / 6 = 42; any
        // integer remainder is left empty at the right.
        perSideLength = (getMeasuredWidth() - paddingForMask * 2) / maxLength;

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(isEnabled() ? boardEnableColor : boardDefaultColor);

        // Half-alpha outer blur around the board, drawn first; the filter and alpha are then reset
        // so the later border, lines and dots stay sharp.
        if (enableFocusEffect && isEnabled()) {
            paint.setMaskFilter(maskFilter);
            paint.setAlpha(127);

            canvas.drawRect(bounds, paint);

            paint.setMaskFilter(null);
            paint.setAlpha(255);
        }

        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);

        for (int i = 0; i < maxLength; i++) {

            // Left edge of cell i, measured from the inset board.
            int x = (int) (bounds.left + perSideLength * i);

            paint.setColor(boardDefaultColor);
            paint.setStyle(Paint.Style.STROKE);

            // Cell 0 starts at the border, so separators are drawn only from the second cell on.
            if (i > 0)
                canvas.drawLine(x, bounds.top, x, bounds.bottom, paint);

            paint.setColor(0xff000000);
            paint.setStyle(Paint.Style.FILL);

            // A filled dot is centered in each cell that has a digit, e.g. three digits put dots
            // in cells 0 to 2.
            if (inputString != null && i < inputString.length()) {
                canvas.drawCircle((perSideLength / 2 + x), getMeasuredHeight() / 2, dotR, paint);
            }
        }
    }


    private View.OnClickListener outerClickListener;
    /**
     * Clears the input and opens the keyboard, then forwards the click to any listener set from
     * outside.
     */
    private View.OnClickListener internalClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            inputString = "";
            invalidate();
            showKeyboard(v);
            if (outerClickListener != null)
                outerClickListener.onClick(v);
        }
    };

    /**
     * Only the internal listener reaches the superclass; any other listener, null included, is
     * stored as outerClickListener and is called after the internal one.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (internalClickListener == l) {
            super.setOnClickListener(l);
        } else {
            outerClickListener = l;
        }
    }


    private MyInputConnection connection;

    /**
     * Returning true lets the input method treat this TextView as a text editor and connect to it.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Requests a numeric keypad with a Done action.
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;

        // The connection is reused; on first creation performClick clears the input and shows the
        // keyboard.
        if (connection == null) {
            connection = new MyInputConnection(this, true);
            performClick();
        }
        return connection;
    }

    private class MyInputConnection extends BaseInputConnection {

        MyInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }


        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Only single-character commits are used; parseInt rejects non-digits, and the
            // exception is swallowed, so such text is ignored.
            if (!TextUtils.isEmpty(text) && text.length() == 1) {
                if (inputString.length() < maxLength)
                    try {
                        inputString += Integer.parseInt(text.toString());
                    } catch (Exception e) {
                    }
            }
            // Runs after every commit, so while the input is full each further commit reports
            // completion again.
            checkIfMax();
            postInvalidate();
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean finishComposingText() {
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down events change the input; every event still triggers a redraw and is
            // reported as consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    if (inputString != null && inputString.length() > 0)
                        inputString = inputString.substring(0, inputString.length() - 1);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    checkIfMax();
                } else {
                    if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
                        if (inputString.length() < maxLength)
                            inputString += (event.getKeyCode() - KeyEvent.KEYCODE_0);
                        checkIfMax();
                    }
                }
            }

            postInvalidate();

            return true;
        }
    }


    /**
     * At full length, hides the keyboard first and then passes the whole string to the listener.
     */
    private void checkIfMax() {
        if (inputString.length() >= maxLength) {
            hideKeyboard(this);
            if (editCompleteListener != null) {
                editCompleteListener.onCompleteEvent(inputString);
            }
        }
    }

    public void setEditCompleteListener(OnEditCompleteListener editCompleteListener) {
        this.editCompleteListener = editCompleteListener;
    }


    /**
     * Focus is requested first because showSoftInput acts on the focused view.
     */
    private static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    private static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
