/*
 * Resource ids for views in the launch module: bind and log-out buttons, a not-now button, login
 * entries including a one-key variant, an agreement checkbox, two guide lines, an image view, a
 * drawee view, a view pager with its indicator, and main content wrappers.
 */
package edu.ralriria.android.launch;

public final class R$id {
  public static final int action = 2131296314;

  public static final int agree_cb = 2131296359;

  public static final int anchor = 2131296372;

  public static final int bind_btn = 2131296456;

  public static final int bind_title_tv = 2131296457;

  public static final int draweeView = 2131296677;

  public static final int guide_line0 = 2131296813;

  public static final int guide_line1 = 2131296814;

  public static final int image_view = 2131296847;

  public static final int indicator = 2131296854;

  public static final int log_out_btn = 2131296972;

  public static final int login = 2131296973;

  public static final int login_oneKey = 2131296974;

  public static final int main = 2131296979;

  public static final int main_content_wrapper = 2131296980;

  public static final int not_now_btn = 2131297094;

  public static final int title = 2131297555;

  public static final int view_pager = 2131297696;
}
