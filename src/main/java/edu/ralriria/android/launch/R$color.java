/*
 * Holds the resource id of the launch module's accent color.
 */
package edu.ralriria.android.launch;

public final class R$color {
  public static final int colorAccent = 2131034162;
}
