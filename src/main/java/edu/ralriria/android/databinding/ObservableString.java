package edu.ralriria.android.databinding;

import androidx.databinding.ObservableField;

/**
 * An observable text for two-way bound labels; bindings refresh when it is set.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
    }

    public ObservableString(String value) {
        super(value);
    }
}
