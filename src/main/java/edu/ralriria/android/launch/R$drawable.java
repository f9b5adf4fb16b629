/*
 * Resource ids for drawables: login eye open and closed icons, on and off rectangular switch
 * images, and four launch images numbered 0 to 3.
 */
package edu.ralriria.android.launch;

public final class R$drawable {
  public static final int app_login_eye_close = 2131165312;

  public static final int app_login_eye_open = 2131165313;

  public static final int common_switch_off_rectangle = 2131165354;

  public static final int common_switch_on_rectangle = 2131165356;

  public static final int main_launch_0 = 2131165589;

  public static final int main_launch_1 = 2131165590;

  public static final int main_launch_2 = 2131165591;

  public static final int main_launch_3 = 2131165592;
}
