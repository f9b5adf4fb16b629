/*
 * Numeric view IDs for the three picture dialog layouts, each held in a blank final field that the
 * static initializer sets once; the binding classes pass them to findChildViewById by name.
 */
package com.example.miaow.picture;

public final class R$id {
  /**
   * Plain and text_-prefixed names are separate IDs: red and text_red hold different values, so
   * each dialog's views are found under their own names.
   */
  public static final int back;

  public static final int black;

  public static final int blue;

  public static final int cancel;

  public static final int clip;

  public static final int color_bar;

  public static final int color_undo;

  public static final int complete;

  public static final int confirm;

  public static final int edit_text;

  public static final int graffiti;

  public static final int green;

  public static final int mosaic;

  public static final int mosaic_undo;

  public static final int pic_editor;

  /**
   * Both the clip and editor bindings use this ID; one ID can serve several layouts because each
   * lookup runs inside a single root.
   */
  public static final int progress;

  public static final int purple;

  public static final int red;

  public static final int reset;

  public static final int rotate;

  public static final int screenshot;

  public static final int sticker;

  public static final int text;

  public static final int text_back;

  public static final int text_black;

  public static final int text_blue;

  public static final int text_color_bar;

  public static final int text_finish;

  public static final int text_green;

  public static final int text_purple;

  public static final int text_red;

  public static final int text_white;

  public static final int text_yellow;

  public static final int tool_bar;

  public static final int white;

  public static final int yellow;

  static {
    // Blank finals must be assigned exactly once here; the compiler rejects any field left unset
    // or assigned twice.
    back = 2131296428;
    black = 2131296459;
    blue = 2131296461;
    cancel = 2131296493;
    clip = 2131296524;
    color_bar = 2131296536;
    color_undo = 2131296537;
    complete = 2131296547;
    confirm = 2131296551;
    edit_text = 2131296692;
    graffiti = 2131296798;
    green = 2131296801;
    mosaic = 2131297040;
    mosaic_undo = 2131297041;
    pic_editor = 2131297154;
    progress = 2131297187;
    purple = 2131297228;
    red = 2131297292;
    reset = 2131297302;
    rotate = 2131297319;
    screenshot = 2131297348;
    sticker = 2131297477;
    text = 2131297517;
    text_back = 2131297525;
    text_black = 2131297526;
    text_blue = 2131297527;
    text_color_bar = 2131297528;
    text_finish = 2131297529;
    text_green = 2131297530;
    text_purple = 2131297534;
    text_red = 2131297535;
    text_white = 2131297536;
    text_yellow = 2131297537;
    tool_bar = 2131297580;
    white = 2131297723;
    // The code relies on no order among these values, since views are matched only by equality
    // with their ID.
    yellow = 2131297751;
  }
}
