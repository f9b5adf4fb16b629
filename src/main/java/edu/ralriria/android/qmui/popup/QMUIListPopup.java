/*
 * Wraps a PopupWindow that holds a ListView over the given adapter. create builds the list and the
 * window with a white, rounded, bordered background. show places the window against an anchor, and
 * dismiss closes it. create must run before show, which uses the window without a null check.
 * dismiss does nothing if create never ran. Each create builds a new window and replaces the
 * field's reference.
 */
package edu.ralriria.android.qmui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import edu.ralriria.android.utils.ViewKnife;

/**
 * Popup list next to an anchor: below it for DIRECTION_BOTTOM, above it for DIRECTION_TOP.
 */
public class QMUIListPopup {
    /**
     * Only DIRECTION_TOP is tested in show, so any other value puts the popup below the anchor.
     */
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private final Context context;
    private final int direction;
    private final ListAdapter adapter;
    private PopupWindow window;

    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
    }

    /**
     * Sizes are in pixels. The listener gets the list's standard item-click arguments.
     */
    public void create(int width, int height, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setVerticalScrollBarEnabled(false);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(ViewKnife.dip2px(0.5f), 0xFFE0E0E0);
        background.setCornerRadius(ViewKnife.dip2px(4));

        // A focusable popup takes key and touch focus, so the back key closes it.
        window = new PopupWindow(listView, width, height, true);
        // A background lets outside taps close the popup.
        window.setBackgroundDrawable(background);
        window.setOutsideTouchable(true);
        window.setElevation(ViewKnife.dip2px(4));
    }

    /**
     * create must run first.
     */
    public void show(View anchor) {
        if (direction == DIRECTION_TOP) {
            // showAsDropDown first puts the popup's top at the anchor's bottom. Moving it up by
            // the anchor height plus the popup height makes its bottom meet the anchor's top. For
            // example, a 48 px anchor and a popup created 300 px tall give a y offset of -348.
            window.showAsDropDown(anchor, 0, -anchor.getHeight() - window.getHeight());
        } else {
            // With no offset, the popup's top-left corner sits at the anchor's bottom-left corner.
            window.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        if (window != null) window.dismiss();
    }
}
