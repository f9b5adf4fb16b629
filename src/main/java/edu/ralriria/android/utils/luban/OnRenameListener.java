/*
 * Empty interface in this package; it declares no methods at all.
 */
package edu.ralriria.android.utils.luban;

public interface OnRenameListener {
}
