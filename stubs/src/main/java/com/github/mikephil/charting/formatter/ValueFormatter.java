// Stand-in for MPAndroidChart (not served): turns a value into the text a chart draws (values
// over bars, points and slices; axis labels). By default whole values lose their decimals and
// others keep one.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        int whole = (int) value;
        return value == whole ? String.valueOf(whole) : String.format(Locale.getDefault(), "%.1f", value);
    }
}
