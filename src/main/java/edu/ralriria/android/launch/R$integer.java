/*
 * Holds the resource id of an integer named orientation_left_right.
 */
package edu.ralriria.android.launch;

public final class R$integer {
  public static final int orientation_left_right = 2131361857;
}
