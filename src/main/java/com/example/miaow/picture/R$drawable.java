/*
 * Holds the integer resource ID of one drawable, assigned once in the static initializer.
 */
package com.example.miaow.picture;

public final class R$drawable {
  public static final int pe_bin;

  static {
    pe_bin = 2131165718;
  }
}
