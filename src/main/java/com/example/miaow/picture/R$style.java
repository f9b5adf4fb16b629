/*
 * Three style resource IDs, each assigned once in the static initializer below.
 */
package com.example.miaow.picture;

public final class R$style {
  public static final int AnimBottom;

  public static final int BaseDialog;

  public static final int FullDialog;

  static {
    AnimBottom = 2131951620;
    BaseDialog = 2131951923;
    FullDialog = 2131951945;
  }
}
