/*
 * Layout IDs for the clip, editor and text dialogs; each binding's inflate hands exactly one of
 * these to LayoutInflater.
 */
package com.example.miaow.picture;

public final class R$layout {
  public static final int picture_clip_dialog;

  public static final int picture_editor_dialog;

  public static final int picture_text_dialog;

  static {
    picture_clip_dialog = 2131493327;
    picture_editor_dialog = 2131493328;
    picture_text_dialog = 2131493334;
  }
}
