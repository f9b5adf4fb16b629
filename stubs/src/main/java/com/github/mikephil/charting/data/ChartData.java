// Stand-in for MPAndroidChart (not served): the data sets a chart draws; the value settings made
// here reach every set.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<D extends DataSet<? extends Entry>> {

    protected final List<D> mDataSets;

    protected ChartData(List<D> dataSets) {
        // This copies the list, so later changes to the caller's list do not show; the library
        // keeps the passed list itself.
        mDataSets = new ArrayList<>(dataSets);
    }

    public List<D> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (D set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (D set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        // With no entries, this gives 0; the library's minimum stays at Float.MAX_VALUE and its
        // maximum at -Float.MAX_VALUE.
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (D set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (D set : mDataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (D set : mDataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        for (D set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (D set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTypeface(Typeface typeface) {
        for (D set : mDataSets) {
            set.setValueTypeface(typeface);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (D set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        for (D set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }
}
