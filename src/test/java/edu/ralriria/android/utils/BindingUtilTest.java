/*
 * Calls BindingUtil's static binders on one TextView and reads back its text and visibility.
 * Prefix, value and suffix are joined as given, and an empty or null value shows the placeholder
 * after the prefix, or nothing. The boolean argument hides the view when empty. The required-field
 * binder adds a leading mark and takes it away again.
 */
package edu.ralriria.android.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * How the bindings show labelled values, placeholders and required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingUtilTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with a fresh view.
     */
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());

    @Test
    public void valueGetsPrefixAndSuffix() {
        // Worked case: "租金：" + "3000" + "元/月" gives the asserted text, with no separators added.
        BindingUtil.bindText(view, "租金：", "3000", "元/月", "-", true, -1);
        assertEquals("租金：3000元/月", view.getText().toString());
    }

    @Test
    public void emptyValueShowsLabelWithPlaceholderOrNothing() {
        // An empty string counts as empty: the prefix is kept, the placeholder replaces the value,
        // and the suffix is dropped.
        BindingUtil.bindText(view, "回报率：", "", "%", "-", true, -1);
        assertEquals("回报率：-", view.getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());

        // With no placeholder, the prefix goes too, and the true flag sets GONE.
        BindingUtil.bindText(view, "面积：", null, "㎡", null, true, 0);
        assertEquals("", view.getText().toString());
        assertEquals(View.GONE, view.getVisibility());

        // Without goneIfEmpty the visibility is left to the layout's own binding.
        view.setVisibility(View.VISIBLE);
        BindingUtil.bindText(view, "（", null, "元/㎡）", 0);
        assertEquals("", view.getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void requiredMarkIsAddedOnceAndRemoved() {
        view.setText("客户姓名");
        BindingUtil.bindRequiredFieldText(view, true);
        // The second call proves the mark is not stacked.
        BindingUtil.bindRequiredFieldText(view, true);
        assertEquals("*客户姓名", view.getText().toString());
        BindingUtil.bindRequiredFieldText(view, false);
        assertEquals("客户姓名", view.getText().toString());
    }
}
