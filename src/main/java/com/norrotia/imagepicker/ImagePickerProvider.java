/*
 * Subclass of FileProvider that adds nothing, so it behaves exactly like FileProvider.
 */
package com.norrotia.imagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
