// Stand-in for expandabletextview's ExpandableTextView (the library is not served): a TextView
// whose content, when longer than its android:maxLines (4 if unset), shows cut to that many lines
// ending in "…展开"; tapping 展开 shows it all with "收起" after it, which collapses it again.
// Touches elsewhere go to the parent, so a row's own clicks keep working.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final String ELLIPSIS = "…";

    private final int collapsedLines;
    private CharSequence content = "";
    private boolean expanded;
    /** Where the 展开/收起 link sits in the shown text; -1 when there is none. */
    private int linkStart = -1;
    private boolean pressedLink;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The collapsed line count comes from android:maxLines here, whereas the library reads it
        // from its own ep_max_line attribute.
        int maxLines = getMaxLines();
        collapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : 4;
        // The cut is done here, not by the TextView.
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        show();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::show);
    }

    private void show() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        linkStart = -1;
        if (width <= 0 || TextUtils.isEmpty(content) || lines(content, width) <= collapsedLines) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
            linkStart = text.length();
            text.append(COLLAPSE);
        } else {
            // Cut after the last line shown, then shorten until the ellipsis and link fit in it.
            StaticLayout full = layout(content, width);
            int end = full.getLineEnd(collapsedLines - 1);
            while (end > 0) {
                CharSequence head = trimEnd(content.subSequence(0, end));
                if (lines(head + ELLIPSIS + EXPAND, width) <= collapsedLines) {
                    text.append(head).append(ELLIPSIS);
                    break;
                }
                end--;
            }
            linkStart = text.length();
            text.append(EXPAND);
        }
        int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : Color.BLUE;
        text.setSpan(new ForegroundColorSpan(color), linkStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedLink = onLink(event);
                if (pressedLink) return true;
                break;
            case MotionEvent.ACTION_UP:
                if (pressedLink) {
                    pressedLink = false;
                    if (onLink(event)) {
                        expanded = !expanded;
                        show();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressedLink = false;
                break;
            default:
                if (pressedLink) return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean onLink(MotionEvent event) {
        Layout layout = getLayout();
        if (linkStart < 0 || layout == null) return false;
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return false;
        int offset = layout.getOffsetForHorizontal(line, x);
        return offset >= linkStart && offset <= getText().length();
    }

    private int lines(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private StaticLayout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(0, end);
    }
}
